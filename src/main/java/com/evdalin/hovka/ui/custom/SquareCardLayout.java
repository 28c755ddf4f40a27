package com.evdalin.hovka.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.card.MaterialCardView;

/**
 * A MaterialCardView that enforces a 1:1 width-to-height aspect ratio.
 *
 * Its height is measured to be equal to its
 * width, regardless of the provided `android:layout_height`.
 */
public final class SquareCardLayout extends MaterialCardView {

    public SquareCardLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    /**
     * Overrides the default measure pass to force a square aspect ratio.
     *
     * It passes the width requirements for both dimensions.
     *
     *     widthMeasureSpec The width requirements for this view.
     *     heightMeasureSpec The height requirements for this view (which will be ignored).
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec replaces the height spec, so an EXACTLY 300px width gives a 300px-tall
        // card. An UNSPECIFIED width leaves the height unspecified too.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}

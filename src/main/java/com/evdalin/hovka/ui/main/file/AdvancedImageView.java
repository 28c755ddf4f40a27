/*
 * Zooms, pans and resets an image view by changing the view's own scale and translation, not an
 * image matrix. Every touch event goes to both a ScaleGestureDetector and a GestureDetector.
 * Pinches change the scale, drags move the view only while zoomed, a double tap returns to 1x, and
 * a confirmed single tap calls the listener. setScale is the only place the scale changes; it
 * keeps the scale between 1 and 5 and re-clamps the translation.
 */
package com.evdalin.hovka.ui.main.file;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.functions.Function0;

/**
 * The image viewer's image: pinch to zoom (1x to 5x), drag to pan while zoomed, double tap to reset,
 * and a single tap reported to the listener set with setOnSingleTapListener (the viewer toggles
 * its option bar with it).
 */
public final class AdvancedImageView extends AppCompatImageView {
    private static final float MAX_SCALE = 5f;

    private Function0<?> onSingleTapListener;
    private float scale = 1f;

    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public AdvancedImageView(Context context) {
        this(context, null);
    }

    public AdvancedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The pinch factor multiplies the current scale. For example, scale 2 with factor
                // 1.5 gives 3, while 4 with 1.5 gives 6, which setScale caps at 5.
                setScale(scale * detector.getScaleFactor());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                Function0<?> listener = onSingleTapListener;
                if (listener != null) {
                    listener.invoke();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                setScale(1f);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (scale > 1f) {
                    // distanceX is the previous finger position minus the current one, so
                    // subtracting it moves the image with the finger.
                    setTranslationX(clamp(getTranslationX() - distanceX, getWidth()));
                    setTranslationY(clamp(getTranslationY() - distanceY, getHeight()));
                }
                return true;
            }
        });
    }

    /** Sets (or, with null, removes) what runs on a single tap. */
    public final void setOnSingleTapListener(Function0<?> listener) {
        this.onSingleTapListener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = scaleDetector.onTouchEvent(event);
        // The gesture detector is called before the || so it receives every event even when the
        // scale detector already handled it.
        handled = gestureDetector.onTouchEvent(event) || handled;
        return handled || super.onTouchEvent(event);
    }

    private void setScale(float newScale) {
        scale = Math.max(1f, Math.min(MAX_SCALE, newScale));
        setScaleX(scale);
        setScaleY(scale);
        // At 1x the image exactly fills the view, so any leftover offset is dropped.
        if (scale == 1f) {
            setTranslationX(0f);
            setTranslationY(0f);
        } else {
            setTranslationX(clamp(getTranslationX(), getWidth()));
            setTranslationY(clamp(getTranslationY(), getHeight()));
        }
    }

    /** Keeps a zoomed image from being dragged past its own edges. */
    private float clamp(float translation, int size) {
        // With the default center pivot, a scaled view extends size*(scale-1)/2 past each side.
        // For example, width 1000 at scale 3 allows a translation from -1000 to 1000.
        float max = size * (scale - 1f) / 2f;
        return Math.max(-max, Math.min(max, translation));
    }
}

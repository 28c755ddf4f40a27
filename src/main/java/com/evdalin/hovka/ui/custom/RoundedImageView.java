package com.evdalin.hovka.ui.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view that displays images with rounded corners.
 *
 * This view overrides the [onDraw] method to apply a
 * rounded-rectangle clip path to the canvas before drawing the image content.
 */
public final class RoundedImageView extends AppCompatImageView {
    /**
     * Reused across draws and reset each time, so no new path is allocated per frame.
     */
    public final Path clipPath = new Path();

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    /**
     * Clips the canvas to a rounded rectangle with a 15dp corner radius before drawing.
     *
     *     canvas The Canvas object to draw on.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        // 15dp converted to pixels; e.g. a density of 2.0 gives a 30px corner radius.
        float radius = 15 * getContext().getResources().getDisplayMetrics().density;
        Path clipPath = this.clipPath;
        clipPath.reset();
        clipPath.addRoundRect(new RectF(0.0F, 0.0F, getWidth(), getHeight()), radius, radius, Path.Direction.CW);
        // The clip must be set before super.onDraw so the image is drawn inside it.
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
    }
}

package app.shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import e0.a_2;

/**
 * Holds the colors, gradient stops and paints used to draw shadows.
 */
public final class ShadowPainter {

	// Gradient colors for the ambient shadow.
	public static final int[] ambientColors = new int[3];

	// Gradient stop positions for the ambient shadow.
	public static final float[] ambientStops = { 0, .5f, 1 };

	// Gradient colors for the spot shadow.
	public static final int[] spotColors = new int[4];

	// Gradient stop positions for the spot shadow.
	public static final float[] spotStops = { 0, 0, .5f, 1 };

	// Base color with alpha 68.
	public int ambientAlpha;

	// Base color with alpha 20.
	public int spotAlpha;

	// Base color with alpha 0.
	public int baseAlpha;

	// The shadow path.
	public final Path path = new Path();

	// Transparent paint.
	public final Paint clearPaint = new Paint();

	// Paint in the ambient shadow color.
	public final Paint ambientPaint = new Paint();

	// Dithered fill paint.
	public final Paint fillPaint;

	// Copy of the fill paint.
	public final Paint blurPaint;

	public ShadowPainter() {
		// ambientPaint is built by its field initializer before this body runs, so the base color
		// can be set before fillPaint is assigned.
		this.setBaseColor(Color.BLACK);
		this.clearPaint.setColor(Color.TRANSPARENT);

		this.fillPaint = new Paint(Paint.DITHER_FLAG);
		this.fillPaint.setStyle(Paint.Style.FILL);
		// Copied after the style is set, so blurPaint also starts as a dithered fill.
		this.blurPaint = new Paint(this.fillPaint);
	}

	public final void setBaseColor(int c) {
		this.ambientAlpha = a_2.e(c , 68);
		// 255 * .08f is 20.4, truncated to 20; the next line gives 0.
		this.spotAlpha = a_2.e(c , (int)(255 * .08f));
		this.baseAlpha = a_2.e(c , (int)(255 * 0f));

		this.ambientPaint.setColor(this.ambientAlpha);
	}
}

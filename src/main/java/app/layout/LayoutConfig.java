/*
 * Reads one flag and three integers from the Context through v0.y and p_2.w, each keyed by a fixed
 * number with false or 0 as fallback, plus the display density.
 */
package app.layout;

import C.p_2;

import K4.v0;

import android.content.Context;

public final class LayoutConfig {

  public final boolean enabled;

  public final int columnCount;
  public final int rowCount;

  public final int gap;
  public final float density;

  /**
   * Math.round(5.1d) gives 5.
   */
  public static final int SCALE = (int) Math.round(5.1d);

  public LayoutConfig(final Context context) {
    this.enabled = v0.y(
        context, 2130968989, false);
    this.columnCount = p_2.w(
        context, 2130968988, 0);
    this.rowCount = p_2.w(
        context, 2130968987, 0);
    this.gap = p_2.w(
        context, 2130968859, 0);
    this.density = context.getResources().getDisplayMetrics().density;
  }
}

// Bridges androidx.core.graphics.ColorUtils (core): e = setAlphaComponent.
package e0;

public final class a_2 {
    private a_2() {
    }

    public static int e(int color, int alpha) {
        return androidx.core.graphics.ColorUtils.setAlphaComponent(color, alpha);
    }
}

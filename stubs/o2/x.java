// Bridges androidx.work.Logger: d() = Logger.get(); a = debug, b = info, g = warning, c = error.
package o2;

import androidx.work.Logger;

public final class x {
    private static final x INSTANCE = new x();

    private x() {
    }

    public static x d() {
        return INSTANCE;
    }

    public final void a(String tag, String message) {
        Logger.get().debug(tag, message);
    }

    public final void b(String tag, String message) {
        Logger.get().info(tag, message);
    }

    public final void g(String tag, String message) {
        Logger.get().warning(tag, message);
    }

    public final void c(String tag, String message) {
        Logger.get().error(tag, message);
    }
}

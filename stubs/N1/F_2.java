// Bridges androidx.navigation.NavController (delegates to the real one): k = navigate(id, args,
// options), m = navigate(directions), n = navigateUp, o = popBackStack(destination, inclusive),
// g = currentDestination, v = setGraph,
// B = its NavInflater (lazy).
package N1;

import android.os.Bundle;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptions;
import kotlin.Lazy;
import kotlin.LazyKt;

public class F_2 {
    public final NavController controller;
    public final Lazy B;

    public F_2(NavController controller) {
        this.controller = controller;
        this.B = LazyKt.lazy(() -> new G_2(controller.getNavInflater()));
    }

    public final void k(int resId, Bundle args, I_2 options) {
        controller.navigate(resId, args, options == null ? null : options.options);
    }

    public final void k(int resId, Bundle args, NavOptions options) {
        controller.navigate(resId, args, options);
    }

    public final void m(NavDirections directions) {
        controller.navigate(directions);
    }

    public final boolean n() {
        return controller.navigateUp();
    }

    public final boolean o(int destinationId, boolean inclusive) {
        return controller.popBackStack(destinationId, inclusive);
    }

    /**
     * Each call wraps the current destination in a new A_2, which reads its id and display name
     * when it is made. NavController.getCurrentDestination() returns the NavDestination itself.
     */
    public final A_2 g() {
        NavDestination destination = controller.getCurrentDestination();
        return destination == null ? null : new A_2(destination);
    }

    public final void v(NavGraph graph, Bundle args) {
        controller.setGraph(graph, args);
    }

    public final boolean navigateUp() {
        return controller.navigateUp();
    }

    public final boolean popBackStack() {
        return controller.popBackStack();
    }

    public final void navigate(int resId) {
        controller.navigate(resId);
    }

    public final void navigate(int resId, Bundle args) {
        controller.navigate(resId, args);
    }

    public final void navigate(NavDirections directions) {
        controller.navigate(directions);
    }
}

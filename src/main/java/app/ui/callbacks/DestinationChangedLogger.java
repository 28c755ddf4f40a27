/*
 * A navigation listener that, on each destination change, wraps the controller and destination. It
 * then passes the text "Destination changed: " followed by the destination's f0 value to
 * D4.b_2.a().b.
 */
package app.ui.callbacks;

import N1.A_2;
import N1.F_2;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

public final class DestinationChangedLogger implements NavController.OnDestinationChangedListener {
    /** Registered on the activity's NavController: logs each new destination. */
    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        onDestinationChanged(new F_2(controller), new A_2(destination));
    }

    public static void onDestinationChanged(F_2 controller, A_2 destination) {
        // The controller is only null-checked, and the message depends on the destination alone.
        E6.h_2.e(controller, "<unused var>");
        E6.h_2.e(destination, "destination");
        String msg = "Destination changed: " + destination.f0;
        D4.b_2.a().b(msg);
    }
}

// Bridges androidx.navigation.NavDestination: j0 = id, f0 = displayName (read when made).
package N1;

import androidx.navigation.NavDestination;

public class A_2 {
    public final NavDestination destination;
    public final int j0;
    public final String f0;

    public A_2(NavDestination destination) {
        this.destination = destination;
        this.j0 = destination.getId();
        this.f0 = destination.getDisplayName();
    }
}

// Bridges androidx.navigation.ActionOnlyNavDirections (a final Kotlin data class, so not extended; it is delegated
// to): directions that name only an action id, with no arguments.
package navigation;

import android.os.Bundle;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public final class ActionDirections implements NavDirections {
    private final ActionOnlyNavDirections directions;

    public ActionDirections(int actionId) {
        this.directions = new ActionOnlyNavDirections(actionId);
    }

    @Override
    public int getActionId() {
        return directions.getActionId();
    }

    @Override
    public Bundle getArguments() {
        return directions.getArguments();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ActionDirections && ((ActionDirections) other).directions.equals(directions);
    }

    @Override
    public int hashCode() {
        return directions.hashCode();
    }

    @Override
    public String toString() {
        return directions.toString();
    }
}

/*
 * Runs a one-time step on an activity chosen by kind. Kind 0 treats host as MainActivity, and any
 * other kind treats it as ManageStorageActivity. In both cases the activity's injected flag guards
 * the step, so only the first call to a() has any effect.
 */
package app.ui.callbacks;

import androidx.fragment.app.FragmentActivity;

import app.state.StateComponent;

import com.evdalin.hovka.ui.MainActivity;
import com.evdalin.hovka.ui.main.settings.storage.ManageStorageActivity;

public final class ActivityCallback implements c.a_2 {
    public final int kind;
    public final FragmentActivity host;

    public ActivityCallback(FragmentActivity host, int typeId) {
        this.kind = typeId;
        this.host = host;
    }

    @Override
    public final void a() {
        // If kind does not match the class of the activity passed in, the cast throws
        // ClassCastException.
        switch (this.kind) {
            case 0 -> {
                MainActivity activity = (MainActivity) this.host;
                if (!activity.injected) {
                    // The flag is set before activity.a() is read, so a later call skips the step
                    // even if this one throws.
                    activity.injected = true;
                    ((PhotoSaveContinuation) activity.a()).getClass();
                }
            }
            default -> {
                ManageStorageActivity activity = (ManageStorageActivity) this.host;
                if (!activity.injected) {
                    activity.injected = true;
                    ((StateComponent) activity.a()).getClass();
                }
            }
        }
    }
}

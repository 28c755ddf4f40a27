package app.ui.callbacks;

import com.evdalin.hovka.ui.MainActivity;

/**
 * Wraps the activity so one object can be added to and then removed from appUpdateManager.
 */
public final class ActivityHolder {
    public final MainActivity activity;

    public ActivityHolder(MainActivity activity) {
        this.activity = activity;
    }
}

package app.ui.callbacks;

import com.evdalin.hovka.ui.MainActivity;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;

/**
 * Wraps the activity so one object can be added to and then removed from appUpdateManager.
 */
public final class ActivityHolder implements InstallStateUpdatedListener {
    public final MainActivity activity;

    public ActivityHolder(MainActivity activity) {
        this.activity = activity;
    }

    /** A flexible update finished downloading: offer to complete it. */
    @Override
    public final void onStateUpdate(InstallState state) {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            this.activity.showUpdateDownloadedSnackbar();
        }
    }
}

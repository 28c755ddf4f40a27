package app.ui.callbacks;

import com.evdalin.hovka.ui.MainActivity;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;

/**
 * Wraps the activity so one object can be added to and then removed from appUpdateManager: it removes
 * itself once the install it follows is downloaded, installed, failed or canceled.
 */
public final class ActivityHolder implements InstallStateUpdatedListener {
    public final MainActivity activity;

    public ActivityHolder(MainActivity activity) {
        this.activity = activity;
    }

    /** A flexible update finished downloading: offer to complete it. */
    @Override
    public final void onStateUpdate(InstallState state) {
        int status = state.installStatus();
        if (status == InstallStatus.DOWNLOADED) {
            this.activity.showUpdateDownloadedSnackbar();
        }
        if (status == InstallStatus.DOWNLOADED || status == InstallStatus.INSTALLED
                || status == InstallStatus.FAILED || status == InstallStatus.CANCELED) {
            AppUpdateManager manager = this.activity.getAppUpdateManager();
            E6.h_2.b(manager);
            manager.unregisterListener(this);
        }
    }
}

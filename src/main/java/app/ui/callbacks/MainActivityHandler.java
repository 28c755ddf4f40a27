package app.ui.callbacks;

import com.evdalin.hovka.ui.MainActivity;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

public final class MainActivityHandler implements D6.l_2 {
    public final int kind;
    public final MainActivity activity;

    public MainActivityHandler(MainActivity activity, int id) {
        this.kind = id;
        this.activity = activity;
    }

    @Override
    public final Object b(Object value) {
        switch (this.kind) {
            case 0 -> {
                MainActivity act = this.activity;
                AppUpdateInfo state = (AppUpdateInfo) value;

                // Only when an update is available. Null staleness days count as -1, so it fails both version
                // thresholds.
                if (state.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    Integer verCode = state.clientVersionStalenessDays();
                    int verVal = verCode != null ? verCode : -1;

                    // A flexible update is tried first with threshold 7. An immediate one is used only
                    // when that fails and the threshold of 30 is met.
                    if (verVal >= 7 && state.isUpdateTypeAllowed(AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE).build())) {
                        act.getClass();
                        ActivityHolder holder = new ActivityHolder(act);

                        AppUpdateManager mgr = act.getAppUpdateManager();
                        E6.h_2.b(mgr);
                        // The holder is added under mgr's lock before the launch; it removes itself once the
                        // install is downloaded, installed, failed or canceled.
                        synchronized (mgr) {
                            mgr.registerListener(holder);
                        }

                        E6.h_2.b(act.getAppUpdateManager());
                        AppUpdateOptions opts = AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE).build();
                        act.getAppUpdateManager().startUpdateFlowForResult(state, act.getUpdateLauncher(), opts);
                    } else {
                        Integer immediateVerCode = state.clientVersionStalenessDays();
                        int immediateVer = immediateVerCode != null ? immediateVerCode : -1;

                        if (immediateVer >= 30 && state.isUpdateTypeAllowed(AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build())) {
                            E6.h_2.b(act.getAppUpdateManager());
                            AppUpdateOptions opts2 = AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build();
                            act.getAppUpdateManager().startUpdateFlowForResult(state, act.getUpdateLauncher(), opts2);
                        }
                    }
                }

                return q6.u_2.a;
            }
            default -> {
                AppUpdateInfo state = (AppUpdateInfo) value;

                // This check and the one below are independent: a downloaded install shows the snackbar, and
                // an update in progress is relaunched as an immediate one. Both can happen on the same value.
                if (state.installStatus() == InstallStatus.DOWNLOADED) {
                    this.activity.showUpdateDownloadedSnackbar();
                }

                MainActivity act = this.activity;
                if (state.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    E6.h_2.b(act.getAppUpdateManager());
                    AppUpdateOptions opts = AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build();
                    act.getAppUpdateManager().startUpdateFlowForResult(state, act.getUpdateLauncher(), opts);
                }

                return q6.u_2.a;
            }
        }
    }
}

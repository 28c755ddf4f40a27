package app.ui.callbacks;

import com.evdalin.hovka.ui.MainActivity;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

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
                int i = MainActivity.DEFAULT_INDEX;

                // Only when an update is available (2). Null staleness days count as -1, so it fails both version
                // thresholds.
                if (state.updateAvailability() == 2) {
                    Integer verCode = state.clientVersionStalenessDays();
                    int verVal = verCode != null ? verCode : -1;

                    // Option type 0 is tried first with threshold 7. Option type 1 is used only
                    // when that fails and the threshold of 30 is met.
                    if (verVal >= 7 && state.isUpdateTypeAllowed(AppUpdateOptions.newBuilder(0).build())) {
                        act.getClass();
                        ActivityHolder holder = new ActivityHolder(act);

                        AppUpdateManager mgr = act.getAppUpdateManager();
                        E6.h_2.b(mgr);
                        // The listener is added under mgr's lock before the launch and removes itself once
                        // the install reaches downloaded (11), installed (4), failed (5) or canceled (6).
                        InstallStateUpdatedListener listener = new InstallStateUpdatedListener() {
                            @Override
                            public void onStateUpdate(InstallState installState) {
                                holder.onStateUpdate(installState);
                                int status = installState.installStatus();
                                if (status == 11 || status == 4 || status == 5 || status == 6) {
                                    AppUpdateManager removeMgr = act.getAppUpdateManager();
                                    E6.h_2.b(removeMgr);
                                    removeMgr.unregisterListener(this);
                                }
                            }
                        };
                        synchronized (mgr) {
                            mgr.registerListener(listener);
                        }

                        E6.h_2.b(act.getAppUpdateManager());
                        AppUpdateOptions opts = AppUpdateOptions.newBuilder(0).build();
                        act.getAppUpdateManager().startUpdateFlowForResult(state, act.getUpdateLauncher(), opts);
                    } else {
                        Integer immediateVerCode = state.clientVersionStalenessDays();
                        int immediateVer = immediateVerCode != null ? immediateVerCode : -1;

                        if (immediateVer >= 30 && state.isUpdateTypeAllowed(AppUpdateOptions.newBuilder(1).build())) {
                            E6.h_2.b(act.getAppUpdateManager());
                            AppUpdateOptions opts2 = AppUpdateOptions.newBuilder(1).build();
                            act.getAppUpdateManager().startUpdateFlowForResult(state, act.getUpdateLauncher(), opts2);
                        }
                    }
                }

                return q6.u_2.a;
            }
            default -> {
                AppUpdateInfo state = (AppUpdateInfo) value;
                int i = MainActivity.DEFAULT_INDEX;

                // This check and the one below are independent: install status 11 (downloaded) shows the snackbar, and
                // availability 3 (update in progress) relaunches with option type 1. Both can happen on the same value.
                if (state.installStatus() == 11) {
                    this.activity.showUpdateDownloadedSnackbar();
                }

                MainActivity act = this.activity;
                if (state.updateAvailability() == 3) {
                    E6.h_2.b(act.getAppUpdateManager());
                    AppUpdateOptions opts = AppUpdateOptions.newBuilder(1).build();
                    act.getAppUpdateManager().startUpdateFlowForResult(state, act.getUpdateLauncher(), opts);
                }

                return q6.u_2.a;
            }
        }
    }
}

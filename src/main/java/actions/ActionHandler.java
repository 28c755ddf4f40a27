package actions;

import android.view.View;

import com.evdalin.hovka.ui.MainActivity;
import com.google.android.play.core.appupdate.AppUpdateManager;

/**
 * Click listener of the "update downloaded" snackbar's action (kind 5): installs the downloaded flexible update,
 * which restarts the app.
 */
public final class ActionHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        AppUpdateManager appUpdateManager = ((MainActivity) target).getAppUpdateManager();
        if (appUpdateManager != null) {
            appUpdateManager.completeUpdate();
        }
    }
}

/*
 * Holds the notifications screen state: an auth-log repository, a helper for intruder photos
 * stored under two field names, and an analytics tracker. It also holds a notifications holder
 * that starts from r6.r_2.X, dialog events built around a TaskRunner over this view model, and a
 * pending-dialog holder that starts at null with a read-only Q_2 over it. NotificationsFragment
 * reads dialogEvents, pendingDialog and analyticsTracker, and the dialog click listener passes
 * this view model to a PhotoDeleter task.
 */
package app.vault;

import R6.Q_2;
import R6.W_2;
import R6.j0_2;

import androidx.lifecycle.ViewModel;

import app.analytics.AnalyticsTracker;
import app.feedback.TaskRunner;
import app.filecopy.IntruderStorageHelper;
import app.media2.AuthLogRepository;

public final class NotificationsViewModel extends ViewModel {

    public final AuthLogRepository authenticationLogger;
    public final IntruderStorageHelper intruderStorageHelper;
    /** The same helper as intruderStorageHelper, under the name the log collector reads. */
    public final IntruderStorageHelper photoStorage;
    public final AnalyticsTracker analyticsTracker;
    /**
     * Starts from r6.r_2.X.
     */
    public final j0_2 notifications;
    /**
     * Built around TaskRunner(5, this); NotificationsFragment.N reads it through getValue().
     */
    public final q6.j_2 dialogEvents;
    public final j0_2 mutablePendingDialog;
    public final Q_2 pendingDialog;

    public NotificationsViewModel(AuthLogRepository authenticationLogger, IntruderStorageHelper intruderStorageHelper, AnalyticsTracker analyticsTracker) {
        E6.h_2.e(authenticationLogger, "authenticationLogger");
        E6.h_2.e(intruderStorageHelper, "intruderStorageHelper");
        E6.h_2.e(analyticsTracker, "analyticsTracker");
        this.authenticationLogger = authenticationLogger;
        this.intruderStorageHelper = intruderStorageHelper;
        this.photoStorage = intruderStorageHelper;
        this.analyticsTracker = analyticsTracker;
        r6.r_2 emptyList = r6.r_2.X;
        this.notifications = W_2.b(emptyList);
        this.dialogEvents = new q6.j_2(new TaskRunner(5, this));
        // Starts at null, which NotificationsObserver treats as no dialog to show.
        this.mutablePendingDialog = W_2.b(null);
        // The read-only side that NotificationsFragment.N collects.
        this.pendingDialog = new Q_2(mutablePendingDialog);
    }
}

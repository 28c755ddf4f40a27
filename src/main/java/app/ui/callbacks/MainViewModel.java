/*
 * A view model that holds the settings, subscription and purchase objects it is given and creates
 * the state the main screen reads. loadingFlow and blockingFlow both start false, and each is
 * wrapped in an R6.Q_2 exposed as loadingState and blockingState. pendingAction starts null, and
 * lazyState is built around a TaskRunner that holds this view model.
 */
package app.ui.callbacks;

import app.crash.storage.PurchaseManager;

import app.security.SubscriptionManager;
import app.security.SubscriptionStore;
import app.feedback.TaskRunner;

public final class MainViewModel extends MainSession {
    public final u0.k_2 appSettings;
    public final SubscriptionStore securitySettings;
    public final SubscriptionManager sessionManager;
    public final u0.k_2 accountInfo;
    public final PurchaseManager repository;
    public final R6.j0_2 pendingAction;
    public final q6.j_2 lazyState;
    public final R6.j0_2 loadingFlow;
    public final R6.Q_2 loadingState;
    public final R6.j0_2 blockingFlow;
    public final R6.Q_2 blockingState;

    public MainViewModel(u0.k_2 appSettings, SubscriptionStore secSettings, SubscriptionManager sessionManager, u0.k_2 accountInfo, PurchaseManager repo) {
        E6.h_2.e(appSettings, "appSettings");
        E6.h_2.e(secSettings, "secSettings");
        E6.h_2.e(sessionManager, "sessionManager");
        // repo is the only constructor argument stored without a null check.
        E6.h_2.e(accountInfo, "accountInfo");

        this.appSettings = appSettings;
        this.securitySettings = secSettings;
        this.sessionManager = sessionManager;
        this.accountInfo = accountInfo;
        this.repository = repo;

        this.pendingAction = R6.W_2.b(null);
        // The runner gets this view model while the constructor is still running, before
        // loadingFlow and blockingFlow are assigned.
        TaskRunner taskRunner = new TaskRunner(3, this);
        this.lazyState = new q6.j_2(taskRunner);

        Boolean falseVal = Boolean.FALSE;
        this.loadingFlow = R6.W_2.b(falseVal);
        this.loadingState = new R6.Q_2(this.loadingFlow);

        // MainActivityFlowCollector kind 1 sets this flow back to false after acting on a true
        // value.
        this.blockingFlow = R6.W_2.b(falseVal);
        this.blockingState = new R6.Q_2(this.blockingFlow);
    }
}

/*
 * Holds the premium screen's state: the product details for each plan, the current
 * PremiumItemsUiState, the last purchase and the PurchaseEvent values. The click listener reads
 * the details and items to build a LaunchPurchase and calls selectPeriod when a plan is picked.
 * The item and event types held here are the ones PremiumStateCollector renders.
 */
package app.premium;

import app.analytics.AnalyticsTracker;
import app.billing.BillingPeriod;
import app.crash.storage.PurchaseManager;
import app.feedback.TaskRunner;
import app.security.SubscriptionManager;

import R6.Q_2;
import R6.W_2;
import R6.j0_2;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class PremiumViewModel extends ViewModel {
    /**
     * Each details field stays null until assigned elsewhere; the purchase path throws through
     * checkNotNull if the chosen plan's field is still null.
     */
    public com.android.billingclient.api.ProductDetails monthlyDetails;
    public com.android.billingclient.api.ProductDetails yearlyDetails;
    public com.android.billingclient.api.ProductDetails lifetimeDetails;
    public final PurchaseManager billingManager;
    public final SubscriptionManager sessionManager;
    public final AnalyticsTracker analyticsTracker;
    public final j0_2 eventState;
    public final Q_2 events;
    public final j0_2 lastPurchaseState;
    public final Q_2 lastPurchase;
    public final j0_2 premiumItemsState;
    public final q6.j_2 premiumItems;

    public PremiumViewModel(SubscriptionManager sessionManager, PurchaseManager purchaseManager, AnalyticsTracker analyticsTracker) {
        super();
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        Intrinsics.checkNotNullParameter(analyticsTracker, "analyticsTracker");
        this.billingManager = purchaseManager;
        this.sessionManager = sessionManager;
        this.analyticsTracker = analyticsTracker;
        // Events start at IdleEvent, which the collector ignores. Items start with all three plans
        // null, which hides every card until real items replace them.
        this.eventState = W_2.b(IdleEvent.INSTANCE);
        this.events = new Q_2(this.eventState);
        this.lastPurchaseState = W_2.b(null);
        this.lastPurchase = new Q_2(this.lastPurchaseState);
        this.premiumItemsState = W_2.b(new PremiumItemsUiState(null, null, null));
        TaskRunner itemsLoader = new TaskRunner(12, this);
        this.premiumItems = new q6.j_2(itemsLoader);
    }

    /**
     * Rebuilds each present item with selected true only for the matching period and leaves null
     * items null, so at most one plan is marked. Example: YEAR with all three present gives
     * monthly false, yearly true and lifetime false. The new state is handed to itemsState.i.
     */
    public final void selectPeriod(BillingPeriod billingPeriod) {
        j0_2 itemsState = this.premiumItemsState;
        PremiumItemsUiState premiumItemsUiState = (PremiumItemsUiState) itemsState.getValue();
        SubscriptionViewItem monthlySubscription = ((PremiumItemsUiState) itemsState.getValue()).monthlySubscription;
        SubscriptionViewItem monthlySelected = monthlySubscription != null ? SubscriptionViewItem.withSelected(monthlySubscription, billingPeriod == BillingPeriod.MONTH) : null;
        SubscriptionViewItem yearlySubscription = ((PremiumItemsUiState) itemsState.getValue()).yearlySubscription;
        SubscriptionViewItem yearlySelected = yearlySubscription != null ? SubscriptionViewItem.withSelected(yearlySubscription, billingPeriod == BillingPeriod.YEAR) : null;
        SubscriptionViewItem lifetimeSubscription = ((PremiumItemsUiState) itemsState.getValue()).lifetimeSubscription;
        SubscriptionViewItem lifetimeSelected = lifetimeSubscription != null ? SubscriptionViewItem.withSelected(lifetimeSubscription, billingPeriod == BillingPeriod.LIFETIME) : null;
        premiumItemsUiState.getClass();
        PremiumItemsUiState updatedState = new PremiumItemsUiState(monthlySelected, yearlySelected, lifetimeSelected);
        itemsState.getClass();
        itemsState.i(null, updatedState);
    }
}

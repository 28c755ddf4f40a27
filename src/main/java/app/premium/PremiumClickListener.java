/*
 * Handles the clicks on the premium purchase screen, and the action number given at construction
 * picks the behaviour. Actions 0 and 1 navigate up, and 2 to 4 select the monthly, yearly or
 * lifetime plan. Action 5 starts a purchase, and any other value opens a link held in a string
 * resource. Selecting a plan enables the buy button, writes a description under the cards and
 * records the period through PremiumViewModel.selectPeriod. The purchase path reads which plan is
 * selected, logs an analytics event and hands a LaunchPurchase, then IdleEvent, to the view
 * model's eventState; LaunchPurchase is the event PremiumStateCollector turns into a billing flow.
 */
package app.premium;

import app.analytics.AnalyticsTracker;
import app.billing.BillingPeriod;
import app.billing.BillingService;
import app.crash.storage.PurchaseManager;
import app.databinding.PurchasePremiumBinding;
import androidx.navigation.fragment.NavHostFragment;
import app.purchase.FileIndex;
import app.security.SubscriptionState;
import app.security.SubscriptionManager;

import O6.x;

import R6.h0_2;
import R6.j0_2;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.T_2;

import com.google.android.material.button.MaterialButton;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.evdalin.hovka.ui.custom.PremiumPlanCardView;
import com.evdalin.hovka.ui.main.premium.PurchasePremiumFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PremiumClickListener implements View.OnClickListener {
    /**
     * Fixed at construction and used only to pick the switch branch in onClick; any value outside
     * 0 to 5 falls through to the link branch.
     */
    public final int action;
    public final PurchasePremiumFragment fragment;

    public PremiumClickListener(PurchasePremiumFragment purchasePremiumFragment, int i) {
        this.action = i;
        this.fragment = purchasePremiumFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        PurchasePremiumFragment purchasePremiumFragment = this.fragment;
        switch (this.action) {
            case 0:
                NavHostFragment.findNavController(purchasePremiumFragment).navigateUp();
                return;
            case 1:
                NavHostFragment.findNavController(purchasePremiumFragment).navigateUp();
                return;
            case 2:
                // Each plan branch needs the fragment's binding, and checkNotNull throws if it is
                // null.
                PurchasePremiumBinding monthlyBinding = purchasePremiumFragment.binding;
                Intrinsics.checkNotNull(monthlyBinding);
                ((MaterialButton) monthlyBinding.buyPremiumBtn).setEnabled(true);
                // The monthly item is read from premiumItems, whose value is unwrapped twice. The
                // purchase branch reads premiumItemsState instead.
                SubscriptionViewItem subscriptionViewItemMonthlySubscription = ((PremiumItemsUiState) ((h0_2) purchasePremiumFragment.getViewModel().premiumItems.getValue()).getValue()).monthlySubscription;
                PremiumPlanCardView subMonthlyCard = (PremiumPlanCardView) monthlyBinding.subMonthlyCard;
                // A trial wins over a welcome offer, and a welcome offer wins over the plain
                // price; a null item falls through to the plain text. The trial and plain texts
                // use the card's shown price. The welcome text gets the discounted price, the
                // period count as a string and the regular price. Example: hasTrial false,
                // isWelcomeOffer true and discountedPeriods 3 pass "3" as the second argument.
                String monthlyText = (subscriptionViewItemMonthlySubscription == null || !subscriptionViewItemMonthlySubscription.hasTrial) ? (subscriptionViewItemMonthlySubscription == null || !subscriptionViewItemMonthlySubscription.isWelcomeOffer) ? purchasePremiumFragment.getString(2132017253, subMonthlyCard.getPrice()) : purchasePremiumFragment.getString(2132017252, subscriptionViewItemMonthlySubscription.discountedPrice, String.valueOf(subscriptionViewItemMonthlySubscription.discountedPeriods), subscriptionViewItemMonthlySubscription.price) : purchasePremiumFragment.getString(2132017255, subMonthlyCard.getPrice());
                ((TextView) monthlyBinding.planDescriptionText).setText(monthlyText);
                // selectPeriod rebuilds the items so only the monthly one has selected set. The
                // purchase branch relies on that flag to pick the product.
                purchasePremiumFragment.getViewModel().selectPeriod(BillingPeriod.MONTH);
                return;
            case 3:
                PurchasePremiumBinding yearlyBinding = purchasePremiumFragment.binding;
                Intrinsics.checkNotNull(yearlyBinding);
                ((MaterialButton) yearlyBinding.buyPremiumBtn).setEnabled(true);
                SubscriptionViewItem subscriptionViewItemYearlySubscription = ((PremiumItemsUiState) ((h0_2) purchasePremiumFragment.getViewModel().premiumItems.getValue()).getValue()).yearlySubscription;
                PremiumPlanCardView subYearlyCard = (PremiumPlanCardView) yearlyBinding.subYearlyCard;
                // The choice follows the monthly rule, but the yearly welcome-offer text takes
                // only the discounted and regular prices, with no period count.
                String yearlyText = (subscriptionViewItemYearlySubscription == null || !subscriptionViewItemYearlySubscription.hasTrial) ? (subscriptionViewItemYearlySubscription == null || !subscriptionViewItemYearlySubscription.isWelcomeOffer) ? purchasePremiumFragment.getString(2132017265, subYearlyCard.getPrice()) : purchasePremiumFragment.getString(2132017264, subscriptionViewItemYearlySubscription.discountedPrice, subscriptionViewItemYearlySubscription.price) : purchasePremiumFragment.getString(2132017267, subYearlyCard.getPrice());
                ((TextView) yearlyBinding.planDescriptionText).setText(yearlyText);
                purchasePremiumFragment.getViewModel().selectPeriod(BillingPeriod.YEAR);
                return;
            case 4:
                PurchasePremiumBinding lifetimeBinding = purchasePremiumFragment.binding;
                Intrinsics.checkNotNull(lifetimeBinding);
                ((MaterialButton) lifetimeBinding.buyPremiumBtn).setEnabled(true);
                PremiumPlanCardView subLifetimeCard = (PremiumPlanCardView) lifetimeBinding.subLifetimeCard;
                // Lifetime has no trial or offer variants, so one text is built from the card
                // price.
                String lifetimeText = purchasePremiumFragment.getString(2132017250, subLifetimeCard.getPrice());
                ((TextView) lifetimeBinding.planDescriptionText).setText(lifetimeText);
                purchasePremiumFragment.getViewModel().selectPeriod(BillingPeriod.LIFETIME);
                return;
            case 5:
                final PremiumViewModel viewModel = purchasePremiumFragment.getViewModel();
                x.r(T_2.g(viewModel), null, 0, new StartupWorker(viewModel, null), 3);
                final PremiumItemsUiState premiumItemsUiState = (PremiumItemsUiState) viewModel.premiumItemsState.getValue();
                SubscriptionViewItem monthlySubscription = premiumItemsUiState.monthlySubscription;
                B2.n_2 productDetails;
                String offerToken;
                // The monthly plan is used if selected, else the yearly plan if selected, else
                // lifetime with no offer token, so nothing selected means the lifetime product.
                // checkNotNull throws when the matching details field in the view model is null.
                if (monthlySubscription != null && monthlySubscription.selected) {
                    productDetails = viewModel.monthlyDetails;
                    Intrinsics.checkNotNull(productDetails);
                    offerToken = premiumItemsUiState.monthlySubscription.offerToken;
                } else {
                    SubscriptionViewItem yearlySubscription = premiumItemsUiState.yearlySubscription;
                    if (yearlySubscription != null && yearlySubscription.selected) {
                        productDetails = viewModel.yearlyDetails;
                        Intrinsics.checkNotNull(productDetails);
                        offerToken = yearlySubscription.offerToken;
                    } else {
                        productDetails = viewModel.lifetimeDetails;
                        Intrinsics.checkNotNull(productDetails);
                        offerToken = null;
                    }
                }
                // The value read from productDetails.c is stored as the tracker's productId and
                // logged as product_id.
                String productId = productDetails.c;
                Intrinsics.checkNotNullExpressionValue(productId, "getProductId(...)");
                AnalyticsTracker analyticsTracker = viewModel.analyticsTracker;
                analyticsTracker.getClass();
                analyticsTracker.productId = productId;
                FirebaseAnalytics firebaseAnalytics = analyticsTracker.getAnalytics();
                Bundle bundle = new Bundle();
                String source = analyticsTracker.source;
                // The tracker's source must be non-null; otherwise checkNotNullParameter throws,
                // nothing is logged and no purchase is launched.
                Intrinsics.checkNotNullParameter(source, "value");
                bundle.putString("source", source);
                bundle.putString("product_id", productId);
                // daysInstalled is read through Number, so any numeric value type works, and it is
                // sent as a long.
                bundle.putLong("days_installed", ((Number) analyticsTracker.daysInstalled.getValue()).longValue());
                firebaseAnalytics.logEvent("purchase_btn_clicked", bundle);
                SubscriptionManager subscriptionManager = viewModel.sessionManager;
                // Only an ACTIVE session is flagged as refreshing before the launch; other states
                // are left as they are.
                if (subscriptionManager.state == SubscriptionState.ACTIVE) {
                    subscriptionManager.isRefreshing = true;
                }
                PurchaseManager purchaseManager = viewModel.billingManager;
                purchaseManager.getClass();
                BillingService billingService = (BillingService) purchaseManager.billingService;
                // Bundles the billing service, the chosen details and the offer token (null for
                // lifetime), which PremiumStateCollector reads to build the flow parameters.
                FileIndex launcher = new FileIndex(billingService, productDetails, offerToken);
                LaunchPurchase launchPurchase = new LaunchPurchase(launcher);
                j0_2 eventState = viewModel.eventState;
                eventState.getClass();
                // LaunchPurchase goes to eventState before IdleEvent. The collector acts on
                // LaunchPurchase and returns at once on IdleEvent.
                eventState.i(null, launchPurchase);
                eventState.i(null, IdleEvent.INSTANCE);
                return;
            default:
                // Other actions open the URL from a string resource with an ACTION_VIEW intent.
                // startActivity throws if no activity can handle it.
                purchasePremiumFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(purchasePremiumFragment.getString(2132017699))));
                return;
        }
    }
}

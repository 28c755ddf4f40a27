/*
 * Reacts to values emitted for the premium screen, and the kind number given at construction picks
 * how each value is handled. Kind 0 takes a PremiumItemsUiState and shows, hides and fills the
 * three plan cards. Kind 1 takes an offer end time in epoch milliseconds, or null, and restarts
 * the countdown stored on the fragment. Any other kind takes a PurchaseEvent: IdleEvent does
 * nothing, MediaEmitter and PurchasesUnavailable replace the plan area with fixed texts, and
 * PurchaseError shows its message. LaunchPurchase builds billing flow parameters from its
 * FileIndex and suspends in launchPurchase.
 */
package app.premium;

import app.billing.BillingService;
import app.dashboard.OfferCountdownTimer;
import app.databinding.PurchasePremiumBinding;
import extensions.LiveDataObserveKt;
import app.purchase.FileIndex;

import B2.D_2;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.internal.play_billing.B_2;
import com.google.android.material.button.MaterialButton;
import com.evdalin.hovka.ui.custom.PremiumPlanCardView;
import com.evdalin.hovka.ui.main.premium.PurchasePremiumFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

import o2.G_2;

public final class PremiumStateCollector implements FlowCollector {
    /**
     * 0 picks the items branch and 1 the timer branch; any other value picks the event branch,
     * which casts the emitted value to PurchaseEvent.
     */
    public final int kind;
    public final PurchasePremiumFragment fragment;

    public PremiumStateCollector(PurchasePremiumFragment purchasePremiumFragment, int i) {
        this.kind = i;
        this.fragment = purchasePremiumFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        PurchasePremiumFragment purchasePremiumFragment = this.fragment;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                PremiumItemsUiState premiumItemsUiState = (PremiumItemsUiState) obj;
                PurchasePremiumBinding binding = purchasePremiumFragment.binding;
                Intrinsics.checkNotNull(binding);
                PremiumPlanCardView subMonthlyCard = (PremiumPlanCardView) binding.subMonthlyCard;
                Intrinsics.checkNotNullExpressionValue(subMonthlyCard, "subMonthlyCard");
                // Visibility 0 is VISIBLE and 8 is GONE, so a card shows only when its item is
                // non-null and a missing plan takes no space.
                subMonthlyCard.setVisibility(premiumItemsUiState.monthlySubscription != null ? 0 : 8);
                PremiumPlanCardView subYearlyCard = (PremiumPlanCardView) binding.subYearlyCard;
                Intrinsics.checkNotNullExpressionValue(subYearlyCard, "subYearlyCard");
                subYearlyCard.setVisibility(premiumItemsUiState.yearlySubscription != null ? 0 : 8);
                PremiumPlanCardView subLifetimeCard = (PremiumPlanCardView) binding.subLifetimeCard;
                Intrinsics.checkNotNullExpressionValue(subLifetimeCard, "subLifetimeCard");
                // Applies the same rule with the test written the other way round.
                subLifetimeCard.setVisibility(premiumItemsUiState.lifetimeSubscription == null ? 8 : 0);
                SubscriptionViewItem monthlySubscription = premiumItemsUiState.monthlySubscription;
                // Card contents are bound only for items that are present, so a hidden card keeps
                // whatever it was last bound with.
                if (monthlySubscription != null) {
                    Integer discount = monthlySubscription.discount;
                    Integer discountedPeriods = monthlySubscription.discountedPeriods;
                    // The discount badge exists only when discount is set, and the period suffix
                    // is added only for more than one discounted period. Example: discount 30 with
                    // 3 periods fills both format arguments, 1 period passes an empty second
                    // argument, and a null discount gives a null badge.
                    String discountText = discount != null ? purchasePremiumFragment.getString(2132017245, String.valueOf(discount), discountedPeriods != null && discountedPeriods.intValue() > 1 ? purchasePremiumFragment.getString(2132017246, String.valueOf(discountedPeriods)) : "") : null;
                    String discountedPrice = monthlySubscription.discountedPrice;
                    // A discounted price comes first and formats the period count; without one, a
                    // trial gives a fixed text, and otherwise there is no offer line.
                    String offerText = discountedPrice != null ? purchasePremiumFragment.getString(2132017256, String.valueOf(discountedPeriods)) : monthlySubscription.hasTrial ? purchasePremiumFragment.getString(2132017262) : null;
                    subMonthlyCard.bind(monthlySubscription.price, discountedPrice, discountText, offerText, monthlySubscription.selected);
                }
                SubscriptionViewItem yearlySubscription = premiumItemsUiState.yearlySubscription;
                if (yearlySubscription != null) {
                    Integer discount2 = yearlySubscription.discount;
                    // Follows the monthly badge rule, reading discountedPeriods straight from the
                    // item.
                    String discountText2 = discount2 != null ? purchasePremiumFragment.getString(2132017245, String.valueOf(discount2), yearlySubscription.discountedPeriods != null && yearlySubscription.discountedPeriods.intValue() > 1 ? purchasePremiumFragment.getString(2132017246, String.valueOf(yearlySubscription.discountedPeriods)) : "") : null;
                    // Unlike the monthly card, the yearly discounted text is a fixed string with
                    // no period count.
                    String offerText2 = yearlySubscription.discountedPrice != null ? purchasePremiumFragment.getString(2132017268) : yearlySubscription.hasTrial ? purchasePremiumFragment.getString(2132017262) : null;
                    subYearlyCard.bind(yearlySubscription.price, yearlySubscription.discountedPrice, discountText2, offerText2, yearlySubscription.selected);
                }
                SubscriptionViewItem lifetimeSubscription = premiumItemsUiState.lifetimeSubscription;
                if (lifetimeSubscription != null) {
                    // The lifetime card gets no discounted price or badge, only a fixed offer text
                    // and its selection flag.
                    String string = purchasePremiumFragment.getString(2132017257);
                    subLifetimeCard.bind(lifetimeSubscription.price, null, null, string, lifetimeSubscription.selected);
                }
                return unit;
            case 1:
                Long l = (Long) obj;
                PurchasePremiumFragment purchasePremiumFragment2 = this.fragment;
                PurchasePremiumBinding timerBinding = purchasePremiumFragment2.binding;
                Intrinsics.checkNotNull(timerBinding);
                // The previous timer is cancelled first, so this collector keeps at most one
                // countdown running. A null value leaves it cancelled and hides both offer labels.
                CountDownTimer countDownTimer = purchasePremiumFragment2.countDownTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                TextView limitedOfferTitle = (TextView) timerBinding.limitedOfferTitle;
                Intrinsics.checkNotNullExpressionValue(limitedOfferTitle, "limitedOfferTitle");
                limitedOfferTitle.setVisibility(l != null ? 0 : 8);
                TextView limitedOfferTimer = (TextView) timerBinding.limitedOfferTimer;
                Intrinsics.checkNotNullExpressionValue(limitedOfferTimer, "limitedOfferTimer");
                limitedOfferTimer.setVisibility(l != null ? 0 : 8);
                if (l != null) {
                    // The length passed is the time left, end minus now: an end 90,000 ms ahead
                    // gives 90,000. The started timer is stored so the next emission can cancel
                    // it.
                    purchasePremiumFragment2.countDownTimer = new OfferCountdownTimer(timerBinding, purchasePremiumFragment2, l.longValue() - System.currentTimeMillis(), 1).start();
                }
                return unit;
            default:
                PurchaseEvent event = (PurchaseEvent) obj;
                // IdleEvent needs no screen work, and the click listener sends it right after each
                // LaunchPurchase.
                if (Intrinsics.areEqual(event, IdleEvent.INSTANCE)) {
                    return unit;
                }
                // MediaEmitter hides the promo text, all three cards and the buy and terms
                // buttons. It shows the back-to-app button and sets fixed title and body texts.
                if (Intrinsics.areEqual(event, MediaEmitter.INSTANCE)) {
                    PurchasePremiumBinding purchasedBinding = purchasePremiumFragment.binding;
                    Intrinsics.checkNotNull(purchasedBinding);
                    TextView premiumPromoText = (TextView) purchasedBinding.premiumPromoText;
                    Intrinsics.checkNotNullExpressionValue(premiumPromoText, "premiumPromoText");
                    premiumPromoText.setVisibility(8);
                    PremiumPlanCardView subYearlyCard2 = (PremiumPlanCardView) purchasedBinding.subYearlyCard;
                    Intrinsics.checkNotNullExpressionValue(subYearlyCard2, "subYearlyCard");
                    subYearlyCard2.setVisibility(8);
                    PremiumPlanCardView subMonthlyCard2 = (PremiumPlanCardView) purchasedBinding.subMonthlyCard;
                    Intrinsics.checkNotNullExpressionValue(subMonthlyCard2, "subMonthlyCard");
                    subMonthlyCard2.setVisibility(8);
                    PremiumPlanCardView subLifetimeCard2 = (PremiumPlanCardView) purchasedBinding.subLifetimeCard;
                    Intrinsics.checkNotNullExpressionValue(subLifetimeCard2, "subLifetimeCard");
                    subLifetimeCard2.setVisibility(8);
                    MaterialButton buyPremiumBtn = (MaterialButton) purchasedBinding.buyPremiumBtn;
                    Intrinsics.checkNotNullExpressionValue(buyPremiumBtn, "buyPremiumBtn");
                    buyPremiumBtn.setVisibility(8);
                    MaterialButton termsOfUseBtn = (MaterialButton) purchasedBinding.termsOfUseBtn;
                    Intrinsics.checkNotNullExpressionValue(termsOfUseBtn, "termsOfUseBtn");
                    termsOfUseBtn.setVisibility(8);
                    MaterialButton backToAppBtn = (MaterialButton) purchasedBinding.backToAppBtn;
                    Intrinsics.checkNotNullExpressionValue(backToAppBtn, "backToAppBtn");
                    backToAppBtn.setVisibility(0);
                    String string2 = purchasePremiumFragment.getString(2132017261);
                    TextView premiumExpiredText = (TextView) purchasedBinding.titleText;
                    premiumExpiredText.setText(string2);
                    String string3 = purchasePremiumFragment.getString(2132017247);
                    TextView premiumExpiredBody = (TextView) purchasedBinding.bodyText;
                    premiumExpiredBody.setText(string3);
                    return unit;
                }
                if (!(event instanceof LaunchPurchase)) {
                    // PurchasesUnavailable hides the promo text, the cards, the buy button and the
                    // feature carousel. It leaves the terms button and the back button as they
                    // were.
                    if (Intrinsics.areEqual(event, PurchasesUnavailable.INSTANCE)) {
                        PurchasePremiumBinding unavailableBinding = purchasePremiumFragment.binding;
                        Intrinsics.checkNotNull(unavailableBinding);
                        TextView premiumPromoText2 = (TextView) unavailableBinding.premiumPromoText;
                        Intrinsics.checkNotNullExpressionValue(premiumPromoText2, "premiumPromoText");
                        premiumPromoText2.setVisibility(8);
                        PremiumPlanCardView subYearlyCard3 = (PremiumPlanCardView) unavailableBinding.subYearlyCard;
                        Intrinsics.checkNotNullExpressionValue(subYearlyCard3, "subYearlyCard");
                        subYearlyCard3.setVisibility(8);
                        PremiumPlanCardView subMonthlyCard3 = (PremiumPlanCardView) unavailableBinding.subMonthlyCard;
                        Intrinsics.checkNotNullExpressionValue(subMonthlyCard3, "subMonthlyCard");
                        subMonthlyCard3.setVisibility(8);
                        PremiumPlanCardView subLifetimeCard3 = (PremiumPlanCardView) unavailableBinding.subLifetimeCard;
                        Intrinsics.checkNotNullExpressionValue(subLifetimeCard3, "subLifetimeCard");
                        subLifetimeCard3.setVisibility(8);
                        MaterialButton buyPremiumBtn2 = (MaterialButton) unavailableBinding.buyPremiumBtn;
                        Intrinsics.checkNotNullExpressionValue(buyPremiumBtn2, "buyPremiumBtn");
                        buyPremiumBtn2.setVisibility(8);
                        String string4 = purchasePremiumFragment.getString(2132017258);
                        TextView premiumExpiredText2 = (TextView) unavailableBinding.titleText;
                        premiumExpiredText2.setText(string4);
                        String string5 = purchasePremiumFragment.getString(2132017244);
                        TextView premiumExpiredBody2 = (TextView) unavailableBinding.bodyText;
                        premiumExpiredBody2.setText(string5);
                        ViewPager2 featureCarousel = (ViewPager2) unavailableBinding.featureCarousel;
                        Intrinsics.checkNotNullExpressionValue(featureCarousel, "featureCarousel");
                        featureCarousel.setVisibility(8);
                        return unit;
                    }
                    if (!(event instanceof PurchaseError)) {
                        // Any other PurchaseEvent type is not handled here and raises
                        // NoWhenBranchMatchedException.
                        throw new NoWhenBranchMatchedException();
                    }
                    // The error text goes through showMessage; this branch does not touch the
                    // binding.
                    LiveDataObserveKt.showMessage(purchasePremiumFragment, ((PurchaseError) event).message);
                    return unit;
                }
                // Builds the billing flow parameters for the chosen product and starts the purchase
                FileIndex launcher = ((LaunchPurchase) event).launcher;
                // requireActivity throws if the fragment is not attached to an activity, so the
                // flow starts only while the screen has a host.
                FragmentActivity manager = purchasePremiumFragment.requireActivity();
                x2.d_2 paramsBuilder = new x2.d_2(2);
                B2.n_2 productDetails = (B2.n_2) launcher.productDetails;
                paramsBuilder.Y = productDetails;
                // When productDetails.a() and its b are non-null, that token seeds Z; a non-null
                // launcher token, set for the monthly and yearly plans, then overrides it.
                if (productDetails.a() != null) {
                    productDetails.a().getClass();
                    String oneTimeOfferToken = productDetails.a().b;
                    if (oneTimeOfferToken != null) {
                        paramsBuilder.Z = oneTimeOfferToken;
                    }
                }
                String offerToken = (String) launcher.offerToken;
                if (offerToken != null) {
                    // An empty launcher token is refused with IllegalArgumentException, while null
                    // keeps any token set earlier.
                    if (TextUtils.isEmpty(offerToken)) {
                        throw new IllegalArgumentException("offerToken can not be empty");
                    }
                    paramsBuilder.Z = offerToken;
                }
                B2.n_2 requiredDetails = (B2.n_2) paramsBuilder.Y;
                // Details must be present, and when requiredDetails.h is non-null a token must
                // have been set; otherwise the build fails with NullPointerException before any
                // launch.
                if (requiredDetails == null) {
                    throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                }
                if (requiredDetails.h != null && ((String) paramsBuilder.Z) == null) {
                    throw new NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
                }
                // The one product's parameters are wrapped in a single-item list and copied, and
                // the copy must not be empty.
                List paramsList = G_2.t(new B2.f_2(paramsBuilder));
                ArrayList arrayList = new ArrayList<>(paramsList);
                boolean hasProducts = !arrayList.isEmpty();
                if (!hasProducts) {
                    throw new IllegalArgumentException("Details of the products must be provided.");
                }
                arrayList.forEach(new D_2());
                B2.h_2 flowParams = new B2.h_2();
                flowParams.a = hasProducts && !((B2.f_2) arrayList.get(0)).a.d().isEmpty();
                flowParams.b = null;
                flowParams.c = null;
                int hasOldPurchase = TextUtils.isEmpty(null) && TextUtils.isEmpty(null) ? 0 : 1;
                boolean hasExternalTransactionId = !TextUtils.isEmpty(null);
                if (hasOldPurchase != 0 && hasExternalTransactionId) {
                    throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                }
                B2.g updateParams = new B2.g(0, (byte) 0);
                updateParams.Z = null;
                updateParams.Y = 0;
                updateParams.f0 = null;
                flowParams.d = updateParams;
                flowParams.f = new ArrayList();
                flowParams.g = false;
                flowParams.e = B_2.u(arrayList);
                // The launch runs on the collecting coroutine with the activity as host.
                // A launch the store refuses becomes a PurchaseError event (launchPurchase).
                Object result = PurchaseLaunchKt.launchPurchase(purchasePremiumFragment.getViewModel(), (BillingService) launcher.billingService, manager, flowParams, continuation);
                // If launchPurchase suspends, its marker is returned so the coroutine resumes
                // later; otherwise the collector returns Unit.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
        }
    }
}

/*
 * Loads the purchase screen's plans from the billing manager into the view model, or turns a
 * billing failure into an error event. Both product queries run first. A PremiumItemsUiState is
 * then built with monthly, yearly and lifetime items, each null when no matching product exists,
 * and each found product's details are stored on the view model along the way. DataLoader wraps
 * this as a suspend function object that runs it in a given scope.
 */
package app.premium

import app.billing.BillingException
import app.billing.LifetimeProduct
import app.billing.SubscriptionOffer
import app.billing.SubscriptionPeriod
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

@Suppress("UNCHECKED_CAST")
internal suspend fun CoroutineScope.dataLoading(viewModel: PremiumViewModel) {
	try {
		val billingManager = viewModel.billingManager
		val subs = billingManager.querySubscriptionOffers() as List<SubscriptionOffer>
		val non_subs = billingManager.queryOneTimeProduct() as List<LifetimeProduct>

		// The trial expiry is fetched only when some offer is a welcome offer; otherwise
		// lastPurchaseState keeps its previous value.
		val anySubActive = subs.any { it.isWelcomeOffer }
		if (anySubActive) {
			viewModel.lastPurchaseState.value = billingManager.getTrialExpiry()
		}

		val premiumItemsUiState = PremiumItemsUiState(
			subs.find {
				it.period == SubscriptionPeriod.MONTH
			}?.let { monthlySub ->
				viewModel.monthlyDetails = monthlySub.productDetails
				SubscriptionViewItem(monthlySub.offerToken, monthlySub.price, monthlySub.discountedPrice, monthlySub.discountedPeriods, monthlySub.hasTrial, monthlySub.isWelcomeOffer, monthlySub.discount, false)
			},
			subs.find {
				it.period == SubscriptionPeriod.YEAR
			}?.let { yearlySub ->
				viewModel.yearlyDetails = yearlySub.productDetails
				SubscriptionViewItem(yearlySub.offerToken, yearlySub.price, yearlySub.discountedPrice, yearlySub.discountedPeriods, yearlySub.hasTrial, yearlySub.isWelcomeOffer, yearlySub.discount, false)
			},
			non_subs.firstOrNull()?.let { non_sub ->
				viewModel.lifetimeDetails = non_sub.productDetails
				// A one-time product has no offer token.
				SubscriptionViewItem("", non_sub.price, null, null, false, false, null, false)
			}
		)

		// This is reached only if both queries succeed; otherwise premiumItemsState keeps its
		// previous value.
		viewModel.premiumItemsState.value = premiumItemsUiState
	} catch (e: BillingException) {
		viewModel.eventState.value = PurchaseError(
			e.result.debugMessage
		)

		// The keys are set before recordException so that they go with this report.
		FirebaseCrashlytics.getInstance().setCustomKey("errorCode", e.result.responseCode.toString())
		FirebaseCrashlytics.getInstance().setCustomKey("errorMessage", e.result.debugMessage)
		FirebaseCrashlytics.getInstance().recordException(e)
	}
}

/** The purchase screen's load coroutine (TaskRunner kind 12): plans and offer, or the store's error. */
class DataLoader(private val viewModel: PremiumViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) = scope.dataLoading(viewModel)
}

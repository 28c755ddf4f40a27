package app.premium

import app.billing.BillingException
import app.billing.SubscriptionPeriod
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope

/**
 * A BillingException from any load is reported via eventState and Crashlytics instead of
 * propagating.
 */
internal suspend fun CoroutineScope.dataLoading(viewModel: PremiumViewModel) {
	try {
		val billingManager = viewModel.billingManager
		val subs = billingManager.loadSubscriptions()
		val non_subs = billingManager.loadInAppProducts()

		val anySubActive = subs.any { it.hasOffer }
		// Purchase state is fetched only when some subscription has an offer; otherwise
		// lastPurchaseState keeps its previous value.
		if (anySubActive) {
			viewModel.lastPurchaseState.value = billingManager.loadPurchaseState()
		}

		val premiumItemsUiState = PremiumItemsUiState(
			monthly = subs.find {
				it.period == SubscriptionPeriod.MONTH
			}?.let { monthlySub ->
				viewModel.monthlyDetails = monthlySub.productDetails
				SubscriptionViewItem(
					displayName = monthlySub.displayName,
					description = monthlySub.description,
					displayPrice = monthlySub.displayPrice,
					priceAmountMicros = monthlySub.priceAmountMicros,
					isPurchased = monthlySub.isPurchased,
					hasOffer = monthlySub.hasOffer,
					purchaseTime = monthlySub.purchaseTime,
					isLifetime = false
				)
			},
			yearly = subs.find {
				it.period == SubscriptionPeriod.YEAR
			}?.let { yearlySub ->
				viewModel.yearlyDetails = yearlySub.productDetails
				SubscriptionViewItem(
					displayName = yearlySub.displayName,
					description = yearlySub.description,
					displayPrice = yearlySub.displayPrice,
					priceAmountMicros = yearlySub.priceAmountMicros,
					isPurchased = yearlySub.isPurchased,
					hasOffer = yearlySub.hasOffer,
					purchaseTime = yearlySub.purchaseTime,
					isLifetime = false
				)
			},
			lifetime = r6.i_2.V(non_subs.map { non_sub ->
				viewModel.lifetimeDetails = non_sub.productDetails
				SubscriptionViewItem(
					displayName = non_sub.displayName,
					description = non_sub.description,
					displayPrice = null,
					priceAmountMicros = null,
					isPurchased = false,
					hasOffer = false,
					purchaseTime = null,
					isLifetime = false
				)
			})
		)

		// Published only after every load succeeds, so a failure leaves the previous items in
		// place.
		viewModel.premiumItemsState.value = premiumItemsUiState
	} catch (e: BillingException) {
		viewModel.eventState.value = PurchaseError(
			errorCode = e.result.debugMessage
		)

		// Keys are set before recordException so this report carries them.
		FirebaseCrashlytics.getInstance().setCustomKey("errorCode", e.result.responseCode.toString())
		FirebaseCrashlytics.getInstance().setCustomKey("errorMessage", e.result.debugMessage)
		FirebaseCrashlytics.getInstance().recordException(e)
	}
}

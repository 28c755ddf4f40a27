package app.premium

import android.app.Activity
import app.billing.BillingException
import app.billing.BillingService
import com.android.billingclient.api.BillingFlowParams

/**
 * The buy step of the purchase screen's event collector (PremiumStateCollector): a launch the store
 * refuses (BILLING_UNAVAILABLE, ...) becomes the PurchaseError event the screen shows, as a failed
 * load does in dataLoading, instead of an uncaught BillingException.
 */
suspend fun PremiumViewModel.launchPurchase(billingService: BillingService, activity: Activity, params: BillingFlowParams) {
    try {
        billingService.launchBillingFlow(activity, params)
    } catch (e: BillingException) {
        eventState.value = PurchaseError(e.result.debugMessage)
    }
}

package app.billing

import android.app.Activity
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import kotlinx.coroutines.flow.Flow

/**
 * The app's door to Play Billing: the connection, the purchase updates the store reports, and the
 * purchase flow. A launch returns the store's answer; its caller (PremiumStateCollector) ignores it,
 * so a refused launch leaves the purchase screen as it was (thrown, it would crash the app).
 */
class BillingService(@JvmField val connection: BillingConnection) {

    val purchases: Flow<PurchaseUpdate> get() = connection.updates

    suspend fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult =
        connection.withClient { client -> client.launchBillingFlow(activity, params) }
}

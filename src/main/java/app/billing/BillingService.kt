package app.billing

import android.app.Activity
import com.android.billingclient.api.BillingFlowParams
import kotlinx.coroutines.flow.Flow

/**
 * The app's door to Play Billing: the connection, the purchase updates the store reports, and the
 * purchase flow. A launch the store refuses throws BillingException.
 */
class BillingService(@JvmField val connection: BillingConnection) {

    val purchases: Flow<PurchaseUpdate> get() = connection.updates

    suspend fun launchBillingFlow(activity: Activity, params: BillingFlowParams) {
        val result = connection.withClient { client -> client.launchBillingFlow(activity, params) }
        if (result.responseCode != 0) {
            throw BillingException(result)
        }
    }
}

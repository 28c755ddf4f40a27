/*
 * Keeps one BillingClient and connects it on demand: each withClient call takes a mutex, starts a
 * connection only when the client is not ready, then runs the caller's block. The store's purchase
 * listener pushes each report into a shared flow, which collectors read as updates.
 */
package app.billing

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * One BillingClient for the app, connected on first use and again after the store drops it. Purchase
 * updates from the store are replayed to collectors as PurchaseUpdate.
 */
class BillingConnection(context: Context) {
    /**
     * With DROP_OLDEST, tryEmit from the listener never fails: a ninth unread report pushes out
     * the oldest, and with no replay a report made while nobody collects is not kept.
     */
    private val mutableUpdates = MutableSharedFlow<PurchaseUpdate>(
        extraBufferCapacity = 8,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    val updates: SharedFlow<PurchaseUpdate> = mutableUpdates

    private val client: BillingClient = BillingClient.newBuilder(context.applicationContext)
        .setListener { result, purchases -> mutableUpdates.tryEmit(PurchaseUpdate(result, purchases)) }
        .enablePendingPurchases()
        .build()
    private val lock = Mutex()

    suspend fun <T> withClient(block: suspend (BillingClient) -> T): T {
        // Concurrent callers wait here for one connection attempt instead of each calling
        // startConnection.
        lock.withLock {
            if (!client.isReady) {
                connect()
            }
        }
        // The block runs after the lock is released, so client calls can overlap.
        return block(client)
    }

    private suspend fun connect() = suspendCancellableCoroutine { cont ->
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Once the coroutine has been resumed or cancelled, a later callback is ignored.
                if (!cont.isActive) return
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    cont.resume(Unit)
                } else {
                    // The exception leaves withClient, and withLock releases the mutex, so the
                    // next call tries again.
                    cont.resumeWithException(BillingException(billingResult))
                }
            }

            override fun onBillingServiceDisconnected() {
                if (cont.isActive) {
                    cont.resumeWithException(
                        BillingException(BillingResult(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED, "Billing service disconnected"))
                    )
                }
            }
        })
    }
}

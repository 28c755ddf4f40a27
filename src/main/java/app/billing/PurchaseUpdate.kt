package app.billing

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

/** One report of the store's purchases listener; iterating it walks its purchases (none when null). */
class PurchaseUpdate(
    @JvmField val result: BillingResult,
    @JvmField val purchases: List<Purchase>?,
) : Iterable<Purchase> {
    override fun iterator(): Iterator<Purchase> = (purchases ?: emptyList()).iterator()
}

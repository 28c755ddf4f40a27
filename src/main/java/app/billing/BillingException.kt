package app.billing

import com.android.billingclient.api.BillingResult

/** A billing call the store answered with an error. */
class BillingException(@JvmField val result: BillingResult) :
    Exception("Billing error " + result.responseCode + ": " + result.debugMessage)

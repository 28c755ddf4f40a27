// Stand-in for Play Billing (com.android.billingclient:billing 7): the store answers that nothing is bought.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}

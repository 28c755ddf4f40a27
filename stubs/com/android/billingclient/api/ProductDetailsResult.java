// Stand-in for Play Billing (com.android.billingclient:billing 7): the store answers that nothing is bought.
package com.android.billingclient.api;

import java.util.List;

/** What the billing-ktx extension queryProductDetails returns. */
public final class ProductDetailsResult {
    private final BillingResult billingResult;
    private final List<ProductDetails> productDetailsList;

    public ProductDetailsResult(BillingResult billingResult, List<ProductDetails> productDetailsList) {
        this.billingResult = billingResult;
        this.productDetailsList = productDetailsList;
    }

    public BillingResult getBillingResult() {
        return billingResult;
    }

    public List<ProductDetails> getProductDetailsList() {
        return productDetailsList;
    }
}

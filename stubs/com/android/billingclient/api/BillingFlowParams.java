// Stand-in for Play Billing (com.android.billingclient:billing 7): the store answers that nothing is bought.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public class BillingFlowParams {
    protected List<ProductDetailsParams> productDetailsParamsList = new ArrayList<>();

    public List<ProductDetailsParams> getProductDetailsParamsList() {
        return productDetailsParamsList;
    }

    public static class ProductDetailsParams {
        protected ProductDetails productDetails;
        protected String offerToken;

        public ProductDetails getProductDetails() {
            return productDetails;
        }

        public String getOfferToken() {
            return offerToken;
        }
    }
}

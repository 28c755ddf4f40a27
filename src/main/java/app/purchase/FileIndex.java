/*
 * Holds what one purchase launch needs: a billing service, the product details and an offer token,
 * the last two typed as Object. Equality and hash cover all three fields and accept nulls through
 * Objects.
 */
package app.purchase;

import app.billing.BillingService;

import java.util.Objects;

/**
 * One purchase to launch: the billing service, the product (Play Billing ProductDetails) and the
 * chosen offer token (null for the one-time product).
 */
public final class FileIndex {
    public final BillingService billingService;
    public final Object productDetails;
    public final Object offerToken;

    public FileIndex(BillingService billingService, Object productDetails, Object offerToken) {
        this.billingService = billingService;
        this.productDetails = productDetails;
        this.offerToken = offerToken;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FileIndex)) {
            return false;
        }
        FileIndex index = (FileIndex) other;
        return Objects.equals(billingService, index.billingService) && Objects.equals(productDetails, index.productDetails)
                && Objects.equals(offerToken, index.offerToken);
    }

    @Override
    public int hashCode() {
        // Objects.hash runs over the same three fields as equals, so equal launches get equal
        // hashes, and a null field hashes as 0.
        return Objects.hash(billingService, productDetails, offerToken);
    }

    @Override
    public String toString() {
        // The billing service is left out of this text.
        return "PurchaseLauncher(productDetails=" + productDetails + ", offerToken=" + offerToken + ")";
    }
}

// Bridges Play Billing's ProductDetails under its obfuscated members (the Play Billing stand-in's
// ProductDetails extends it): c = productId, h = subscription offer details (null for an in-app product),
// a() = one-time purchase offer details (its field b = the offer token), d() = the product's package name.
package B2;

import java.util.List;

public abstract class n_2 {
    public String c;
    public List h;

    public abstract com.android.billingclient.api.ProductDetails.OneTimePurchaseOfferDetails a();

    public abstract String d();
}

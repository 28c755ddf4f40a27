// Bridges Play Billing's BillingFlowParams.ProductDetailsParams, built from its builder (x2.d_2):
// a = the product details (also getProductDetails()), the offer token in getOfferToken().
package B2;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;

public final class f_2 extends BillingFlowParams.ProductDetailsParams {
    public final n_2 a;

    public f_2(x2.d_2 builder) {
        this.a = (n_2) builder.Y;
        this.productDetails = (ProductDetails) builder.Y;
        this.offerToken = (String) builder.Z;
    }
}

// Bridges Play Billing's BillingFlowParams under its obfuscated fields: a = whether the offer is
// personalized, b = obfuscated account id, c = obfuscated profile id, d = subscription update params (B2.g),
// e = the products' parameters (B2.f_2, also getProductDetailsParamsList()), f = the SKU details list,
// g = whether an external transaction id is set.
package B2;

import com.android.billingclient.api.BillingFlowParams;

import java.util.List;

public final class h_2 extends BillingFlowParams {
    public boolean a;
    public String b;
    public String c;
    public g d;
    public List e;
    public List f;
    public boolean g;

    @Override
    public List<ProductDetailsParams> getProductDetailsParamsList() {
        return e;
    }
}

// Bridges Play Billing's BillingFlowParams.ProductDetailsParams.Builder: Y = the product details,
// Z = the offer token. kind is the shrinker's merged-builder selector.
package x2;

public final class d_2 {
    public final int kind;
    public Object Y;
    public Object Z;

    public d_2(int kind) {
        this.kind = kind;
    }
}

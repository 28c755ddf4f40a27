// Bridges Play Billing's BillingFlowParams.SubscriptionUpdateParams: Z = the old purchase token,
// Y = the replacement mode, f0 = the original external transaction id. kind is the shrinker's selector.
package B2;

public final class g {
    public final int kind;
    public Object Z;
    public int Y;
    public Object f0;

    public g(int kind, byte unused) {
        this.kind = kind;
    }
}

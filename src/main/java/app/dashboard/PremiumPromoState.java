/*
 * Immutable premium-promo state holding a display price and whether a trial is offered. The
 * constructor rejects a null price through Intrinsics.checkNotNullParameter. equals, hashCode and
 * toString use both fields, so two promos are equal only when both the price text and the trial
 * flag match.
 */
package app.dashboard;

import kotlin.jvm.internal.Intrinsics;

public final class PremiumPromoState implements PremiumState {
    public final String price;
    public final boolean trialAvailable;
    
    @Override
    public int hashCode() {
        // Combines the price hash with 1231 for true and 1237 for false, the values
        // Boolean.hashCode uses. Multiplying by 31 keeps states that differ only in the flag
        // apart.
        return this.price.hashCode() * 31 + (this.trialAvailable ? 1231 : 1237);
    }
    
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("PremiumPromo(price=");
        sb.append(this.price);
        sb.append(", trialAvailable=");
        sb.append(this.trialAvailable);
        sb.append(')');
        return sb.toString();
    }
    
    public PremiumPromoState(final String price, final boolean trialAvailable) {
        super();
        Intrinsics.checkNotNullParameter(price, "price");
        this.price = price;
        this.trialAvailable = trialAvailable;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PremiumPromoState)) {
            return false;
        }
        final PremiumPromoState premiumPromoState = (PremiumPromoState)o;
        final String price = premiumPromoState.price;
        if (!Intrinsics.areEqual(this.price, price)) {
            return false;
        }
        return this.trialAvailable == premiumPromoState.trialAvailable;
    }
}

/*
 * An immutable snapshot of the three plan items on the premium screen, where a null item makes
 * PremiumStateCollector hide that plan's card. Equality, hashing and the text form cover all three
 * fields.
 */
package app.premium;

import kotlin.jvm.internal.Intrinsics;

public final class PremiumItemsUiState {
    /**
     * The fields are final, so PremiumViewModel.selectPeriod replaces the whole state instead of
     * changing an item in place.
     */
    public final SubscriptionViewItem monthlySubscription;
    public final SubscriptionViewItem yearlySubscription;
    public final SubscriptionViewItem lifetimeSubscription;

    public PremiumItemsUiState(SubscriptionViewItem monthlySubscription, SubscriptionViewItem yearlySubscription, SubscriptionViewItem lifetimeSubscription) {
        this.monthlySubscription = monthlySubscription;
        this.yearlySubscription = yearlySubscription;
        this.lifetimeSubscription = lifetimeSubscription;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PremiumItemsUiState)) {
            return false;
        }
        PremiumItemsUiState premiumItemsUiState = (PremiumItemsUiState) other;
        return Intrinsics.areEqual(this.monthlySubscription, premiumItemsUiState.monthlySubscription) && Intrinsics.areEqual(this.yearlySubscription, premiumItemsUiState.yearlySubscription) && Intrinsics.areEqual(this.lifetimeSubscription, premiumItemsUiState.lifetimeSubscription);
    }

    /**
     * Combines the fields as (monthly*31 + yearly)*31 + lifetime, counting a null item as 0. The
     * all-null start state hashes to 0, and equal states hash alike because equals compares the
     * same three fields.
     */
    public int hashCode() {
        SubscriptionViewItem monthly = this.monthlySubscription;
        int monthlyHash = (monthly == null ? 0 : monthly.hashCode()) * 31;
        SubscriptionViewItem yearly = this.yearlySubscription;
        int yearlyHash = (monthlyHash + (yearly == null ? 0 : yearly.hashCode())) * 31;
        SubscriptionViewItem lifetime = this.lifetimeSubscription;
        return yearlyHash + (lifetime != null ? lifetime.hashCode() : 0);
    }

    public String toString() {
        return "PremiumItemsUiState(monthlySubscription=" + this.monthlySubscription + ", yearlySubscription=" + this.yearlySubscription + ", lifetimeSubscription=" + this.lifetimeSubscription + ")";
    }
}

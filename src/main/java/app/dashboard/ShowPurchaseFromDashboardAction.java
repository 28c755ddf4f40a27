/*
 * Navigation directions to the purchase screen, with a fixed action id and a single argument,
 * source. getArguments packs source into a new Bundle on each call. The dashboard click listener
 * builds this with "DashboardBanner" or "DashboardLimitedOffer", and equality compares only
 * source.
 */
package app.dashboard;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

public final class ShowPurchaseFromDashboardAction implements NavDirections {
    public final String source;
    
    @Override
    public Bundle getArguments() {
        final Bundle bundle = new Bundle();
        // A fresh Bundle on each call means changes to the returned arguments never reach the
        // stored source.
        bundle.putString("source", this.source);
        return bundle;
    }
    
    @Override
    public int getActionId() {
        // Constant for every instance, so only the source argument distinguishes one direction
        // from another.
        return 2131362506;
    }
    
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("ShowPurchaseFromDashboard(source=");
        sb.append(this.source);
        sb.append(')');
        return sb.toString();
    }
    
    @Override
    public int hashCode() {
        return this.source.hashCode();
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShowPurchaseFromDashboardAction)) {
            return false;
        }
        final ShowPurchaseFromDashboardAction showPurchaseFromDashboardAction = (ShowPurchaseFromDashboardAction)o;
        if (!Intrinsics.areEqual(this.source, showPurchaseFromDashboardAction.source)) {
            return false;
        }
        return true;
    }
    
    public ShowPurchaseFromDashboardAction(String source) {
        super();
        this.source = source;
    }
}

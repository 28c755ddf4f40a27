/*
 * Carries the purchase screen's single argument through a Bundle under the key "source":
 * fromBundle rebuilds it and rejects a missing or null value with its own message, and toBundle
 * writes it back under the same key.
 */
package premium;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Navigation arguments of the purchase screen: source, where the user came from ("DashboardBanner",
 * "SecSettings:...", "OtherSettings:Promo", "Bin"), logged with the purchase events. Equality and hash depend only
 * on source.
 */
public final class PurchasePremiumFragmentArgs implements NavArgs {
    public final String source;

    public PurchasePremiumFragmentArgs(String source) {
        this.source = source;
    }

    public static final PurchasePremiumFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(PurchasePremiumFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("source")) {
            throw new IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue");
        }
        // getString returns null both for an absent key and for a key stored with null; the
        // containsKey check above separates the two cases so each gets its own error.
        String source = bundle.getString("source");
        if (source == null) {
            throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
        }
        return new PurchasePremiumFragmentArgs(source);
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("source", source);
        return bundle;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Two instances with equal source strings are equal whatever their identity, matching the
        // hash below.
        return other instanceof PurchasePremiumFragmentArgs && source.equals(((PurchasePremiumFragmentArgs) other).source);
    }

    @Override
    public int hashCode() {
        return source.hashCode();
    }

    @Override
    public String toString() {
        return "PurchasePremiumFragmentArgs(source=" + source + ")";
    }
}

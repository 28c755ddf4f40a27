/*
 * Navigation arguments for the protection screen, holding one flag, blockBackNavigation.
 * fromBundle is the only place shown that reads a Bundle, and equals, hashCode and toString depend
 * only on that flag.
 */
package app.auth2;

import android.os.Bundle;

public final class ProtectionFragmentArgs implements androidx.navigation.NavArgs {
    public final boolean blockBackNavigation;

    public ProtectionFragmentArgs(boolean blockBackNavigation) {
        this.blockBackNavigation = blockBackNavigation;
    }

    public static final ProtectionFragmentArgs fromBundle(Bundle bundle) {
        E6.h_2.e(bundle, "bundle");
        // Sets the bundle's class loader to this class's loader before any value is read from it.
        bundle.setClassLoader(ProtectionFragmentArgs.class.getClassLoader());
        return new ProtectionFragmentArgs(
                bundle.containsKey("blockBackNavigation") ? bundle.getBoolean("blockBackNavigation") : false
        );
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ProtectionFragmentArgs)) {
            return false;
        } else {
            ProtectionFragmentArgs args = (ProtectionFragmentArgs) other;
            if (blockBackNavigation != args.blockBackNavigation) {
                return false;
            } else {
                return true;
            }
        }
    }

    public final int hashCode() {
        // These are the Boolean.hashCode constants: 1231 for true and 1237 for false.
        return blockBackNavigation ? 1231 : 1237;
    }

    public final String toString() {
        return A1.j_2.C(
                new StringBuilder("ProtectionFragmentArgs(blockBackNavigation="),
                blockBackNavigation,
                ')'
        );
    }
}

/*
 * Immutable value type with three flags that tell the menu whether security settings, the bin and
 * subscription management should be offered. Equality, hashing and text output depend on all three
 * flags.
 */
package app.feedback2;

import strings.StringUtils;

public final class UiState {
    public final boolean isSecuritySettingsAvailable;
    public final boolean isBinAvailable;
    public final boolean isManageSubscriptionAvailable;

    public UiState(boolean isSecuritySettingsAvailable, boolean isBinAvailable, boolean isManageSubscriptionAvailable) {
        this.isSecuritySettingsAvailable = isSecuritySettingsAvailable;
        this.isBinAvailable = isBinAvailable;
        this.isManageSubscriptionAvailable = isManageSubscriptionAvailable;
    }

    /**
     * Two states are equal only when all three flags match, which keeps equals consistent with
     * hashCode.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiState)) {
            return false;
        }
        UiState uiState = (UiState) obj;
        if (this.isSecuritySettingsAvailable != uiState.isSecuritySettingsAvailable) {
            return false;
        }
        if (this.isBinAvailable != uiState.isBinAvailable) {
            return false;
        }
        return this.isManageSubscriptionAvailable == uiState.isManageSubscriptionAvailable;
    }

    public final int hashCode() {
        // Uses 1231 for true and 1237 for false, as Boolean.hashCode does, folded with factor 31;
        // all false gives (1237*31+1237)*31+1237 = 1228341, and all true gives 1222383.
        return ((this.isSecuritySettingsAvailable ? 1231 : 1237) * 31 + (this.isBinAvailable ? 1231 : 1237)) * 31
                + (this.isManageSubscriptionAvailable ? 1231 : 1237);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("UiState(isSecuritySettingsAvailable=");
        sb.append(this.isSecuritySettingsAvailable);
        sb.append(", isBinAvailable=");
        sb.append(this.isBinAvailable);
        sb.append(", isManageSubscriptionAvailable=");
        // The text lists the flags in declaration order, the same order the constructor takes
        // them.
        return StringUtils.appendAndClose(sb, this.isManageSubscriptionAvailable, ')');
    }
}

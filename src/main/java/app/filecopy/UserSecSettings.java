/*
 * Holds nine security settings as immutable fields, with equality, hashing and text form over all
 * of them. The mask constructor is what UserSecSettingsSerializer calls after decoding: a set bit
 * keeps the decoded argument and a clear bit puts in the field's default, the same default the
 * serializer leaves out when writing, so a write followed by a read gives back equal settings.
 * copy builds a changed instance through the plain constructor, and Companion hands out the shared
 * serializer.
 */
package app.filecopy;

@Y6.d_2
public final class UserSecSettings {
    public static final UserSecSettingsCompanion Companion;
    public final String standardPin;
    public final boolean isEraseDataEnabled;
    public final String erasePin;
    public final String fakeVaultPin;
    public final boolean isBiometryEnabled;
    public final int failedAuthAttempts;
    /**
     * The only boxed field, so unlike failedAuthAttempts it can be null, and null is its default.
     */
    public final Integer blockingTimerLeft;
    public final boolean isAntiThiefEnabled;
    public final boolean isShoppingListEnabled;

    static {
        // Set once when the class initializes, so UserSecSettings.Companion.serializer() is
        // available to the read and write jobs.
        UserSecSettingsCompanion companionObject = new UserSecSettingsCompanion();
        Companion = companionObject;
    }

    /**
     * Bit 1 << k stands for field k in declaration order, from standardPin at 1 to
     * isShoppingListEnabled at 256; a clear bit gives null, false or 0. For seen = 33 (1 + 32)
     * only standardPin and failedAuthAttempts take their arguments.
     */
    public UserSecSettings(int seen, String standardPin, boolean isEraseDataEnabled, String erasePin, String fakeVaultPin, boolean isBiometryEnabled, int failedAuthAttempts, Integer blockingTimerLeft,
                           boolean isAntiThiefEnabled, boolean isShoppingListEnabled) {
        if ((seen & 1) == 0) {
            this.standardPin = null;
        } else {
            this.standardPin = standardPin;
        }
        if ((seen & 2) == 0) {
            this.isEraseDataEnabled = false;
        } else {
            this.isEraseDataEnabled = isEraseDataEnabled;
        }
        if ((seen & 4) == 0) {
            this.erasePin = null;
        } else {
            this.erasePin = erasePin;
        }
        if ((seen & 8) == 0) {
            this.fakeVaultPin = null;
        } else {
            this.fakeVaultPin = fakeVaultPin;
        }
        if ((seen & 16) == 0) {
            this.isBiometryEnabled = false;
        } else {
            this.isBiometryEnabled = isBiometryEnabled;
        }
        if ((seen & 32) == 0) {
            this.failedAuthAttempts = 0;
        } else {
            this.failedAuthAttempts = failedAuthAttempts;
        }
        if ((seen & 64) == 0) {
            this.blockingTimerLeft = null;
        } else {
            this.blockingTimerLeft = blockingTimerLeft;
        }
        if ((seen & 128) == 0) {
            this.isAntiThiefEnabled = false;
        } else {
            this.isAntiThiefEnabled = isAntiThiefEnabled;
        }
        if ((seen & 256) == 0) {
            this.isShoppingListEnabled = false;
        } else {
            this.isShoppingListEnabled = isShoppingListEnabled;
        }
    }

    /**
     * Here a set mask bit takes the field from settings and a clear bit keeps the argument, the
     * reverse of the mask constructor. For mask 479 (511 minus 32) every field comes from settings
     * except failedAuthAttempts; mask 0 ignores settings entirely.
     */
    public static UserSecSettings copy(UserSecSettings settings, String standardPin, boolean isEraseDataEnabled, String erasePin, String fakeVaultPin, boolean isBiometryEnabled, int failedAuthAttempts,
                                       Integer blockingTimerLeft, boolean isAntiThiefEnabled, boolean isShoppingListEnabled, int mask) {
        if ((mask & 1) != 0) {
            standardPin = settings.standardPin;
        }
        String pinStandard3 = standardPin;
        if ((mask & 2) != 0) {
            isEraseDataEnabled = settings.isEraseDataEnabled;
        }
        boolean isEraseDataEnabled2 = isEraseDataEnabled;
        if ((mask & 4) != 0) {
            erasePin = settings.erasePin;
        }
        String erasePin3 = erasePin;
        if ((mask & 8) != 0) {
            fakeVaultPin = settings.fakeVaultPin;
        }
        String fakeVaultPin3 = fakeVaultPin;
        if ((mask & 16) != 0) {
            isBiometryEnabled = settings.isBiometryEnabled;
        }
        boolean isBiometryEnabled2 = isBiometryEnabled;
        if ((mask & 32) != 0) {
            failedAuthAttempts = settings.failedAuthAttempts;
        }
        int i = failedAuthAttempts;
        if ((mask & 64) != 0) {
            blockingTimerLeft = settings.blockingTimerLeft;
        }
        Integer blockingTimerLeft2 = blockingTimerLeft;
        if ((mask & 128) != 0) {
            isAntiThiefEnabled = settings.isAntiThiefEnabled;
        }
        boolean isAntiThiefEnabled2 = isAntiThiefEnabled;
        if ((mask & 256) != 0) {
            isShoppingListEnabled = settings.isShoppingListEnabled;
        }
        boolean isShoppingListEnabled2 = isShoppingListEnabled;
        // The resolved locals are passed in field declaration order to the plain constructor.
        return new UserSecSettings(pinStandard3, isEraseDataEnabled2, erasePin3, fakeVaultPin3, isBiometryEnabled2, i, blockingTimerLeft2, isAntiThiefEnabled2, isShoppingListEnabled2);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserSecSettings)) {
            return false;
        }

        UserSecSettings that = (UserSecSettings) other;

        // String and Integer fields are compared through E6.h_2.a, boolean and int fields with ==
        // and !=; the first mismatch returns false, so all nine must agree.
        if (E6.h_2.a(this.standardPin, that.standardPin)) {

        } else {
            return false;
        }

        if (this.isEraseDataEnabled != that.isEraseDataEnabled) {
            return false;
        }
        if (!E6.h_2.a(this.erasePin, that.erasePin)) {
            return false;
        }
        if (E6.h_2.a(this.fakeVaultPin, that.fakeVaultPin)) {

        } else {
            return false;
        }

        if (this.isBiometryEnabled == that.isBiometryEnabled) {

        } else {
            return false;
        }

        if (this.failedAuthAttempts != that.failedAuthAttempts) {
            return false;
        }
        if (!E6.h_2.a(this.blockingTimerLeft, that.blockingTimerLeft)) {
            return false;
        }
        if (this.isAntiThiefEnabled != that.isAntiThiefEnabled) {
            return false;
        }
        return this.isShoppingListEnabled == that.isShoppingListEnabled;

    }

    @Override
    public int hashCode() {
        String pinStandard = this.standardPin;
        // Each step multiplies the running value by 31 and adds the next field: a string or
        // Integer by its hashCode with null as 0, a boolean as 1231 when true and 1237 when false,
        // failedAuthAttempts as is; overflow wraps.
        int hashCode = (pinStandard == null ? 0 : pinStandard.hashCode()) * 31;
        boolean eraseDataEnabled = this.isEraseDataEnabled;
        int i2 = eraseDataEnabled ? 1231 : 1237;

        int hashCode2 = 31 * (hashCode + i2);
        String erasePin = this.erasePin;
        int hashCode3 = 31 * (hashCode2 + (erasePin == null ? 0 : erasePin.hashCode()));
        String fakeVaultPin = this.fakeVaultPin;
        int hashCode4 = 31 * (hashCode3 + (fakeVaultPin == null ? 0 : fakeVaultPin.hashCode()));
        boolean biometryEnabled = this.isBiometryEnabled;
        int i4 = biometryEnabled ? 1231 : 1237;

        int hashCode5 = 31 * ((31 * (hashCode4 + i4)) + this.failedAuthAttempts);
        Integer timerLeft = this.blockingTimerLeft;
        int hashCode6 = 31 * (hashCode5 + (timerLeft == null ? 0 : timerLeft.hashCode()));
        boolean antiThiefEnabled = this.isAntiThiefEnabled;
        int i6 = antiThiefEnabled ? 1231 : 1237;

        // The last field is added without a further multiply, so two settings that differ only in
        // isShoppingListEnabled hash exactly 6 apart (1237 − 1231).
        return 31 * (hashCode6 + i6) + (this.isShoppingListEnabled ? 1231 : 1237);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("UserSecSettings(standardPin=");
        sb.append(this.standardPin);
        sb.append(", isEraseDataEnabled=");
        sb.append(this.isEraseDataEnabled);
        sb.append(", erasePin=");
        sb.append(this.erasePin);
        sb.append(", fakeVaultPin=");
        sb.append(this.fakeVaultPin);
        sb.append(", isBiometryEnabled=");
        sb.append(this.isBiometryEnabled);
        sb.append(", failedAuthAttempts=");
        sb.append(this.failedAuthAttempts);
        sb.append(", blockingTimerLeft=");
        sb.append(this.blockingTimerLeft);
        sb.append(", isAntiThiefEnabled=");
        sb.append(this.isAntiThiefEnabled);
        sb.append(", isShoppingListEnabled=");
        sb.append(this.isShoppingListEnabled);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Assigns all nine fields as given, with no mask; copy builds its result through this form.
     */
    public UserSecSettings(String standardPin, boolean isEraseDataEnabled, String erasePin, String fakeVaultPin, boolean isBiometryEnabled, int failedAuthAttempts, Integer blockingTimerLeft,
                           boolean isAntiThiefEnabled, boolean isShoppingListEnabled) {
        this.standardPin = standardPin;
        this.isEraseDataEnabled = isEraseDataEnabled;
        this.erasePin = erasePin;
        this.fakeVaultPin = fakeVaultPin;
        this.isBiometryEnabled = isBiometryEnabled;
        this.failedAuthAttempts = failedAuthAttempts;
        this.blockingTimerLeft = blockingTimerLeft;
        this.isAntiThiefEnabled = isAntiThiefEnabled;
        this.isShoppingListEnabled = isShoppingListEnabled;
    }
}

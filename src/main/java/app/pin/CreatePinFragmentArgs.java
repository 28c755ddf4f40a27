/*
 * Holds the single required pinType navigation argument of the PIN-creation screen. fromBundle
 * reads it from a Bundle and throws IllegalArgumentException when the key is missing or its value
 * is null. This means any instance built from a Bundle carries a non-null pinType, and hashCode
 * relies on that.
 */
package app.pin;

import android.os.Bundle;

import E6.h_2;

import l.E_2;

import androidx.navigation.NavArgs;
public final class CreatePinFragmentArgs implements NavArgs {
    public final String pinType;

    public CreatePinFragmentArgs(String pinType) {
        this.pinType = pinType;
    }

    public static final CreatePinFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set before reading so that values in the Bundle can be resolved
        // against this app's classes.
        bundle.setClassLoader(CreatePinFragmentArgs.class.getClassLoader());
        String argName;
        if (bundle.containsKey("pinType")) {
            String pinType = bundle.getString("pinType");
            if (pinType != null) {
                return new CreatePinFragmentArgs(pinType);
            }
            throw new IllegalArgumentException("Argument \"pinType\" is marked as non-null but was passed a null value.");
        }
        // The missing-key message is built to read: Required argument "pinType" is missing and
        // does not have an android:defaultValue.
        StringBuilder stringBuilder = new StringBuilder("Required argument \"");
        argName = "pinType";
        stringBuilder.append(argName);
        stringBuilder.append("\" is missing and does not have an android:defaultValue");
        throw new IllegalArgumentException(stringBuilder.toString());
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreatePinFragmentArgs)) {
            return false;
        }
        if (!h_2.a(this.pinType, ((CreatePinFragmentArgs) obj).pinType)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // This dereferences pinType directly, so it assumes the non-null value that fromBundle
        // enforces.
        return this.pinType.hashCode();
    }

    public final String toString() {
        return E_2.h(new StringBuilder("CreatePinFragmentArgs(pinType="), this.pinType, ')');
    }
}

/*
 * Holds one UUID navigation argument named listId. fromBundle rebuilds it from a Bundle and
 * rejects a missing key or a null value. equals, hashCode and toString use listId only.
 */
package app.shopping;

import E6.h_2;
import androidx.navigation.NavArgs;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.UUID;

public final class ShoppingItemsFragmentArgs implements NavArgs {

    public final UUID listId;

    /**
     * The constructor accepts any value; only fromBundle guarantees listId is non-null, which
     * hashCode relies on.
     */
    public ShoppingItemsFragmentArgs(UUID listId) {
        this.listId = listId;
    }

    public static final ShoppingItemsFragmentArgs fromBundle(Bundle bundle) {
        h_2.e(bundle, "bundle");
        // The class loader is set before reading so the Bundle can deserialize the stored value
        // with this app's classes.
        bundle.setClassLoader(ShoppingItemsFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("listId")) {
            throw new IllegalArgumentException("Required argument \"listId\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(UUID.class) && !Serializable.class.isAssignableFrom(UUID.class)) {
            throw new UnsupportedOperationException(UUID.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // A value under listId that isn't a UUID throws ClassCastException here rather than
        // IllegalArgumentException.
        UUID listId = (UUID) bundle.get("listId");
        if (listId == null) {
            throw new IllegalArgumentException("Argument \"listId\" is marked as non-null but was passed a null value.");
        }
        return new ShoppingItemsFragmentArgs(listId);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShoppingItemsFragmentArgs)) {
            return false;
        }
        ShoppingItemsFragmentArgs shoppingItemsFragmentArgs = (ShoppingItemsFragmentArgs) obj;
        return h_2.a(this.listId, shoppingItemsFragmentArgs.listId);
    }

    @Override
    public final int hashCode() {
        return this.listId.hashCode();
    }

    @Override
    public final String toString() {
        return "ShoppingItemsFragmentArgs(listId=" + this.listId + ")";
    }
}

/*
 * Pairs a DataStore of UserSecSettings with a PurchaseManager for the SecuritySettingsAccess base
 * class.
 */
package app.security;

import kotlin.jvm.internal.Intrinsics;

import app.crash.storage.PurchaseManager;

import androidx.datastore.core.DataStore;

import app.filecopy.UserSecSettings;

public final class SubscriptionStore extends SecuritySettingsAccess {
   public final PurchaseManager context;
   public final DataStore<UserSecSettings> dataStore;

   public SubscriptionStore(DataStore<UserSecSettings> dataStore, PurchaseManager context) {
      // A null dataStore throws at construction; context is stored without a check.
      Intrinsics.checkNotNullParameter(dataStore, "dataStore");
      this.dataStore = dataStore;
      this.context = context;
   }
}

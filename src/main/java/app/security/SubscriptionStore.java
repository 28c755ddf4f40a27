package app.security;

import kotlin.jvm.internal.Intrinsics;

import app.crash.storage.PurchaseManager;

import datastore.AppSettings;

/**
 * dataStore must be non-null, while context is stored without a null check.
 */
public final class SubscriptionStore {
   public final PurchaseManager context;
   public final AppSettings dataStore;

   public SubscriptionStore(AppSettings dataStore, PurchaseManager context) {
      Intrinsics.checkNotNullParameter(dataStore, "dataStore");
      this.dataStore = dataStore;
      this.context = context;
   }
}

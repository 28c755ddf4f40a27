/*
 * Roots the component chain for the whole app: it keeps the five module objects passed in and one
 * provider per object id, with ids 0 to 24 made by StringBuilderHelper.createProvider and ids 25
 * and 26 made by wrapping a SwitchingProvider directly. The ids follow the case numbers of
 * SwitchingProvider.get, whose cases read these fields back to reach their dependencies, so the
 * providers here and that switch form one graph keyed by field. createFileStorage builds the
 * MediaResolver used in case 7, and retainedComponentBuilder opens the next component level.
 */
package app.di;

import android.content.Context;

import app.broker.BrokerModule;
import app.media3.FileSourceFactory;
import app.media3.KeySpecProvider;

import kotlin.jvm.internal.Intrinsics;

import modules.NetworkMonitor;

import checks.Preconditions;

import prefs.PreferencesModule;

import database.DatabaseModule;

import lifecycle.ComponentLifecycle;

import common.StringBuilderHelper;

import registry.Registrable;

import providers.Provider;
import providers.ProviderWrapper;

import settings.AppSettings;

import resolver.MediaResolver;

public final class SingletonCImpl
        implements SingletonComponentApi, ComponentLifecycle, dagger.hilt.android.internal.managers.c_2,
                Registrable {
    /**
     * Self reference given to each provider and builder created here.
     */
    public final SingletonCImpl singletonCImpl = this;
    public final NetworkMonitor appModule;
    public final BrokerModule cryptoModule;
    public final DatabaseModule databaseModule;
    /**
     * keystoreModule and cryptoModule share the BrokerModule type; in SwitchingProvider,
     * cryptoModule backs the shopping database cases 2 and 3, and keystoreModule backs the Aead
     * and key-set cases 10, 11, 17, 18, 21 and 24.
     */
    public final BrokerModule keystoreModule;
    public final PreferencesModule preferencesModule;
    public final Provider cryptoHelperProvider;
    /** The same ThumbnailLoader provider (id 0), under the name the file picker reads. */
    public final Provider thumbnailLoaderProvider;
    public final Provider encryptedStoreProvider;
    public final Provider shoppingDatabaseProvider;
    public final Provider shoppingDaoProvider;
    public final Provider encryptionHelperProvider;
    public final Provider dataStoreProvider;
    public final Provider shoppingRepositoryProvider;
    public final Provider appDatabaseProvider;
    public final Provider appDaoProvider;
    public final Provider masterKeyProvider;
    public final Provider aeadProvider;
    public final Provider productRepositoryProvider;
    public final Provider inventoryDaoProvider;
    public final Provider preferenceRepositoryProvider;
    public final Provider userDaoProvider;
    public final Provider jsonAdapterProvider;
    public final Provider syncRepositoryProvider;
    public final Provider tinkKeysetProvider;
    public final Provider keysetProvider;
    public final Provider prefsDataStoreProvider;
    public final Provider vaultProvider;
    public final Provider notesRepositoryProvider;
    public final Provider settingsDaoProvider;
    public final Provider settingsRepositoryProvider;
    public final Provider backupKeysetProvider;
    public final Provider fileStorageProvider;
    public final Provider localStorageProvider;

    /**
     * Parameter order differs from field order: keystoreModule comes first and cryptoModule last.
     * Because both are BrokerModule, a swapped pair still compiles, so callers must keep this
     * order.
     */
    public SingletonCImpl(
            BrokerModule keystoreModule,
            NetworkMonitor appModule,
            DatabaseModule databaseModule,
            PreferencesModule preferencesModule,
            BrokerModule cryptoModule) {
        this.appModule = appModule;
        this.cryptoModule = cryptoModule;
        this.databaseModule = databaseModule;
        this.keystoreModule = keystoreModule;
        this.preferencesModule = preferencesModule;
        // this is passed out before the constructor finishes; SwitchingProvider reads these fields
        // only inside get, so no provider may be asked for a value until every assignment below
        // has run, or it would find null fields.
        this.cryptoHelperProvider = StringBuilderHelper.createProvider(this.singletonCImpl, 0);
        this.thumbnailLoaderProvider = this.cryptoHelperProvider;
        this.encryptedStoreProvider = StringBuilderHelper.createProvider(this.singletonCImpl, 1);
        // Ids follow the switch cases, not field order: shoppingDaoProvider is id 2, and its case
        // reads shoppingDatabaseProvider, id 3, for the database it takes the DAO from.
        this.shoppingDatabaseProvider = StringBuilderHelper.createProvider(this.singletonCImpl, 3);
        this.shoppingDaoProvider = StringBuilderHelper.createProvider(this.singletonCImpl, 2);
        this.encryptionHelperProvider = StringBuilderHelper.createProvider(this.singletonCImpl, 6);
        this.dataStoreProvider = StringBuilderHelper.createProvider(this.singletonCImpl, 5);
        this.shoppingRepositoryProvider = StringBuilderHelper.createProvider(this.singletonCImpl, 4);
        this.appDatabaseProvider = StringBuilderHelper.createProvider(this.singletonCImpl, 9);
        this.appDaoProvider = StringBuilderHelper.createProvider(this.singletonCImpl, 8);
        this.masterKeyProvider = StringBuilderHelper.createProvider(this.singletonCImpl, 11);
        this.aeadProvider = StringBuilderHelper.createProvider(this.singletonCImpl, 10);
        this.productRepositoryProvider = StringBuilderHelper.createProvider(this.singletonCImpl, 7);
        this.inventoryDaoProvider = StringBuilderHelper.createProvider(this.singletonCImpl, 13);
        this.preferenceRepositoryProvider = StringBuilderHelper.createProvider(this.singletonCImpl, 12);
        this.userDaoProvider = StringBuilderHelper.createProvider(this.singletonCImpl, 15);
        this.jsonAdapterProvider = StringBuilderHelper.createProvider(this.singletonCImpl, 16);
        this.syncRepositoryProvider = StringBuilderHelper.createProvider(this.singletonCImpl, 14);
        this.tinkKeysetProvider = StringBuilderHelper.createProvider(this.singletonCImpl, 17);
        this.keysetProvider = StringBuilderHelper.createProvider(this.singletonCImpl, 18);
        this.prefsDataStoreProvider = StringBuilderHelper.createProvider(this.singletonCImpl, 19);
        this.vaultProvider = StringBuilderHelper.createProvider(this.singletonCImpl, 21);
        this.notesRepositoryProvider = StringBuilderHelper.createProvider(this.singletonCImpl, 20);
        this.settingsDaoProvider = StringBuilderHelper.createProvider(this.singletonCImpl, 23);
        this.settingsRepositoryProvider = StringBuilderHelper.createProvider(this.singletonCImpl, 22);
        this.backupKeysetProvider = StringBuilderHelper.createProvider(this.singletonCImpl, 24);
        // Ids 25 and 26 skip createProvider and wrap a SwitchingProvider directly; id 26 builds a
        // LockoutManager from notesRepositoryProvider, id 20.
        this.fileStorageProvider = ProviderWrapper.wrap(new SwitchingProvider(this.singletonCImpl, 25));
        this.localStorageProvider = ProviderWrapper.wrap(new SwitchingProvider(this.singletonCImpl, 26));
    }

    /**
     * Builds a new MediaResolver on each call instead of through a provider; SwitchingProvider
     * case 7 calls it. It asks aeadProvider (id 10) for the AppSettings behind the KeySpecProvider
     * and encryptionHelperProvider (id 6) for the FileSourceFactory, so both providers must be
     * usable by the time this runs.
     */
    public static MediaResolver createFileStorage(SingletonCImpl singletonCImpl) {
        Context context = singletonCImpl.appModule.context;
        Preconditions.checkNotNull(context);
        KeySpecProvider keySpecProvider = new KeySpecProvider((AppSettings) singletonCImpl.aeadProvider.get());
        FileSourceFactory fileSourceFactory = (FileSourceFactory) singletonCImpl.encryptionHelperProvider.get();
        Intrinsics.checkNotNullParameter(context, "appContext");
        Intrinsics.checkNotNullParameter(fileSourceFactory, "encryptionHelper");
        MediaResolver mediaResolver = new MediaResolver();
        mediaResolver.context = context;
        mediaResolver.keySpecProvider = keySpecProvider;
        mediaResolver.fileSourceFactory = fileSourceFactory;
        // getDir with mode 0 (Context.MODE_PRIVATE) returns the app-private directory named
        // "file_storage", creating it if it does not exist.
        mediaResolver.storageDir = context.getDir("file_storage", 0);
        return mediaResolver;
    }

    /** Hilt's entry point for a new activity-retained component (ComponentLifecycle). */
    @Override
    public final dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call gives a new ActivityRetainedCBuilder that carries only this singleton
        // component.
        return new ActivityRetainedCBuilder(this.singletonCImpl);
    }
}

/*
 * Wires the view-model providers for one view-model component and publishes them to Hilt keyed by
 * class name. The constructor sets component first, then creates thirty-two ServiceProvider
 * objects, one per index 0–31, each holding the singleton component and this registry.
 * getHiltViewModelMap pairs each class name with the provider whose index builds that class. The
 * helpers createCryptoHelper, createFileIndex and createDataBundle build fresh objects from the
 * singleton providers and are called back from ServiceProvider.get() as cases need them.
 */
package app.di;

import app.analytics.AnalyticsTracker;
import app.backup.BackupState;
import app.crash.storage.PurchaseManager;
import app.shopping.ShoppingItemDao;
import app.filecopy.IntruderStorageHelper;
import app.index.FileIndex;
import app.media2.AuthLogRepository;
import app.media2.FolderRepository;
import app.media2.MediaFileManager;
import app.media2.NoteRepository;
import app.billing.BillingService;
import K4.v0;

import android.content.Context;

/**
 * Carries no mutable state: every field is final and assigned once in the constructor.
 */
public final class ServiceRegistry implements l6.d_2, dagger.hilt.internal.GeneratedComponent,
        dagger.hilt.android.components.ViewModelComponent {
    /**
     * Shared singleton component; passed to every provider and read by all three helpers.
     */
    public final SingletonCImpl component;
    /**
     * The kind of object each field yields is set by the index passed in the constructor, not by
     * the field name: this one has index 23 and builds PremiumViewModel.
     */
    public final ServiceProvider cloudSyncProvider;
    /**
     * Index 1, which builds ShoppingViewModel from the shopping DAO.
     */
    public final ServiceProvider itemsBinderProvider;
    public final ServiceProvider throttlerProvider;
    public final ServiceProvider folderSyncerProvider;
    public final ServiceProvider backupSchedulerProvider;
    /**
     * Index 2, which builds ContactUsViewModel, the case with seven dependencies.
     */
    public final ServiceProvider syncWorkerProvider;
    public final ServiceProvider authenticationFlowProvider;
    public final ServiceProvider noteSyncProvider;
    public final ServiceProvider cameraGateProvider;
    public final ServiceProvider clipboardGuardProvider;
    public final ServiceProvider purchaseCheckerProvider;
    public final ServiceProvider passwordHasherProvider;
    public final ServiceProvider folderObserverProvider;
    public final ServiceProvider biometricsGateProvider;
    public final ServiceProvider shoppingListSyncProvider;
    /**
     * Index 14, which builds RotationViewModel.
     */
    public final ServiceProvider fileObserverProvider;
    public final ServiceProvider fileCleanerProvider;
    public final ServiceProvider vaultAccessProvider;
    /**
     * Index 0, which builds app.feedback2.AnalyticsViewModel.
     */
    public final ServiceProvider bridgeProvider;
    public final ServiceProvider fileRepositorySyncProvider;
    public final ServiceProvider pinStoreProvider;
    public final ServiceProvider encryptionKeyStoreProvider;
    public final ServiceProvider folderSourceProvider;
    public final ServiceProvider storageMigratorProvider;
    public final ServiceProvider noteEditorProvider;
    public final ServiceProvider shoppingCartCounterProvider;
    public final ServiceProvider noteSyncManagerProvider;
    /**
     * Index 8, which builds DashboardViewModel together with its ImportConfig.
     */
    public final ServiceProvider encryptedVideoImporterProvider;
    public final ServiceProvider trashCleanerProvider;
    public final ServiceProvider shoppingCartStoreProvider;
    public final ServiceProvider shoppingListAdapterProvider;
    /**
     * Index 19, which builds NotificationsViewModel.
     */
    public final ServiceProvider intruderCaptureProvider;

    /**
     * component is assigned before any provider exists, so it is already set when a provider first
     * reaches a helper. The 32 indices below cover 0–31 with none repeated; a new view model needs
     * a new switch case, a field here with index 32 and a matching map entry.
     */
    public ServiceRegistry(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
        this.component = singletonCImpl;
        this.cloudSyncProvider = new ServiceProvider(singletonCImpl, this, 23);
        this.itemsBinderProvider = new ServiceProvider(singletonCImpl, this, 1);
        this.throttlerProvider = new ServiceProvider(singletonCImpl, this, 3);
        this.folderSyncerProvider = new ServiceProvider(singletonCImpl, this, 10);
        this.backupSchedulerProvider = new ServiceProvider(singletonCImpl, this, 12);
        this.syncWorkerProvider = new ServiceProvider(singletonCImpl, this, 2);
        this.authenticationFlowProvider = new ServiceProvider(singletonCImpl, this, 22);
        this.noteSyncProvider = new ServiceProvider(singletonCImpl, this, 4);
        this.cameraGateProvider = new ServiceProvider(singletonCImpl, this, 15);
        this.clipboardGuardProvider = new ServiceProvider(singletonCImpl, this, 31);
        this.purchaseCheckerProvider = new ServiceProvider(singletonCImpl, this, 25);
        this.passwordHasherProvider = new ServiceProvider(singletonCImpl, this, 20);
        this.folderObserverProvider = new ServiceProvider(singletonCImpl, this, 24);
        this.biometricsGateProvider = new ServiceProvider(singletonCImpl, this, 28);
        this.shoppingListSyncProvider = new ServiceProvider(singletonCImpl, this, 17);
        this.fileObserverProvider = new ServiceProvider(singletonCImpl, this, 14);
        this.fileCleanerProvider = new ServiceProvider(singletonCImpl, this, 11);
        this.vaultAccessProvider = new ServiceProvider(singletonCImpl, this, 21);
        this.bridgeProvider = new ServiceProvider(singletonCImpl, this, 0);
        this.fileRepositorySyncProvider = new ServiceProvider(singletonCImpl, this, 13);
        this.pinStoreProvider = new ServiceProvider(singletonCImpl, this, 6);
        this.encryptionKeyStoreProvider = new ServiceProvider(singletonCImpl, this, 16);
        this.folderSourceProvider = new ServiceProvider(singletonCImpl, this, 5);
        this.storageMigratorProvider = new ServiceProvider(singletonCImpl, this, 30);
        this.noteEditorProvider = new ServiceProvider(singletonCImpl, this, 9);
        this.shoppingCartCounterProvider = new ServiceProvider(singletonCImpl, this, 27);
        this.noteSyncManagerProvider = new ServiceProvider(singletonCImpl, this, 18);
        this.encryptedVideoImporterProvider = new ServiceProvider(singletonCImpl, this, 8);
        this.trashCleanerProvider = new ServiceProvider(singletonCImpl, this, 29);
        this.shoppingCartStoreProvider = new ServiceProvider(singletonCImpl, this, 7);
        this.shoppingListAdapterProvider = new ServiceProvider(singletonCImpl, this, 26);
        this.intruderCaptureProvider = new ServiceProvider(singletonCImpl, this, 19);
    }

    /**
     * Static and reading only serviceRegistry.component: builds a new PurchaseManager each call
     * from the application context (passed through v0.c first), the u0.k_2 values from
     * keysetProvider and tinkKeysetProvider, the BillingService from prefsDataStoreProvider and
     * the tracker. Because it never caches, DashboardViewModel and MainViewModel, for example,
     * each hold a separate PurchaseManager.
     */
    public static PurchaseManager createCryptoHelper(ServiceRegistry serviceRegistry) {
        SingletonCImpl singletonCImpl = serviceRegistry.component;
        Context context = singletonCImpl.appModule.X;
        v0.c(context);
        return new PurchaseManager(context, (u0.k_2) singletonCImpl.keysetProvider.get(), (BillingService) singletonCImpl.prefsDataStoreProvider.get(), (u0.k_2) singletonCImpl.tinkKeysetProvider.get(), (AnalyticsTracker) singletonCImpl.encryptedStoreProvider.get());
    }

    /**
     * Returns a new FileIndex over the folder, media-file and note providers; used by FolderSyncer
     * (case 10) and SyncManager (case 13).
     */
    public static FileIndex createFileIndex(ServiceRegistry serviceRegistry) {
        SingletonCImpl singletonCImpl = serviceRegistry.component;
        return new FileIndex((FolderRepository) singletonCImpl.syncRepositoryProvider.get(), (MediaFileManager) singletonCImpl.productRepositoryProvider.get(), (NoteRepository) singletonCImpl.preferenceRepositoryProvider.get());
    }

    /**
     * Gathers six provider results into a new BackupState; NoteEditor gets one directly and
     * AuthViewModel gets one inside its ArchiveManager, so the two never share a bundle.
     */
    public final BackupState createDataBundle() {
        SingletonCImpl singletonCImpl = this.component;
        FolderRepository folderRepository = (FolderRepository) singletonCImpl.syncRepositoryProvider.get();
        MediaFileManager fileRepository = (MediaFileManager) singletonCImpl.productRepositoryProvider.get();
        NoteRepository noteRepository = (NoteRepository) singletonCImpl.preferenceRepositoryProvider.get();
        ShoppingItemDao shoppingItemsDao = (ShoppingItemDao) singletonCImpl.shoppingDaoProvider.get();
        AuthLogRepository authenticationLogger = (AuthLogRepository) singletonCImpl.settingsRepositoryProvider.get();
        IntruderStorageHelper intruderStorageHelper = (IntruderStorageHelper) singletonCImpl.fileStorageProvider.get();
        // BackupState is made with no arguments; every field is filled by assignment before it is
        // returned.
        BackupState backupState = new BackupState();
        backupState.folderRepository = folderRepository;
        backupState.fileRepository = fileRepository;
        backupState.noteRepository = noteRepository;
        backupState.shoppingItemsDao = shoppingItemsDao;
        backupState.authenticationLogger = authenticationLogger;
        backupState.intruderStorageHelper = intruderStorageHelper;
        return backupState;
    }

    /** The view-model providers by view-model class (what HiltViewModelFactory builds from). */
    @Override
    public final java.util.Map<Class<?>, javax.inject.Provider<androidx.lifecycle.ViewModel>> getHiltViewModelMap() {
        // Capacity 64 with HashMap's default 0.75 load factor holds 48 entries before resizing,
        // above the 32 put here.
        java.util.Map<String, javax.inject.Provider<androidx.lifecycle.ViewModel>> providers = new java.util.HashMap<>(64);
        // Raw casts drop the generic type, so nothing here ties a key to what its provider builds;
        // each key has to name the class its provider's switch case constructs, for example
        // fileCleanerProvider (index 11) under app.startup.upload.AnalyticsViewModel.
        providers.put("app.feedback2.AnalyticsViewModel", (javax.inject.Provider) this.bridgeProvider);
        providers.put("app.shopping.ShoppingViewModel", (javax.inject.Provider) this.itemsBinderProvider);
        providers.put("app.feedback2.ContactUsViewModel", (javax.inject.Provider) this.syncWorkerProvider);
        providers.put("app.feedback2.BinViewModel", (javax.inject.Provider) this.throttlerProvider);
        providers.put("app.startup.upload.ImportSettingsViewModel", (javax.inject.Provider) this.noteSyncProvider);
        providers.put("app.vault.FolderViewModel", (javax.inject.Provider) this.folderSourceProvider);
        providers.put("app.pin.PinViewModel", (javax.inject.Provider) this.pinStoreProvider);
        providers.put("app.ui.forms.NameEntryViewModel", (javax.inject.Provider) this.shoppingCartStoreProvider);
        providers.put("app.dashboard.DashboardViewModel", (javax.inject.Provider) this.encryptedVideoImporterProvider);
        providers.put("app.state.NoteEditor", (javax.inject.Provider) this.noteEditorProvider);
        providers.put("app.folder.FolderSyncer", (javax.inject.Provider) this.folderSyncerProvider);
        // Same simple name as the first entry; only the package part of the key keeps the two
        // AnalyticsViewModel classes apart.
        providers.put("app.startup.upload.AnalyticsViewModel", (javax.inject.Provider) this.fileCleanerProvider);
        providers.put("app.media4.FilePickerViewModel", (javax.inject.Provider) this.backupSchedulerProvider);
        providers.put("app.folder.SyncManager", (javax.inject.Provider) this.fileRepositorySyncProvider);
        providers.put("app.media4.RotationViewModel", (javax.inject.Provider) this.fileObserverProvider);
        providers.put("app.auth3.IntruderPhotoViewModel", (javax.inject.Provider) this.cameraGateProvider);
        providers.put("app.ui.callbacks.MainViewModel", (javax.inject.Provider) this.encryptionKeyStoreProvider);
        providers.put("app.feedback2.MenuViewModel", (javax.inject.Provider) this.shoppingListSyncProvider);
        providers.put("app.notes.NoteDetailsViewModel", (javax.inject.Provider) this.noteSyncManagerProvider);
        providers.put("app.vault.NotificationsViewModel", (javax.inject.Provider) this.intruderCaptureProvider);
        // passwordHasherProvider has index 20, so this entry yields a SettingsViewModel.
        providers.put("app.pin.check.SettingsViewModel", (javax.inject.Provider) this.passwordHasherProvider);
        providers.put("app.startup.upload.UploadFirstFileViewModel", (javax.inject.Provider) this.vaultAccessProvider);
        providers.put("app.auth2.AuthViewModel", (javax.inject.Provider) this.authenticationFlowProvider);
        providers.put("app.premium.PremiumViewModel", (javax.inject.Provider) this.cloudSyncProvider);
        providers.put("app.vault.FileViewModel", (javax.inject.Provider) this.folderObserverProvider);
        // PurchaseChecker is registered alongside the view models under its own class name and is
        // served by index 25.
        providers.put("app.auth3.PurchaseChecker", (javax.inject.Provider) this.purchaseCheckerProvider);
        providers.put("app.shopping.ShoppingListViewModel", (javax.inject.Provider) this.shoppingListAdapterProvider);
        providers.put("app.ui.forms.ShoppingItemsViewModel", (javax.inject.Provider) this.shoppingCartCounterProvider);
        providers.put("app.auth3.SecurityViewModel", (javax.inject.Provider) this.biometricsGateProvider);
        providers.put("app.startup.upload.ImportViewModel", (javax.inject.Provider) this.trashCleanerProvider);
        providers.put("app.media4.VideoEncryptionViewModel", (javax.inject.Provider) this.storageMigratorProvider);
        providers.put("app.startup.upload.TrackingViewModel", (javax.inject.Provider) this.clipboardGuardProvider);
        // LazyClassKeyMap keeps these string keys and finds a requested Class by its name.
        return dagger.internal.LazyClassKeyMap.of(providers);
    }

    /** No view model here takes assisted arguments. */
    @Override
    public final java.util.Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // Collections.emptyMap() is immutable, so a caller cannot add entries to this result.
        return java.util.Collections.emptyMap();
    }
}

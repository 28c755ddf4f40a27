package app.di;

import app.analytics.AnalyticsTracker;
import app.archive.ArchiveManager;
import app.archive.VideoEncryptedManager;
import app.auth.AuthenticationFlow;
import app.auth3.BiometricsGate;
import app.auth3.CameraGate;
import app.auth3.PurchaseChecker;
import app.browse.FolderObserver;
import app.browse.FolderSource;
import app.browse.IntruderCapture;
import app.capture.PhotoCapture;
import app.cart.ShoppingCartCounter;
import app.cart.ShoppingCartStore;
import app.cloud.CloudSync;
import app.crash.storage.PurchaseManager;
import app.db.ShoppingItemDao;
import app.filecopy.IntruderStorageHelper;
import app.files.BackupScheduler;
import app.files.FileObserver;
import app.files.StorageMigrator;
import app.folder.FileRepositorySync;
import app.folder.FolderSyncer;
import app.importing.ImportConfig;
import app.keys.EncryptionKeyStore;
import app.media2.AuthLogRepository;
import app.media2.FolderRepository;
import app.media2.MediaFileManager;
import app.media2.NoteRepository;
import app.media5.KeyStore;
import app.network.NetworkMonitor;
import app.notes.NoteSyncManager;
import app.password.PasswordHasher;
import app.pin.PinStore;
import app.security.LockoutManager;
import app.security.SubscriptionManager;
import app.security.SubscriptionStore;
import app.shopping.ItemsBinder;
import app.shopping.ShoppingListAdapter;
import app.state.NoteEditor;
import app.sync.BridgeRelay;
import app.sync.ShoppingListSync;
import app.sync.SyncWorker;
import app.sync.Throttler;
import app.unlock.UnlockHandler;
import app.vault.ClipboardGuard;
import app.vault.FileCleaner;
import app.vault.NoteSync;
import app.vault.TrashCleaner;
import app.vault.VaultAccess;
import app.video.EncryptedVideoImporter;
import K4.v0;

import android.content.Context;

/**
 * Factory for one service, chosen by index. get() builds the class matching that index.
 * ServiceRegistry creates one instance for each index from 0 to 31, so a new case needs a matching
 * provider there.
 */
public final class ServiceProvider implements o6.b_2 {
    public final SingletonCImpl component;
    public final ServiceRegistry module;
    /**
     * Fixed at construction and used only to choose the switch branch. A value outside 0 to 31
     * reaches the default branch and throws.
     */
    public final int index;

    public ServiceProvider(SingletonCImpl singletonCImpl, ServiceRegistry serviceRegistry, int i) {
        this.component = singletonCImpl;
        this.module = serviceRegistry;
        this.index = i;
    }

    @Override
    public final Object get() {
        ServiceRegistry serviceRegistry = this.module;
        SingletonCImpl singletonCImpl = this.component;
        int i = this.index;
        switch (i) {
            case 0:
                return new BridgeRelay((AnalyticsTracker) singletonCImpl.encryptedStoreProvider.get());
            case 1:
                return new ItemsBinder((ShoppingItemDao) singletonCImpl.shoppingDaoProvider.get());
            case 2:
                // createCryptoHelper gives this worker its own PurchaseManager, separate from the
                // one any other case receives.
                return new SyncWorker((KeyStore) singletonCImpl.shoppingRepositoryProvider.get(), (MediaFileManager) singletonCImpl.productRepositoryProvider.get(), (NoteRepository) singletonCImpl.preferenceRepositoryProvider.get(), (FolderRepository) singletonCImpl.syncRepositoryProvider.get(), (u0.k_2) singletonCImpl.tinkKeysetProvider.get(), ServiceRegistry.createCryptoHelper(serviceRegistry), (AnalyticsTracker) singletonCImpl.encryptedStoreProvider.get());
            case 3:
                return new Throttler(new PhotoCapture(25), (AnalyticsTracker) singletonCImpl.encryptedStoreProvider.get());
            case 4:
                return new NoteSync((FolderRepository) singletonCImpl.syncRepositoryProvider.get(), (AnalyticsTracker) singletonCImpl.encryptedStoreProvider.get(), (SubscriptionManager) singletonCImpl.jsonAdapterProvider.get());
            case 5:
                return new FolderSource((FolderRepository) singletonCImpl.syncRepositoryProvider.get());
            case 6:
                return new PinStore((SubscriptionStore) singletonCImpl.notesRepositoryProvider.get(), (AnalyticsTracker) singletonCImpl.encryptedStoreProvider.get());
            case 7:
                return new ShoppingCartStore((ShoppingItemDao) singletonCImpl.shoppingDaoProvider.get());
            case 8: {
                // All dependencies are fetched before the importer is constructed. The backup
                // keyset provider is read twice: once for the importer argument and once for
                // importConfig.appSettings.
                FolderRepository folderRepository = (FolderRepository) singletonCImpl.syncRepositoryProvider.get();
                SubscriptionManager subscriptionManager = (SubscriptionManager) singletonCImpl.jsonAdapterProvider.get();
                PurchaseManager purchaseManager = ServiceRegistry.createCryptoHelper(serviceRegistry);
                AuthLogRepository authLogRepository = (AuthLogRepository) singletonCImpl.settingsRepositoryProvider.get();
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) singletonCImpl.encryptedStoreProvider.get();
                u0.k_2 backupKeyset = (u0.k_2) singletonCImpl.backupKeysetProvider.get();
                // serviceRegistry.component is the same SingletonCImpl this provider holds,
                // because ServiceRegistry's constructor passes one instance to both. owner and
                // singletonCImpl therefore refer to the same component.
                SingletonCImpl owner = serviceRegistry.component;
                Context context = owner.appModule.X;
                v0.c(context);
                u0.k_2 appSettings = (u0.k_2) owner.backupKeysetProvider.get();
                MediaFileManager fileRepository = (MediaFileManager) owner.productRepositoryProvider.get();
                VideoEncryptedManager videoEncryptedManager = SingletonCImpl.videoEncryptedManager(owner);
                // ImportConfig is filled field by field, and all four fields are set before the
                // importer receives it.
                ImportConfig importConfig = new ImportConfig();
                importConfig.context = context;
                importConfig.appSettings = appSettings;
                importConfig.fileRepository = fileRepository;
                importConfig.videoEncryptedManager = videoEncryptedManager;
                return new EncryptedVideoImporter(folderRepository, subscriptionManager, purchaseManager, authLogRepository, analyticsTracker, backupKeyset, importConfig);
            }
            case 9:
                // createDataBundle returns a fresh BackupState on each call, so this editor does
                // not share its BackupState with the ArchiveManager built in case 22.
                return new NoteEditor(serviceRegistry.createDataBundle(), (AnalyticsTracker) singletonCImpl.encryptedStoreProvider.get());
            case 10:
                // createFileIndex also builds a new FileIndex per call, so cases 10 and 13 each
                // hold their own.
                return new FolderSyncer((FolderRepository) singletonCImpl.syncRepositoryProvider.get(), ServiceRegistry.createFileIndex(serviceRegistry));
            case 11:
                return new FileCleaner((AnalyticsTracker) singletonCImpl.encryptedStoreProvider.get());
            case 12: {
                Context context = singletonCImpl.appModule.X;
                v0.c(context);
                MediaFileManager mediaFileManager = (MediaFileManager) singletonCImpl.productRepositoryProvider.get();
                SubscriptionManager subscriptionManager = (SubscriptionManager) singletonCImpl.jsonAdapterProvider.get();
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) singletonCImpl.encryptedStoreProvider.get();
                // This reads the same context field as above, through the registry's component,
                // which is the same component.
                Context monitorContext = serviceRegistry.component.appModule.X;
                v0.c(monitorContext);
                return new BackupScheduler(context, mediaFileManager, subscriptionManager, analyticsTracker, new NetworkMonitor(monitorContext, 1));
            }
            case 13:
                return new FileRepositorySync((FolderRepository) singletonCImpl.syncRepositoryProvider.get(), (MediaFileManager) singletonCImpl.productRepositoryProvider.get(), (NoteRepository) singletonCImpl.preferenceRepositoryProvider.get(), (KeyStore) singletonCImpl.shoppingRepositoryProvider.get(), (AnalyticsTracker) singletonCImpl.encryptedStoreProvider.get(), ServiceRegistry.createFileIndex(serviceRegistry));
            case 14:
                return new FileObserver((MediaFileManager) singletonCImpl.productRepositoryProvider.get(), (AnalyticsTracker) singletonCImpl.encryptedStoreProvider.get());
            case 15:
                return new CameraGate((SubscriptionStore) singletonCImpl.notesRepositoryProvider.get(), (SubscriptionManager) singletonCImpl.jsonAdapterProvider.get(), (AnalyticsTracker) singletonCImpl.encryptedStoreProvider.get());
            case 16:
                return new EncryptionKeyStore((u0.k_2) singletonCImpl.backupKeysetProvider.get(), (SubscriptionStore) singletonCImpl.notesRepositoryProvider.get(), (SubscriptionManager) singletonCImpl.jsonAdapterProvider.get(), (u0.k_2) singletonCImpl.keysetProvider.get(), ServiceRegistry.createCryptoHelper(serviceRegistry));
            case 17:
                return new ShoppingListSync((SubscriptionManager) singletonCImpl.jsonAdapterProvider.get(), ServiceRegistry.createCryptoHelper(serviceRegistry), (AnalyticsTracker) singletonCImpl.encryptedStoreProvider.get());
            case 18:
                return new NoteSyncManager((NoteRepository) singletonCImpl.preferenceRepositoryProvider.get(), (AnalyticsTracker) singletonCImpl.encryptedStoreProvider.get());
            case 19:
                return new IntruderCapture((AuthLogRepository) singletonCImpl.settingsRepositoryProvider.get(), (IntruderStorageHelper) singletonCImpl.fileStorageProvider.get(), (AnalyticsTracker) singletonCImpl.encryptedStoreProvider.get());
            case 20:
                return new PasswordHasher((u0.k_2) singletonCImpl.tinkKeysetProvider.get(), ServiceRegistry.createCryptoHelper(serviceRegistry), (AnalyticsTracker) singletonCImpl.encryptedStoreProvider.get());
            case 21:
                return new VaultAccess((SubscriptionStore) singletonCImpl.notesRepositoryProvider.get(), (u0.k_2) singletonCImpl.backupKeysetProvider.get(), (AnalyticsTracker) singletonCImpl.encryptedStoreProvider.get());
            case 22:
                // The UnlockHandler, with its ArchiveManager and PhotoCapture, is built inline and
                // used only by this flow. AuthenticationFlow also receives the store, lockout
                // manager, auth log and subscription manager directly.
                return new AuthenticationFlow(new UnlockHandler(new ArchiveManager((SubscriptionStore) serviceRegistry.component.notesRepositoryProvider.get(), (AuthLogRepository) serviceRegistry.component.settingsRepositoryProvider.get(), serviceRegistry.createDataBundle()), new PhotoCapture((AuthLogRepository) serviceRegistry.component.settingsRepositoryProvider.get()), (SubscriptionManager) serviceRegistry.component.jsonAdapterProvider.get(), (LockoutManager) serviceRegistry.component.localStorageProvider.get()), (SubscriptionStore) singletonCImpl.notesRepositoryProvider.get(), (LockoutManager) singletonCImpl.localStorageProvider.get(), (AuthLogRepository) singletonCImpl.settingsRepositoryProvider.get(), (SubscriptionManager) singletonCImpl.jsonAdapterProvider.get(), (AnalyticsTracker) singletonCImpl.encryptedStoreProvider.get());
            case 23: {
                // The crypto helper is created before the subscription manager is fetched, which
                // reverses the argument order. This only matters if a provider's get() has side
                // effects.
                PurchaseManager purchaseManager = ServiceRegistry.createCryptoHelper(serviceRegistry);
                return new CloudSync((SubscriptionManager) singletonCImpl.jsonAdapterProvider.get(), purchaseManager, (AnalyticsTracker) singletonCImpl.encryptedStoreProvider.get());
            }
            case 24:
                return new FolderObserver((MediaFileManager) singletonCImpl.productRepositoryProvider.get());
            case 25:
                return new PurchaseChecker((SubscriptionStore) singletonCImpl.notesRepositoryProvider.get(), ServiceRegistry.createCryptoHelper(serviceRegistry), (AnalyticsTracker) singletonCImpl.encryptedStoreProvider.get());
            case 26:
                return new ShoppingListAdapter((ShoppingItemDao) singletonCImpl.shoppingDaoProvider.get(), (AnalyticsTracker) singletonCImpl.encryptedStoreProvider.get());
            case 27:
                return new ShoppingCartCounter((ShoppingItemDao) singletonCImpl.shoppingDaoProvider.get(), (AnalyticsTracker) singletonCImpl.encryptedStoreProvider.get());
            case 28:
                return new BiometricsGate((SubscriptionStore) singletonCImpl.notesRepositoryProvider.get(), (u0.k_2) singletonCImpl.backupKeysetProvider.get(), (AnalyticsTracker) singletonCImpl.encryptedStoreProvider.get());
            case 29:
                return new TrashCleaner((SubscriptionManager) singletonCImpl.jsonAdapterProvider.get(), (MediaFileManager) singletonCImpl.productRepositoryProvider.get(), (FolderRepository) singletonCImpl.syncRepositoryProvider.get(), (AnalyticsTracker) singletonCImpl.encryptedStoreProvider.get());
            case 30:
                // The static helper is passed this provider's component.
                return new StorageMigrator((MediaFileManager) singletonCImpl.productRepositoryProvider.get(), SingletonCImpl.videoEncryptedManager(singletonCImpl), (AnalyticsTracker) singletonCImpl.encryptedStoreProvider.get());
            case 31:
                return new ClipboardGuard((AnalyticsTracker) singletonCImpl.encryptedStoreProvider.get());
            default:
                // Only reached when the index is outside 0 to 31. The index becomes the assertion
                // message, which identifies the misconfigured provider.
                throw new AssertionError(this.index);
        }
    }
}

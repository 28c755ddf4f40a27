/*
 * Builds the objects that ServiceRegistry lists as view models, one new object per get() call,
 * with the kind chosen by an index fixed at construction. ServiceRegistry creates one instance for
 * each index 0–31 and hands each the shared SingletonCImpl and itself. get() pulls dependencies
 * from the singleton component's providers or from the registry's factory helpers
 * (createCryptoHelper, createFileIndex, createDataBundle) and passes them to a constructor.
 * Nothing is kept between calls, so the index alone decides what comes back.
 */
package app.di;

import app.analytics.AnalyticsTracker;
import com.evdalin.hovka.remote.FeedbackRemoteRepository;
import app.archive.ArchiveManager;
import resolver.MediaResolver;
import app.auth2.AuthViewModel;
import app.auth3.SecurityViewModel;
import app.auth3.IntruderPhotoViewModel;
import app.auth3.PurchaseChecker;
import app.vault.FileViewModel;
import app.vault.FolderViewModel;
import app.vault.NotificationsViewModel;
import app.util.wrap.TaggedHolder;
import app.ui.forms.ShoppingItemsViewModel;
import app.ui.forms.NameEntryViewModel;
import app.premium.PremiumViewModel;
import app.crash.storage.PurchaseManager;
import app.shopping.ShoppingItemDao;
import app.filecopy.IntruderStorageHelper;
import app.media4.FilePickerViewModel;
import app.media4.RotationViewModel;
import app.media4.VideoEncryptionViewModel;
import app.folder.SyncManager;
import app.folder.FolderSyncer;
import app.importer.ImportConfig;
import app.ui.callbacks.MainViewModel;
import app.media2.AuthLogRepository;
import app.media2.FolderRepository;
import app.media2.MediaFileManager;
import app.media2.NoteRepository;
import app.media5.KeyStore;
import app.network.NetworkMonitor;
import app.notes.NoteDetailsViewModel;
import app.pin.check.SettingsViewModel;
import app.pin.PinViewModel;
import app.security.LockoutManager;
import app.security.SubscriptionManager;
import app.security.SubscriptionStore;
import app.shopping.ShoppingViewModel;
import app.shopping.ShoppingListViewModel;
import app.state.NoteEditor;
import app.feedback2.MenuViewModel;
import app.feedback2.ContactUsViewModel;
import app.feedback2.BinViewModel;
import app.auth.PinAuthenticator;
import app.startup.upload.TrackingViewModel;
import app.startup.upload.AnalyticsViewModel;
import app.startup.upload.ImportSettingsViewModel;
import app.startup.upload.ImportViewModel;
import app.startup.upload.UploadFirstFileViewModel;
import app.dashboard.DashboardViewModel;
import K4.v0;

import android.content.Context;

/**
 * Immutable: the three fields are final and set only by the constructor, so a given provider
 * always builds the same kind of object.
 */
public final class ServiceProvider implements o6.b_2 {
    /**
     * Source of dependencies; each provider read from it is cast to the type the constructor
     * takes, for example encryptedStoreProvider to AnalyticsTracker and syncRepositoryProvider to
     * FolderRepository.
     */
    public final SingletonCImpl component;
    /**
     * Registry that created this provider; it supplies the static helpers and createDataBundle,
     * and cases 8, 12 and 22 read its own component. Providers built by ServiceRegistry get that
     * same SingletonCImpl as component, so both paths reach the same providers.
     */
    public final ServiceRegistry module;
    /**
     * Switch selector for get(); the registry assigns each value 0–31 to exactly one of its
     * fields.
     */
    public final int index;

    public ServiceProvider(SingletonCImpl singletonCImpl, ServiceRegistry serviceRegistry, int i) {
        this.component = singletonCImpl;
        this.module = serviceRegistry;
        this.index = i;
    }

    /**
     * Each case calls new, so repeated calls return distinct objects; whether the dependencies
     * inside them are shared depends on the SingletonCImpl providers. The AnalyticsTracker from
     * encryptedStoreProvider goes into 26 of the 32 cases, all but 1, 5, 7, 10, 16 and 24.
     */
    @Override
    public final Object get() {
        ServiceRegistry serviceRegistry = this.module;
        SingletonCImpl singletonCImpl = this.component;
        int i = this.index;
        switch (i) {
            case 0:
                // Qualified because case 11 builds the imported
                // app.startup.upload.AnalyticsViewModel, a different class with the same simple
                // name; the registry's map keys keep the two apart the same way.
                return new app.feedback2.AnalyticsViewModel((AnalyticsTracker) singletonCImpl.encryptedStoreProvider.get());
            case 1:
                return new ShoppingViewModel((ShoppingItemDao) singletonCImpl.shoppingDaoProvider.get());
            case 2:
                // Seven dependencies: KeyStore from shoppingRepositoryProvider, MediaFileManager
                // from productRepositoryProvider, NoteRepository from
                // preferenceRepositoryProvider, FolderRepository from syncRepositoryProvider, a
                // u0.k_2 from tinkKeysetProvider, a new PurchaseManager and the tracker.
                return new ContactUsViewModel((KeyStore) singletonCImpl.shoppingRepositoryProvider.get(), (MediaFileManager) singletonCImpl.productRepositoryProvider.get(), (NoteRepository) singletonCImpl.preferenceRepositoryProvider.get(), (FolderRepository) singletonCImpl.syncRepositoryProvider.get(), (u0.k_2) singletonCImpl.tinkKeysetProvider.get(), ServiceRegistry.createCryptoHelper(serviceRegistry), (AnalyticsTracker) singletonCImpl.encryptedStoreProvider.get());
            case 3:
                // The FeedbackRemoteRepository is created here rather than taken from a provider,
                // so every BinViewModel gets its own.
                return new BinViewModel(new FeedbackRemoteRepository(), (AnalyticsTracker) singletonCImpl.encryptedStoreProvider.get());
            case 4:
                return new ImportSettingsViewModel((FolderRepository) singletonCImpl.syncRepositoryProvider.get(), (AnalyticsTracker) singletonCImpl.encryptedStoreProvider.get(), (SubscriptionManager) singletonCImpl.jsonAdapterProvider.get());
            case 5:
                return new FolderViewModel((FolderRepository) singletonCImpl.syncRepositoryProvider.get());
            case 6:
                return new PinViewModel((SubscriptionStore) singletonCImpl.notesRepositoryProvider.get(), (AnalyticsTracker) singletonCImpl.encryptedStoreProvider.get());
            case 7:
                return new NameEntryViewModel((ShoppingItemDao) singletonCImpl.shoppingDaoProvider.get());
            case 8: {
                // Case 8 collects its arguments into locals because it also assembles an
                // ImportConfig from four more values before calling the DashboardViewModel
                // constructor.
                FolderRepository folderRepository = (FolderRepository) singletonCImpl.syncRepositoryProvider.get();
                SubscriptionManager subscriptionManager = (SubscriptionManager) singletonCImpl.jsonAdapterProvider.get();
                PurchaseManager purchaseManager = ServiceRegistry.createCryptoHelper(serviceRegistry);
                AuthLogRepository authLogRepository = (AuthLogRepository) singletonCImpl.settingsRepositoryProvider.get();
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) singletonCImpl.encryptedStoreProvider.get();
                // backupKeysetProvider is read twice in this case: once here for the view model
                // and again below through owner for ImportConfig.appSettings.
                u0.k_2 backupKeyset = (u0.k_2) singletonCImpl.backupKeysetProvider.get();
                // owner is the registry's component; for a provider created by ServiceRegistry it
                // is the same object as singletonCImpl.
                SingletonCImpl owner = serviceRegistry.component;
                Context context = owner.appModule.X;
                // The context goes through v0.c before any constructor receives it, the same order
                // used in case 12 and in createCryptoHelper.
                v0.c(context);
                u0.k_2 appSettings = (u0.k_2) owner.backupKeysetProvider.get();
                MediaFileManager fileRepository = (MediaFileManager) owner.productRepositoryProvider.get();
                // The static createFileStorage is called with owner here and with singletonCImpl
                // in case 30, which are the same object for registry-built providers.
                MediaResolver videoEncryptedManager = SingletonCImpl.createFileStorage(owner);
                // ImportConfig is filled by plain field assignment; all four fields are set before
                // it is passed on.
                ImportConfig importConfig = new ImportConfig();
                importConfig.context = context;
                importConfig.appSettings = appSettings;
                importConfig.fileRepository = fileRepository;
                importConfig.videoEncryptedManager = videoEncryptedManager;
                return new DashboardViewModel(folderRepository, subscriptionManager, purchaseManager, authLogRepository, analyticsTracker, backupKeyset, importConfig);
            }
            case 9:
                return new NoteEditor(serviceRegistry.createDataBundle(), (AnalyticsTracker) singletonCImpl.encryptedStoreProvider.get());
            case 10:
                return new FolderSyncer((FolderRepository) singletonCImpl.syncRepositoryProvider.get(), ServiceRegistry.createFileIndex(serviceRegistry));
            case 11:
                return new AnalyticsViewModel((AnalyticsTracker) singletonCImpl.encryptedStoreProvider.get());
            case 12: {
                // The application context is read twice, through singletonCImpl here and through
                // the registry's component below; the second copy goes only to the new
                // NetworkMonitor, built with the argument 1.
                Context context = singletonCImpl.appModule.X;
                v0.c(context);
                MediaFileManager mediaFileManager = (MediaFileManager) singletonCImpl.productRepositoryProvider.get();
                SubscriptionManager subscriptionManager = (SubscriptionManager) singletonCImpl.jsonAdapterProvider.get();
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) singletonCImpl.encryptedStoreProvider.get();
                Context monitorContext = serviceRegistry.component.appModule.X;
                v0.c(monitorContext);
                return new FilePickerViewModel(context, mediaFileManager, subscriptionManager, analyticsTracker, new NetworkMonitor(monitorContext, 1));
            }
            case 13:
                // The FileIndex from createFileIndex reads the folder, media-file and note
                // providers again, so those three are fetched twice for one SyncManager.
                return new SyncManager((FolderRepository) singletonCImpl.syncRepositoryProvider.get(), (MediaFileManager) singletonCImpl.productRepositoryProvider.get(), (NoteRepository) singletonCImpl.preferenceRepositoryProvider.get(), (KeyStore) singletonCImpl.shoppingRepositoryProvider.get(), (AnalyticsTracker) singletonCImpl.encryptedStoreProvider.get(), ServiceRegistry.createFileIndex(serviceRegistry));
            case 14:
                return new RotationViewModel((MediaFileManager) singletonCImpl.productRepositoryProvider.get(), (AnalyticsTracker) singletonCImpl.encryptedStoreProvider.get());
            case 15:
                return new IntruderPhotoViewModel((SubscriptionStore) singletonCImpl.notesRepositoryProvider.get(), (SubscriptionManager) singletonCImpl.jsonAdapterProvider.get(), (AnalyticsTracker) singletonCImpl.encryptedStoreProvider.get());
            case 16:
                // The two u0.k_2 arguments come from different providers, backupKeysetProvider
                // first and keysetProvider fourth; their positions must match the MainViewModel
                // constructor.
                return new MainViewModel((u0.k_2) singletonCImpl.backupKeysetProvider.get(), (SubscriptionStore) singletonCImpl.notesRepositoryProvider.get(), (SubscriptionManager) singletonCImpl.jsonAdapterProvider.get(), (u0.k_2) singletonCImpl.keysetProvider.get(), ServiceRegistry.createCryptoHelper(serviceRegistry));
            case 17:
                return new MenuViewModel((SubscriptionManager) singletonCImpl.jsonAdapterProvider.get(), ServiceRegistry.createCryptoHelper(serviceRegistry), (AnalyticsTracker) singletonCImpl.encryptedStoreProvider.get());
            case 18:
                return new NoteDetailsViewModel((NoteRepository) singletonCImpl.preferenceRepositoryProvider.get(), (AnalyticsTracker) singletonCImpl.encryptedStoreProvider.get());
            case 19:
                return new NotificationsViewModel((AuthLogRepository) singletonCImpl.settingsRepositoryProvider.get(), (IntruderStorageHelper) singletonCImpl.fileStorageProvider.get(), (AnalyticsTracker) singletonCImpl.encryptedStoreProvider.get());
            case 20:
                return new SettingsViewModel((u0.k_2) singletonCImpl.tinkKeysetProvider.get(), ServiceRegistry.createCryptoHelper(serviceRegistry), (AnalyticsTracker) singletonCImpl.encryptedStoreProvider.get());
            case 21:
                return new UploadFirstFileViewModel((SubscriptionStore) singletonCImpl.notesRepositoryProvider.get(), (u0.k_2) singletonCImpl.backupKeysetProvider.get(), (AnalyticsTracker) singletonCImpl.encryptedStoreProvider.get());
            case 22:
                // Builds a nested graph: an ArchiveManager (SubscriptionStore, AuthLogRepository,
                // a fresh BackupState) and a TaggedHolder over the AuthLogRepository feed a
                // PinAuthenticator together with the SubscriptionManager and LockoutManager, all
                // read through the registry's component; the AuthViewModel then takes that
                // authenticator plus the same providers again via singletonCImpl.
                // settingsRepositoryProvider is read four times here, counting the read inside
                // createDataBundle.
                return new AuthViewModel(new PinAuthenticator(new ArchiveManager((SubscriptionStore) serviceRegistry.component.notesRepositoryProvider.get(), (AuthLogRepository) serviceRegistry.component.settingsRepositoryProvider.get(), serviceRegistry.createDataBundle()), new TaggedHolder((AuthLogRepository) serviceRegistry.component.settingsRepositoryProvider.get()), (SubscriptionManager) serviceRegistry.component.jsonAdapterProvider.get(), (LockoutManager) serviceRegistry.component.localStorageProvider.get()), (SubscriptionStore) singletonCImpl.notesRepositoryProvider.get(), (LockoutManager) singletonCImpl.localStorageProvider.get(), (AuthLogRepository) singletonCImpl.settingsRepositoryProvider.get(), (SubscriptionManager) singletonCImpl.jsonAdapterProvider.get(), (AnalyticsTracker) singletonCImpl.encryptedStoreProvider.get(), (IntruderStorageHelper) singletonCImpl.fileStorageProvider.get());
            case 23: {
                // createCryptoHelper is called in seven cases (2, 8, 16, 17, 20, 23, 25) and
                // returns a new PurchaseManager each time, so the objects built here never share
                // one through this class.
                PurchaseManager purchaseManager = ServiceRegistry.createCryptoHelper(serviceRegistry);
                return new PremiumViewModel((SubscriptionManager) singletonCImpl.jsonAdapterProvider.get(), purchaseManager, (AnalyticsTracker) singletonCImpl.encryptedStoreProvider.get());
            }
            case 24:
                return new FileViewModel((MediaFileManager) singletonCImpl.productRepositoryProvider.get());
            case 25:
                // PurchaseChecker is built like the view models around it and is keyed under its
                // own class name in the registry map.
                return new PurchaseChecker((SubscriptionStore) singletonCImpl.notesRepositoryProvider.get(), ServiceRegistry.createCryptoHelper(serviceRegistry), (AnalyticsTracker) singletonCImpl.encryptedStoreProvider.get());
            case 26:
                return new ShoppingListViewModel((ShoppingItemDao) singletonCImpl.shoppingDaoProvider.get(), (AnalyticsTracker) singletonCImpl.encryptedStoreProvider.get());
            case 27:
                return new ShoppingItemsViewModel((ShoppingItemDao) singletonCImpl.shoppingDaoProvider.get(), (AnalyticsTracker) singletonCImpl.encryptedStoreProvider.get());
            case 28:
                return new SecurityViewModel((SubscriptionStore) singletonCImpl.notesRepositoryProvider.get(), (u0.k_2) singletonCImpl.backupKeysetProvider.get(), (AnalyticsTracker) singletonCImpl.encryptedStoreProvider.get());
            case 29:
                return new ImportViewModel((SubscriptionManager) singletonCImpl.jsonAdapterProvider.get(), (MediaFileManager) singletonCImpl.productRepositoryProvider.get(), (FolderRepository) singletonCImpl.syncRepositoryProvider.get(), (AnalyticsTracker) singletonCImpl.encryptedStoreProvider.get());
            case 30:
                // Passes singletonCImpl straight to the static createFileStorage, while case 8
                // passes the registry's component.
                return new VideoEncryptionViewModel((MediaFileManager) singletonCImpl.productRepositoryProvider.get(), SingletonCImpl.createFileStorage(singletonCImpl), (AnalyticsTracker) singletonCImpl.encryptedStoreProvider.get());
            case 31:
                return new TrackingViewModel((AnalyticsTracker) singletonCImpl.encryptedStoreProvider.get());
            default:
                // Reached only for an index outside 0–31; ServiceRegistry's constructor passes
                // none, so it fires only if a provider is made elsewhere with another value, and
                // the error message is that index.
                throw new AssertionError(this.index);
        }
    }
}

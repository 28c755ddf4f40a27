/*
 * Builds one kind of object per integer id, which is fixed at construction and switched on in get.
 * Each case pulls its dependencies from other providers of the shared SingletonCImpl or from its
 * modules, so one get can set off a chain: case 20, for example, asks ids 21, 18, 19, 17 and 1,
 * and ids 21 and 18 in turn ask id 11 for the master Aead. Cases cover Context-based helpers, two
 * databases built through DatabaseBuilder and their DAOs, Tink key material, and the repositories
 * built on them; an id outside 0 to 26 throws AssertionError.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import app.broker.BrokerModule;
import app.filecopy.IntruderStorageHelper;
import app.filecopy.SecureFileStore;
import app.files.db.DatabaseHolder;
import app.files.db.EmojiCodec;
import app.files.db.FileDao;
import app.files.db.NoteDao;
import app.media2.AuthLogRepository;
import app.media2.FolderRepository;
import app.media2.MediaFileManager;
import app.media2.NoteRepository;
import app.media3.FileSourceFactory;
import app.media3.KeySpecProvider;
import app.media5.KeyStore;
import app.security.LockoutManager;
import app.security.SubscriptionManager;
import app.security.SubscriptionStore;
import app.util.wrap.TaggedHolder;

import errors.NoWhenBranchException;

import kotlin.jvm.internal.Intrinsics;

import datastores.ApplicationProvider;

import checks.Preconditions;

import app.shopping.ShoppingItemDao;

import app.crash.storage.PurchaseManager;

import persistence.DatabaseBuilder;

import database.DatabaseModule;

import thumbnails.ThumbnailLoader;

import com.google.crypto.tink.Aead;
import keys.KeysetHandle;
import keys.KeysetManagerBuilder;

import crypto.ImportConfig;
import crypto.ImportConfigSpec;
import crypto.KeyTemplates;
import crypto.TinkConfig;

import contexts.ApplicationHelper;

import providers.Provider;

import settings.AppSettings;
import settings.ProviderFactory;

import crypto.CryptoContext;
import app.media2.ArchiveManager;
import resolver.MediaResolver;
import crypto.PhotoCaptureCallback;
import x2.r_2;

import app.analytics.AnalyticsTracker;

import app.billing.BillingConnection;
import app.billing.BillingService;

import com.evdalin.hovka.data.AppDatabase;
import com.evdalin.hovka.shopping.data.ShoppingDatabase;

public final class SwitchingProvider implements Provider {
    public final SingletonCImpl singletonCImpl;
    /**
     * Fixed for the life of this provider; values 0 to 26 have a case, and any other value makes
     * every get throw.
     */
    public final int switchId;

    /**
     * Stores its arguments only; no id check happens until get.
     */
    public SwitchingProvider(SingletonCImpl singletonCImpl, int i) {
        this.singletonCImpl = singletonCImpl;
        this.switchId = i;
    }

    @Override
    public final Object get() {
        // Each get runs its case afresh: cases that call new return a new object per call, and any
        // reuse would have to come from whatever holds this provider.
        switch (this.switchId) {
            case 0:
                Context context1 = this.singletonCImpl.appModule.context;
                Preconditions.checkNotNull(context1);
                return new ThumbnailLoader(context1);
            case 1:
                Context context2 = this.singletonCImpl.appModule.context;
                Preconditions.checkNotNull(context2);
                return new AnalyticsTracker(context2);
            case 2:
                BrokerModule brokerModule = this.singletonCImpl.cryptoModule;
                ShoppingDatabase shoppingDatabase = (ShoppingDatabase) this.singletonCImpl.shoppingDatabaseProvider.get();
                // getClass() on the module does nothing with the result, but it throws
                // NullPointerException if cryptoModule is null, so a missing module fails before
                // the database is used.
                brokerModule.getClass();
                Intrinsics.checkNotNullParameter(shoppingDatabase, "db");
                ShoppingItemDao shoppingItemDao = shoppingDatabase.shoppingDao();
                Preconditions.checkNotNull(shoppingItemDao);
                return shoppingItemDao;
            case 3:
                BrokerModule brokerModule2 = this.singletonCImpl.cryptoModule;
                Context context3 = this.singletonCImpl.appModule.context;
                Preconditions.checkNotNull(context3);
                brokerModule2.getClass();
                // Creates the database on a file named "shopping.db" through DatabaseBuilder; case
                // 2 depends on this one through shoppingDatabaseProvider.
                return (ShoppingDatabase) DatabaseBuilder.create(context3, ShoppingDatabase.class, "shopping.db").build();
            case 4:
                // Needs id 5's SecureFileStore, which in turn needs id 6's FileSourceFactory.
                return new KeyStore((SecureFileStore) this.singletonCImpl.dataStoreProvider.get());
            case 5:
                Context context4 = this.singletonCImpl.appModule.context;
                Preconditions.checkNotNull(context4);
                return new SecureFileStore(context4, (FileSourceFactory) this.singletonCImpl.encryptionHelperProvider.get());
            case 6:
                Context context5 = this.singletonCImpl.appModule.context;
                Preconditions.checkNotNull(context5);
                return new FileSourceFactory(context5);
            case 7:
                SecureFileStore secureFileStore = (SecureFileStore) this.singletonCImpl.dataStoreProvider.get();
                // appDaoProvider is id 8, so this reaches the folder DAO of the AppDatabase from
                // id 9.
                FileDao fileDao = (FileDao) this.singletonCImpl.appDaoProvider.get();
                // Reads the static field so the holder class is initialized before use.
                Object obj = TaggedHolder.instance;
                // encryptionHelperProvider is asked separately for the TaggedHolder and for the
                // ArchiveManager below; whether both get the same FileSourceFactory depends on
                // that provider.
                TaggedHolder taggedHolder = new TaggedHolder((FileSourceFactory) this.singletonCImpl.encryptionHelperProvider.get());
                Context context6 = this.singletonCImpl.appModule.context;
                Preconditions.checkNotNull(context6);
                ArchiveManager archiveManager = new ArchiveManager(context6, (FileSourceFactory) this.singletonCImpl.encryptionHelperProvider.get());
                // Not from a provider: createFileStorage builds a new MediaResolver here, and it
                // reads ids 10 and 6 itself.
                MediaResolver mediaResolver = SingletonCImpl.createFileStorage(this.singletonCImpl);
                ThumbnailLoader thumbnailLoader = (ThumbnailLoader) this.singletonCImpl.cryptoHelperProvider.get();
                Context context7 = this.singletonCImpl.appModule.context;
                Preconditions.checkNotNull(context7);
                return new MediaFileManager(secureFileStore, fileDao, taggedHolder, archiveManager, mediaResolver, thumbnailLoader, context7);
            case 8:
                DatabaseModule databaseModule = this.singletonCImpl.databaseModule;
                AppDatabase appDatabase = (AppDatabase) this.singletonCImpl.appDatabaseProvider.get();
                // Same null guard on the module as in case 2.
                databaseModule.getClass();
                Intrinsics.checkNotNullParameter(appDatabase, "db");
                // Case 8 returns folderDao(), held in a FileDao variable; cases 13, 15 and 23 take
                // noteDao(), authLogDao() and fileDao() from the same AppDatabase.
                FileDao folderDao = appDatabase.folderDao();
                Preconditions.checkNotNull(folderDao);
                return folderDao;
            case 9:
                DatabaseModule databaseModule2 = this.singletonCImpl.databaseModule;
                Context context8 = this.singletonCImpl.appModule.context;
                Preconditions.checkNotNull(context8);
                databaseModule2.getClass();
                // This is the AppDatabase that cases 8, 13, 15 and 23 all read, created on a file
                // named "storage.db".
                return (AppDatabase) DatabaseBuilder.create(context8, AppDatabase.class, "storage.db").build();
            case 10:
                BrokerModule brokerModule3 = this.singletonCImpl.keystoreModule;
                Application application = ApplicationHelper.getApplication(this.singletonCImpl.appModule);
                // Cases 10, 18 and 21 share this shape: an Aead from id 11 wrapped in a different
                // object, paired with an ApplicationProvider whose second argument differs per
                // case (4, 2 and 1). Cases 17 and 24 follow the same pattern with a TaggedHolder
                // in place of the Aead wrapper.
                Aead aeadKey = (Aead) this.singletonCImpl.masterKeyProvider.get();
                brokerModule3.getClass();
                Intrinsics.checkNotNullParameter(aeadKey, "aead");
                return ProviderFactory.create(new PhotoCaptureCallback(aeadKey), new ApplicationProvider(application, 4));
            case 11:
                BrokerModule brokerModule4 = this.singletonCImpl.keystoreModule;
                Application application2 = ApplicationHelper.getApplication(this.singletonCImpl.appModule);
                brokerModule4.getClass();
                // TinkConfig.register() runs first, before the key set below is built.
                TinkConfig.register();
                KeysetManagerBuilder purchaseManager = new KeysetManagerBuilder();
                purchaseManager.context = application2;
                purchaseManager.keysetName = "master_keyset";
                purchaseManager.preferenceFileName = "master_key_preference";
                KeysetHandle keysetHandle;
                // Any exception from building the key template config is wrapped in
                // NoWhenBranchException and rethrown, so this provider's get fails rather than
                // returning without a key.
                try {
                    ImportConfig configBuilder = ImportConfigSpec.builder();
                    configBuilder.reset();
                    configBuilder.setKeySize(32);
                    configBuilder.validate();
                    configBuilder.keyTemplate = KeyTemplates.DEFAULT;
                    ImportConfigSpec config = configBuilder.build();
                    keysetHandle = new KeysetHandle(2, config);
                } catch (Exception e) {
                    throw new NoWhenBranchException(e);
                }
                purchaseManager.keysetHandle = keysetHandle;
                purchaseManager.masterKeyUri = "android-keystore://master_key";
                // Returns the Aead primitive of the key set handle the manager yields; the other
                // key cases take this value through masterKeyProvider.
                return (Aead) purchaseManager.getKeysetManager().getKeysetHandle().getPrimitive(Aead.class);
            case 12:
                // Reads id 13 for the NoteDao and id 10, cast to AppSettings, for the
                // KeySpecProvider inside a new archive.ArchiveManager, which is a different
                // ArchiveManager class from the app.media2 one in case 7.
                return new NoteRepository((NoteDao) this.singletonCImpl.inventoryDaoProvider.get(), new archive.ArchiveManager(new KeySpecProvider((AppSettings) this.singletonCImpl.aeadProvider.get())));
            case 13:
                DatabaseModule databaseModule3 = this.singletonCImpl.databaseModule;
                AppDatabase appDatabase2 = (AppDatabase) this.singletonCImpl.appDatabaseProvider.get();
                databaseModule3.getClass();
                Intrinsics.checkNotNullParameter(appDatabase2, "db");
                NoteDao noteDao = appDatabase2.noteDao();
                Preconditions.checkNotNull(noteDao);
                return noteDao;
            case 14:
                // Reads id 15 for the auth-log DAO, typed EmojiCodec here, and id 16 for a
                // SubscriptionManager.
                return new FolderRepository((EmojiCodec) this.singletonCImpl.userDaoProvider.get(), (SubscriptionManager) this.singletonCImpl.jsonAdapterProvider.get());
            case 15:
                DatabaseModule databaseModule4 = this.singletonCImpl.databaseModule;
                AppDatabase appDatabase3 = (AppDatabase) this.singletonCImpl.appDatabaseProvider.get();
                databaseModule4.getClass();
                Intrinsics.checkNotNullParameter(appDatabase3, "db");
                EmojiCodec authLogDao = appDatabase3.authLogDao();
                Preconditions.checkNotNull(authLogDao);
                return authLogDao;
            case 16:
                return new SubscriptionManager();
            case 17:
                BrokerModule brokerModule5 = this.singletonCImpl.keystoreModule;
                Application application3 = ApplicationHelper.getApplication(this.singletonCImpl.appModule);
                brokerModule5.getClass();
                return ProviderFactory.create(new TaggedHolder(10), new ApplicationProvider(application3, 0));
            case 18:
                BrokerModule brokerModule6 = this.singletonCImpl.keystoreModule;
                Application application4 = ApplicationHelper.getApplication(this.singletonCImpl.appModule);
                Aead aeadKey2 = (Aead) this.singletonCImpl.masterKeyProvider.get();
                brokerModule6.getClass();
                Intrinsics.checkNotNullParameter(aeadKey2, "aead");
                return ProviderFactory.create(new CryptoContext(aeadKey2), new ApplicationProvider(application4, 2));
            case 19:
                // The same getClass() null guard, applied to the component itself.
                this.singletonCImpl.getClass();
                Context context9 = this.singletonCImpl.appModule.context;
                Preconditions.checkNotNull(context9);
                return new BillingService(new BillingConnection(context9));
            case 20:
                AppSettings appSettings = (AppSettings) this.singletonCImpl.vaultProvider.get();
                Context context10 = this.singletonCImpl.appModule.context;
                Preconditions.checkNotNull(context10);
                AppSettings appSettings2 = (AppSettings) this.singletonCImpl.keysetProvider.get();
                BillingService preferenceRepository = (BillingService) this.singletonCImpl.prefsDataStoreProvider.get();
                AppSettings appSettings3 = (AppSettings) this.singletonCImpl.tinkKeysetProvider.get();
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) this.singletonCImpl.encryptedStoreProvider.get();
                // prefsDataStoreProvider is id 19 and yields the BillingService here;
                // keysetProvider (18) and tinkKeysetProvider (17) are both read as AppSettings,
                // and encryptedStoreProvider (1) is read as the AnalyticsTracker.
                PurchaseManager purchaseManager2 = new PurchaseManager(context10, appSettings2, preferenceRepository, appSettings3, analyticsTracker);
                // Id 20's result is this SubscriptionStore; case 26 reads it through
                // notesRepositoryProvider to build the LockoutManager.
                return new SubscriptionStore(appSettings, purchaseManager2);
            case 21:
                BrokerModule brokerModule7 = this.singletonCImpl.keystoreModule;
                Application application5 = ApplicationHelper.getApplication(this.singletonCImpl.appModule);
                Aead aeadKey3 = (Aead) this.singletonCImpl.masterKeyProvider.get();
                brokerModule7.getClass();
                Intrinsics.checkNotNullParameter(aeadKey3, "aead");
                return ProviderFactory.create(new r_2(aeadKey3), new ApplicationProvider(application5, 1));
            case 22:
                // Takes id 23's DatabaseHolder, which is the AppDatabase's fileDao().
                return new AuthLogRepository((DatabaseHolder) this.singletonCImpl.settingsDaoProvider.get());
            case 23:
                DatabaseModule databaseModule5 = this.singletonCImpl.databaseModule;
                AppDatabase appDatabase4 = (AppDatabase) this.singletonCImpl.appDatabaseProvider.get();
                databaseModule5.getClass();
                Intrinsics.checkNotNullParameter(appDatabase4, "db");
                DatabaseHolder databaseHolder = appDatabase4.fileDao();
                Preconditions.checkNotNull(databaseHolder);
                return databaseHolder;
            case 24:
                BrokerModule brokerModule8 = this.singletonCImpl.keystoreModule;
                Application application6 = ApplicationHelper.getApplication(this.singletonCImpl.appModule);
                brokerModule8.getClass();
                return ProviderFactory.create(new TaggedHolder(9), new ApplicationProvider(application6, 3));
            case 25:
                Context context11 = this.singletonCImpl.appModule.context;
                Preconditions.checkNotNull(context11);
                return new IntruderStorageHelper(context11);
            case 26:
                return new LockoutManager((SubscriptionStore) this.singletonCImpl.notesRepositoryProvider.get());
            default:
                // Reached only for an id with no case; the id itself becomes the error message.
                throw new AssertionError(this.switchId);
        }
    }
}

/*
 * Plays the activity-level Hilt component: built from the singleton and activity-retained
 * components, it supplies the activity's view-model factory source and starts fragment components.
 * On each call, getHiltInternalFactoryFactory rebuilds a set of view-model class names, wraps it,
 * and hands it to Hilt's InternalFactoryFactory together with a new ViewModelCBuilder over the
 * same two parent components.
 */
package app.di;

import adapters.ShoppingListAdapter;

import app.state.StateComponent;
import app.ui.callbacks.PhotoSaveContinuation;

import maps.MapBuilder;

import collect.CollectionPreconditions;
import collect.StringBooleanMap;

import components.ComponentHolder;

import registry.Registrable;


public final class SingletonComponentImpl
        implements PhotoSaveContinuation, StateComponent, ComponentHolder, dagger.hilt.android.internal.managers.g,
                dagger.hilt.android.components.ActivityComponent,
                dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
                dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
                Registrable {
    public final SingletonCImpl singletonCImpl;
    public final ActivityRetainedCImpl activityRetainedCImpl;
    public final SingletonComponentImpl viewModelCImpl = this;

    public SingletonComponentImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public final dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // 32 equals the number of put calls below; when a view model is added or removed, change
        // both so the expected size stays in step with the entries.
        CollectionPreconditions.checkNonnegative("expectedSize", 32);
        MapBuilder mapBuilder = new MapBuilder(32);
        // Every key maps to the same TRUE value. The keys are fully qualified class names, so a
        // renamed or moved view model class needs its string changed here too.
        Boolean enabled = Boolean.TRUE;
        mapBuilder.put("app.feedback2.AnalyticsViewModel", enabled);
        mapBuilder.put("app.shopping.ShoppingViewModel", enabled);
        mapBuilder.put("app.feedback2.ContactUsViewModel", enabled);
        mapBuilder.put("app.feedback2.BinViewModel", enabled);
        mapBuilder.put("app.startup.upload.ImportSettingsViewModel", enabled);
        mapBuilder.put("app.vault.FolderViewModel", enabled);
        mapBuilder.put("app.pin.PinViewModel", enabled);
        mapBuilder.put("app.ui.forms.NameEntryViewModel", enabled);
        mapBuilder.put("app.dashboard.DashboardViewModel", enabled);
        mapBuilder.put("app.state.NoteEditor", enabled);
        mapBuilder.put("app.folder.FolderSyncer", enabled);
        mapBuilder.put("app.startup.upload.AnalyticsViewModel", enabled);
        mapBuilder.put("app.media4.FilePickerViewModel", enabled);
        mapBuilder.put("app.folder.SyncManager", enabled);
        mapBuilder.put("app.media4.RotationViewModel", enabled);
        mapBuilder.put("app.auth3.IntruderPhotoViewModel", enabled);
        mapBuilder.put("app.ui.callbacks.MainViewModel", enabled);
        mapBuilder.put("app.feedback2.MenuViewModel", enabled);
        mapBuilder.put("app.notes.NoteDetailsViewModel", enabled);
        mapBuilder.put("app.vault.NotificationsViewModel", enabled);
        mapBuilder.put("app.pin.check.SettingsViewModel", enabled);
        mapBuilder.put("app.startup.upload.UploadFirstFileViewModel", enabled);
        mapBuilder.put("app.auth2.AuthViewModel", enabled);
        mapBuilder.put("app.premium.PremiumViewModel", enabled);
        mapBuilder.put("app.vault.FileViewModel", enabled);
        mapBuilder.put("app.auth3.PurchaseChecker", enabled);
        mapBuilder.put("app.shopping.ShoppingListViewModel", enabled);
        mapBuilder.put("app.ui.forms.ShoppingItemsViewModel", enabled);
        mapBuilder.put("app.auth3.SecurityViewModel", enabled);
        mapBuilder.put("app.startup.upload.ImportViewModel", enabled);
        mapBuilder.put("app.media4.VideoEncryptionViewModel", enabled);
        mapBuilder.put("app.startup.upload.TrackingViewModel", enabled);
        // The built map holds 32 distinct keys; the two AnalyticsViewModel entries differ by
        // package, so neither replaces the other.
        StringBooleanMap keys = mapBuilder.build();
        // The adapter, not the raw map, is what newInstance receives.
        ShoppingListAdapter adapter = new ShoppingListAdapter(keys, 1);
        ActivityRetainedCImpl activityRetainedCImpl = this.activityRetainedCImpl;
        SingletonCImpl singletonCImpl = this.singletonCImpl;
        // A new ViewModelCBuilder is made per call, tied to this activity's singleton and retained
        // components, so view models built through it are given the activity-retained component
        // rather than this activity component.
        ViewModelCBuilder componentBuilder = new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(adapter, componentBuilder);
    }

    /** Hilt's entry point for a new fragment component. */
    @Override
    public final dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
        // Passes this activity component as the fragment component's parent; each call makes a new
        // builder.
        return new FragmentCBuilder(this.singletonCImpl, this);
    }
}

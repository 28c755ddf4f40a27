/*
 * Acts as the fragment-level Hilt component: it implements Hilt's FragmentComponent and fragment
 * view-model entry point, plus the app's fragment injector and entry-point interfaces, all
 * answered by this one object. It holds the singleton component and the activity-level
 * SingletonComponentImpl it was built under. View-model factory requests are passed up to that
 * activity component, so a fragment gets the same key set and view-model component builder as its
 * activity. View components are started from the singleton component alone.
 */
package app.di;

import app.auth2.ProtectionFragmentEntryPoint;
import app.auth3.AuthEntryPoint;
import app.auth3.AuthFlowEntryPoint;
import app.auth3.BrokerCallback;
import app.feedback2.FeedbackEntryPoint;
import app.feedback2.FeedbackFormEntryPoint;
import app.feedback2.FeedbackResultEntryPoint;
import app.feedback2.FeedbackSubmitEntryPoint;
import app.folder.FolderEntryPoint;
import app.folder.FolderListEntryPoint;
import app.media4.MediaEntryPoint;
import app.media4.MediaPickerEntryPoint;
import app.media4.MediaViewEntryPoint;
import app.notes.NotesEntryPoint;
import app.pin.PinEntryPoint;
import app.pin.check.PinCheckEntryPoint;
import app.premium.PremiumEntryPoint;
import app.shopping.ShoppingEntryPoint;
import app.shopping.ShoppingItemEntryPoint;
import app.startup.upload.SaveBitmapBlock;
import app.startup.upload.UploadEntryPoint;
import app.startup.upload.UploadQueueEntryPoint;
import app.startup.upload.UploadRetryEntryPoint;
import app.startup.upload.UploadStatusEntryPoint;
import app.state.StateEntryPoint;
import app.ui.forms.FormsEntryPoint;
import app.ui.forms.ShoppingListsFragmentEntryPoint;
import app.vault.FileFragmentEntryPoint;
import app.vault.VaultEntryPoint;
import app.vault.VaultListEntryPoint;

import app.dashboard.DashboardEntryPoint;

import components.ViewComponentEntryPoint;

import registry.Registrable;

/**
 * Java requires each abstract method of these interfaces to be met by the two methods below or by
 * a default method, so adding an interface that declares another abstract method will not compile
 * until that method is written here.
 */
public final class ActivityCImpl
        implements ShoppingEntryPoint,
                dagger.hilt.android.components.FragmentComponent,
                dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
                shopping.FragmentInjector,
                state.FragmentInjector,
                premium.PremiumFragmentInjector,
                feedback.MenuComponent,
                feedback.AboutAppComponent,
                othersettings.OtherSettingsFragmentInjector,
                securitysettings.SecuritySettingsFragmentInjector,
                securitysettings.IntruderPhotoSetupFragmentInjector,
                videodetails.VideoDetailsEntryPoint,
                files.ImageDetailsFragmentEntryPoint,
                files.FilePickerFragmentEntryPoint,
                app.startup.upload.CreateFirstFolderComponent,
                app.startup.upload.FeaturesComponent,
                app.startup.upload.WelcomeComponent,
                app.startup.upload.Progress,
                app.feedback2.SelectorViewModel,
                app.feedback2.SaveListsCoroutine,
                app.shopping.AddEntryFragmentInjector,
                app.pin.ProgressUpdate,
                app.vault.FolderRenameHiltEntryPoint,
                ShoppingItemEntryPoint,
                FormsEntryPoint,
                ShoppingListsFragmentEntryPoint,
                ProtectionFragmentEntryPoint,
                VaultEntryPoint,
                VaultListEntryPoint,
                FileFragmentEntryPoint,
                DashboardEntryPoint,
                MediaEntryPoint,
                MediaViewEntryPoint,
                MediaPickerEntryPoint,
                FolderEntryPoint,
                FolderListEntryPoint,
                FeedbackEntryPoint,
                FeedbackFormEntryPoint,
                FeedbackResultEntryPoint,
                FeedbackSubmitEntryPoint,
                NotesEntryPoint,
                app.notes.NoteDetailsFragment_GeneratedInjector,
                PremiumEntryPoint,
                PinCheckEntryPoint,
                PinEntryPoint,
                AuthEntryPoint,
                AuthFlowEntryPoint,
                BrokerCallback,
                StateEntryPoint,
                UploadEntryPoint,
                UploadStatusEntryPoint,
                UploadQueueEntryPoint,
                UploadRetryEntryPoint,
                SaveBitmapBlock,
                ViewComponentEntryPoint,
                Registrable {
    public final SingletonCImpl singletonCImpl;
    // Holds the activity-level component, not a view-model component;
    // getHiltInternalFactoryFactory reads it.
    public final SingletonComponentImpl viewModelCImpl;

    // Both references are stored as given, with no null check; a null activity component only
    // fails later, when getHiltInternalFactoryFactory dereferences it.
    public ActivityCImpl(SingletonCImpl singletonCImpl, SingletonComponentImpl singletonComponentImpl) {
        this.singletonCImpl = singletonCImpl;
        this.viewModelCImpl = singletonComponentImpl;
    }

    /** The Hilt view-model factory source of this fragment's activity. */
    @Override
    public final dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Delegates rather than building its own factory, so each call rebuilds the 32-entry key
        // map and a new ViewModelCBuilder inside SingletonComponentImpl.
        return this.viewModelCImpl.getHiltInternalFactoryFactory();
    }

    /** Hilt's entry point for the view component of a view inside this fragment. */
    @Override
    public final dagger.hilt.android.internal.builders.ViewComponentBuilder viewComponentBuilder() {
        // Each call returns a new ViewCBuilder that is given only the singleton component, so
        // nothing from this fragment or its activity component reaches the view component through
        // this builder.
        return new ViewCBuilder(this.singletonCImpl);
    }
}

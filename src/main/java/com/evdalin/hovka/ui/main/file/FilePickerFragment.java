/*
 * Builds and runs a picker screen whose layout depends on the mediaPicker flag from the navigation
 * arguments. onCreateView inflates the layout and looks up each required view, failing with the
 * first missing ID. It then stores a DetailScreenBinding and sets up the RecyclerView as a
 * three-column grid or a single column. It picks one of two lazily built adapters, wires four
 * buttons and calls startUpload on the view model. onViewCreated ties four view-model states to
 * the view lifecycle. The Hilt members wrap the context on first use and inject a ThumbnailLoader
 * once per fragment instance.
 */
package com.evdalin.hovka.ui.main.file;

import app.ui.binding.DetailScreenBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.shopping.ArgumentsProvider;
import app.shopping.DefaultViewModelFactoryProvider;
import app.shopping.StateValueProvider;
import app.shopping.StoreOwnerProvider;

import app.folder.adapter.FileListAdapter;
import app.folder.adapter.MediaGridAdapter;

import app.ui.decoration.GridItemDecoration;

import app.media4.FilePickerClickListener;
import app.media4.FilePickerFragmentArgs;
import files.FilePickerFragmentEntryPoint;
import app.media4.FilePickerStateObserver;
import app.media4.FilePickerViewModel;
import app.media4.SelectionProvider;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.support.v4.media.session.FragmentViewModelLazyKt;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.PermissionRequestContract;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import thumbnails.ThumbnailLoader;

import component.GeneratedComponentManagerHolder;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import lazyimpl.LazyValue;

import support.ArchiveManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import kotlin.LazyKt;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import app.di.ActivityCImpl;
import observers.LiveDataObserveKt;
import shared.PermissionResultCallback;
import views.ViewFinder;

public final class FilePickerFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Built by createViewModelLazy, so the FilePickerViewModel is only obtained on the first
     * getViewModel call. Its store and extras both come from the single lazyViewModel owner made
     * in the constructor.
     */
    public final kotlin.Lazy viewModel;
    /**
     * Resolved through ArchiveManager.getValue on every getArgs call. onCreateView calls getArgs
     * four times, so the flag it reads must not change while the view is being set up.
     */
    public final ArchiveManager args;
    /**
     * Only one of thumbnailAdapter and listAdapter has getValue called in onCreateView, chosen by
     * mediaPicker, so the other one's provider is not run for that view.
     */
    public final LazyValue thumbnailAdapter;
    public final LazyValue listAdapter;
    /**
     * Registered in the constructor because AndroidX requires registerForActivityResult before the
     * fragment reaches CREATED. Registering it later, for example in onCreateView, throws
     * IllegalStateException.
     */
    public final ActivityResultLauncher permissionLauncher;

    /**
     * Non-null only from a successful onCreateView until onDestroyView sets it back to null. Code
     * that runs outside that window must not read it.
     */
    public DetailScreenBinding binding;

    public FilePickerFragment() {
        // LazyThreadSafetyMode.NONE skips locking, which holds only while the owner is resolved
        // from one thread, as the main-thread fragment callbacks here do.
        Lazy lazyViewModel = LazyKt.lazy(
                LazyThreadSafetyMode.NONE,
                new StoreOwnerProvider(new ArgumentsProvider(12, this), 9)
        );

        // The two StateValueProvider instances (18 and 19) and the DefaultViewModelFactoryProvider
        // all read the same lazyViewModel. The store, the extras and the factory therefore come
        // from one owner.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(FilePickerViewModel.class),
                new StateValueProvider(lazyViewModel, 18),
                new StateValueProvider(lazyViewModel, 19),
                new DefaultViewModelFactoryProvider(this, lazyViewModel, 9)
        );

        args = new ArchiveManager(
                Reflection.getOrCreateKotlinClass(FilePickerFragmentArgs.class),
                new ArgumentsProvider(11, this)
        );

        thumbnailAdapter = new LazyValue(new SelectionProvider(this, 0));
        listAdapter = new LazyValue(new SelectionProvider(this, 1));

        // The PermissionResultCallback keeps a reference to this fragment, so the result is
        // handled on this instance. The launch itself is not in this file.
        permissionLauncher = registerForActivityResult(
                new PermissionRequestContract(3),
                new PermissionResultCallback(29, this)
        );
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Throws NullPointerException naming "inflater" if the framework passes null.
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(2131558473, container, false);
        // id always holds the ID being looked up, so when the chain falls through, the throw at
        // the end names the first missing view. For example, if selectAllButton is absent, id is
        // still 2131361932 when the throw runs.
        int id = 2131361908;

        // Each lookup runs only if every earlier view was found. A single null skips all later
        // lookups and leaves the nested ifs.
        MaterialButton backButton = (MaterialButton) ViewFinder.find(view, 2131361908);
        if (backButton != null) {
            id = 2131361932;
            MaterialButton selectAllButton = (MaterialButton) ViewFinder.find(view, 2131361932);
            if (selectAllButton != null) {
                id = 2131361936;
                MaterialButton doneButton = (MaterialButton) ViewFinder.find(view, 2131361936);
                if (doneButton != null) {
                    id = 2131362030;
                    MaterialCardView primaryCard = (MaterialCardView) ViewFinder.find(view, 2131362030);
                    if (primaryCard != null) {
                        id = 2131362031;
                        TextView titleView = (TextView) ViewFinder.find(view, 2131362031);
                        if (titleView != null) {
                            id = 2131362106;
                            RecyclerView recyclerView = (RecyclerView) ViewFinder.find(view, 2131362106);
                            if (recyclerView != null) {
                                id = 2131362110;
                                // This view is required for the layout to be accepted, even though
                                // the binding constructor below does not take it.
                                TextView warningText = (TextView) ViewFinder.find(view, 2131362110);
                                if (warningText != null) {
                                    id = 2131362212;
                                    FrameLayout contentFrame = (FrameLayout) ViewFinder.find(view, 2131362212);
                                    if (contentFrame != null) {
                                        id = 2131362217;
                                        MaterialButton clearButton = (MaterialButton) ViewFinder.find(view, 2131362217);
                                        if (clearButton != null) {
                                            id = 2131362254;
                                            LinearLayout footerLayout = (LinearLayout) ViewFinder.find(view, 2131362254);
                                            if (footerLayout != null) {
                                                id = 2131362398;
                                                MaterialCardView secondaryCard = (MaterialCardView) ViewFinder.find(view, 2131362398);
                                                if (secondaryCard != null) {
                                                    id = 2131362425;
                                                    LinearProgressIndicator progressBar = (LinearProgressIndicator) ViewFinder.find(view, 2131362425);
                                                    if (progressBar != null) {
                                                        id = 2131362426;
                                                        TextView subtitleView = (TextView) ViewFinder.find(view, 2131362426);
                                                        if (subtitleView != null) {
                                                            id = 2131362454;
                                                            TextView footerTextView = (TextView) ViewFinder.find(view, 2131362454);
                                                            if (footerTextView != null) {
                                                                id = 2131362559;
                                                                MaterialCardView extraCard = (MaterialCardView) ViewFinder.find(view, 2131362559);
                                                                if (extraCard != null) {
                                                                    // The inflated root must be a ConstraintLayout; any
                                                                    // other root type fails here with
                                                                    // ClassCastException.
                                                                    ConstraintLayout root = (ConstraintLayout) view;
                                                                    DetailScreenBinding binding = new DetailScreenBinding(
                                                                            root,
                                                                            backButton,
                                                                            selectAllButton,
                                                                            doneButton,
                                                                            primaryCard,
                                                                            titleView,
                                                                            recyclerView,
                                                                            contentFrame,
                                                                            clearButton,
                                                                            footerLayout,
                                                                            secondaryCard,
                                                                            progressBar,
                                                                            subtitleView,
                                                                            footerTextView,
                                                                            extraCard
                                                                    );
                                                                    // Stored before the rest of the setup because the
                                                                    // return statement reads the view back through this
                                                                    // field.
                                                                    this.binding = binding;
                                                                    requireContext();

                                                                    // With mediaPicker true the grid has 3 columns. With
                                                                    // false it has 1 column, so items stack as a list.
                                                                    int spanCount = getArgs().mediaPicker ? 3 : 1;
                                                                    recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), spanCount));

                                                                    // Uses the same flag: spacing is 4 for the
                                                                    // three-column media grid and 8 for the
                                                                    // single-column list.
                                                                    int spacing = getArgs().mediaPicker ? 4 : 8;
                                                                    recyclerView.addItemDecoration(new GridItemDecoration(spacing));

                                                                    // The adapter choice must match the span and spacing
                                                                    // chosen above, so all three read the same
                                                                    // mediaPicker value.
                                                                    recyclerView.setAdapter(
                                                                            getArgs().mediaPicker
                                                                            ? (MediaGridAdapter) thumbnailAdapter.getValue()
                                                                                    : (FileListAdapter) listAdapter.getValue()
                                                                    );

                                                                    // Each button gets its own FilePickerClickListener
                                                                    // holding this fragment and a distinct index from 0
                                                                    // to 3, which tells the listener which button was
                                                                    // pressed.
                                                                    backButton.setOnClickListener(new FilePickerClickListener(this, 0));
                                                                    clearButton.setOnClickListener(new FilePickerClickListener(this, 1));
                                                                    doneButton.setOnClickListener(new FilePickerClickListener(this, 2));
                                                                    selectAllButton.setOnClickListener(new FilePickerClickListener(this, 3));

                                                                    // Runs on every view creation, including when the
                                                                    // view is rebuilt after the back stack, and passes
                                                                    // the current mode flag.
                                                                    getViewModel().startUpload(getArgs().mediaPicker);

                                                                    DetailScreenBinding bin = this.binding;
                                                                    // Throws NullPointerException if binding were
                                                                    // cleared between the assignment above and this
                                                                    // read.
                                                                    Intrinsics.checkNotNull(bin);
                                                                    ConstraintLayout rootView = bin.rootView;
                                                                    Intrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");
                                                                    return rootView;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null. getResourceName turns the tracked id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the view references while the fragment object may live on, for example on the back
        // stack. The next onCreateView builds a fresh binding.
        binding = null;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with Hilt's fragment context wrapper, so views inflated through it
        // resolve their context to this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        FilePickerViewModel vm = getViewModel();
        // Every observer uses the view lifecycle owner, so updates stop once the view is destroyed
        // and binding has been cleared.
        LiveDataObserveKt.observe(vm.hasSelectionState, getViewLifecycleOwner(), new FilePickerStateObserver(this, 0));
        LiveDataObserveKt.observe(vm.selectedCountState, getViewLifecycleOwner(), new FilePickerStateObserver(this, 1));
        LiveDataObserveKt.observe(vm.uiStateState, getViewLifecycleOwner(), new FilePickerStateObserver(this, 2));
        // The upload flag goes through observeAtLeast with Lifecycle.State.CREATED, unlike the
        // other three states, which use plain observe.
        LiveDataObserveKt.observeAtLeast(vm.isUploadingState, getViewLifecycleOwner(), Lifecycle.State.CREATED, new FilePickerStateObserver(this, 3));
    }

    // Dagger Hilt
    public ContextWrapper contextWrapper;
    /**
     * Read from the base context the first time ensureInjected runs. It decides whether getContext
     * returns null when the fragment is not attached.
     */
    public boolean disableGetContextFix;
    public final Object componentManagerLock = new Object();
    public volatile FragmentComponentManager componentManager;
    /**
     * Set by whichever onAttach overload runs first. It keeps field injection to once per fragment
     * instance.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field, so concurrent first callers create exactly
        // one FragmentComponentManager and later calls skip the lock.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final FilePickerFragmentArgs getArgs() {
        return (FilePickerFragmentArgs) args.getValue();
    }

    public final FilePickerViewModel getViewModel() {
        return (FilePickerViewModel) viewModel.getValue();
    }

    @Override
    public final Context getContext() {
        // When not attached, returns null unless the fix is disabled. Otherwise it returns the
        // Hilt wrapper, creating it first if needed.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        } else {
            ensureInjected();
            return contextWrapper;
        }
    }

    public final void ensureInjected() {
        // The wrapper is created only once; later calls keep it even after a detach, which is why
        // onAttach checks the activity.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A fragment reattached to a different activity than the one behind the existing wrapper
        // fails here with IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, 
            "onAttach called multiple times with different Context! " +
            "Hilt Fragments should not be retained.");
        ensureInjected();
        // AndroidX Fragment.onAttach(Context) calls the deprecated onAttach(Activity) when there
        // is a host activity, so both overloads can run for one attach. The flag makes the
        // injection below run once.
        if (!injected) {
            injected = true;
            FilePickerFragmentEntryPoint ep = (FilePickerFragmentEntryPoint) ((GeneratedComponentManagerHolder) this).generatedComponent();
            // Reaches the singleton component's thumbnailLoaderProvider through the ActivityCImpl
            // cast and stores the result in fileRepository.
            fileRepository = (ThumbnailLoader) ((ActivityCImpl) ep).singletonCImpl.thumbnailLoaderProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureInjected();
        if (!injected) {
            injected = true;
            FilePickerFragmentEntryPoint ep = (FilePickerFragmentEntryPoint) ((GeneratedComponentManagerHolder) this).generatedComponent();
            fileRepository = (ThumbnailLoader) ((ActivityCImpl) ep).singletonCImpl.thumbnailLoaderProvider.get();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's fragment factory, so view models obtained for this
        // fragment can be created with injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Null until the first onAttach assigns it from the component.
     */
    public ThumbnailLoader fileRepository;
    public long timestamp;
}

/*
 * Shows an onboarding screen where the user names a first folder and picks an icon from a
 * five-column grid, then taps a button to create it. onCreateView binds the views, puts back a
 * name saved under "folderName" by onSaveInstanceState, and wires a text watcher and a
 * create-button listener; onViewCreated then observes the ImportSettingsViewModel state for as
 * long as the view lives. Context wrapping and component lookup follow the Hilt fragment pattern:
 * onAttach wraps the host context once, getContext returns that wrapper, and the component manager
 * is built lazily under a lock. The binding is non-null only between onCreateView and
 * onDestroyView.
 */
package com.evdalin.hovka.ui.startup;


import observers.LiveDataObserveKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.shopping.DefaultViewModelFactoryProvider;
import app.shopping.StateCollector;
import app.shopping.StoreOwnerProvider;

import app.ui.forms.TextChangeWatcher;

import app.folder.adapter.IconPickerAdapter;

import icons.IconCache;

import app.vault.CreateFolderClickListener;

import app.feedback2.ViewModelLambda;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.pin.FragmentLazyValue;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import dagger.hilt.internal.Preconditions;

import app.startup.upload.CreateFirstFolderComponent;
import app.startup.upload.ImportSettingsViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import n6.GeneratedComponentManagerHolder;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import r6.CollectionJoinKt;

import w4.ViewFinder;

import app.ui.binding.ArchiveManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import kotlin.LazyKt;

public final class CreateFirstFolderFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Host context wrapped for injection. It is set once by initializeComponentContext and then
     * kept, which is why onAttach(Activity) can compare it against a newly given activity.
     */
    public ContextWrapper componentContext;
    /**
     * Read when the wrapper is first built. While it is false, getContext returns null whenever
     * the fragment has no host, instead of the kept wrapper.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile so that the unlocked first check in generatedComponent sees a fully built manager
     * that another thread published.
     */
    public volatile FragmentComponentManager componentManager;
    public ArchiveManager _binding;
    public final Object componentManagerLock = new Object();
    /**
     * Set by whichever onAttach overload runs first, so the component lookup happens once even
     * when both overloads are called.
     */
    public boolean injected = false;
    public final kotlin.Lazy viewModel$delegate;

    /**
     * Both lookups are lazy, so nothing is resolved until getViewModel is first called. The store
     * owner uses LazyThreadSafetyMode.NONE, which adds no locking, so it should be reached from
     * one thread only.
     */
    public CreateFirstFolderFragment() {
        FragmentLazyValue fragmentLazyValue = new FragmentLazyValue(6, this);
        Lazy storeOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(fragmentLazyValue, 26));
        viewModel$delegate = android.support.v4.media.session.b_2.h(this,
                Reflection.getOrCreateKotlinClass(ImportSettingsViewModel.class), new ViewModelLambda(storeOwner, 22),
                new ViewModelLambda(storeOwner, 23), new DefaultViewModelFactoryProvider(this, storeOwner, 26));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // A second attach of the same instance skips the lookup because the flag stays true for
        // the fragment's life.
        if (!injected) {
            injected = true;
            // Resolves the component used for injection
            ((CreateFirstFolderComponent) generatedComponent()).getClass();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // id always holds the view that was looked up last, so the exception at the end names the
        // first required view that was missing.
        View rootView = inflater.inflate(2131558467, container, false);
        int id = 2131361949;
        MaterialButton materialButton = (MaterialButton) ViewFinder.findChildViewById(rootView, 2131361949);
        if (materialButton != null) {
            id = 2131362134;
            TextInputLayout textInputLayout = (TextInputLayout) ViewFinder.findChildViewById(rootView, 2131362134);
            if (textInputLayout != null) {
                // The guideline has no null check, so a layout without it still binds.
                Guideline guideline = (Guideline) ViewFinder.findChildViewById(rootView, 2131362152);
                id = 2131362165;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, 2131362165);
                if (recyclerView != null) {
                    id = 2131362431;
                    // Both text views are only checked for presence; neither is stored in the
                    // binding.
                    if ((TextView) ViewFinder.findChildViewById(rootView, 2131362431) != null) {
                        id = 2131362433;
                        if ((TextView) ViewFinder.findChildViewById(rootView, 2131362433) != null) {
                            ArchiveManager binding = this._binding = new ArchiveManager((NestedScrollView) rootView,
                                    materialButton, textInputLayout, recyclerView);
                            // Only a recreated screen has saved state. For example, a user types
                            // "Trips" and rotates the device: onSaveInstanceState stores "Trips",
                            // and this block puts it back into the new field. On a fresh screen
                            // the field keeps its layout default.
                            if (savedInstanceState != null) {
                                String folderName = savedInstanceState.getString("folderName");
                                if (folderName != null) {
                                    EditText editText = textInputLayout.getEditText();
                                    if (editText != null) {
                                        editText.setText(folderName);
                                    }
                                }
                            }
                            // The adapter gets the same catalog whose keys are submitted below, so
                            // each grid cell is one key of iconCatalog.icons.
                            IconCache iconCatalog = new IconCache(1);
                            IconPickerAdapter iconPickerAdapter = new IconPickerAdapter(iconCatalog);
                            // Five columns. For example, 12 icon keys lay out as rows of 5, 5 and
                            // 2.
                            recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 5));
                            recyclerView.setAdapter(iconPickerAdapter);
                            iconPickerAdapter.submitList(CollectionJoinKt.toList(iconCatalog.icons.keySet()));

                            EditText editText = textInputLayout.getEditText();
                            if (editText != null) {
                                editText.addTextChangedListener(new TextChangeWatcher(7, this));
                            }

                            // The listener gets the binding captured here and the icon adapter,
                            // rather than reading _binding when the click happens.
                            materialButton.setOnClickListener(new CreateFolderClickListener(this, binding, iconPickerAdapter, 1));

                            ArchiveManager binding2 = this._binding;
                            Intrinsics.checkNotNull(binding2);

                            NestedScrollView root = (NestedScrollView) binding2.rootView;
                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                            return root;
                        }
                    }
                }
            }
        }

        // Reached as soon as any required view is null. The id of that view becomes its resource
        // name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the old view tree. After this, getBinding and
        // onSaveInstanceState see null.
        this._binding = null;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto the component wrapper, so views inflated through it get the
        // injection-aware context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this screen reports it again.
        getViewModel().analyticsTracker.trackScreen("Onboarding:CreateFolder");
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // When the fragment is on the back stack with its view destroyed, the binding is null and
        // no name is saved.
        ArchiveManager binding = this._binding;

        if (binding != null) {
            EditText editText = ((TextInputLayout) binding.folderNameLayout).getEditText();
            outState.putString("folderName", String.valueOf(editText != null ? editText.getText() : null));
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        ImportSettingsViewModel viewModel = getViewModel();
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        StateCollector collector = new StateCollector(19, this);
        // Observes with the view's lifecycle owner, so updates stop at onDestroyView, the same
        // point where the binding becomes null.
        LiveDataObserveKt.observe(viewModel.state, lifecycleOwner, collector);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final ImportSettingsViewModel getViewModel() {
        return (ImportSettingsViewModel) this.viewModel$delegate.getValue();
    }

    public final void initializeComponentContext() {
        // Runs once. Later calls keep the first wrapper even if super.getContext() has changed.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework's default factory so view models requested without an explicit
        // factory still go through injection.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null when the fragment is unattached, unless the fix is disabled; otherwise the
        // wrapper is built on demand and returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Passes on the first attach, when no wrapper exists yet. A retained instance re-attached
        // to another activity fails here, because its kept wrapper points at the old activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // Resolves the component used for injection
            ((CreateFirstFolderComponent) generatedComponent()).getClass();
        }
    }
    /**
     * The view binding (null outside the view's lifetime), under the name the screen's state collector reads.
     */
    public final ArchiveManager getBinding() {
        return this._binding;
    }
}

/*
 * Shows the shopping lists in a RecyclerView and wires the select, cancel, add and delete buttons
 * to ShoppingListsClickListener kinds 0 to 3. Selection mode is toggled by swapping which of those
 * buttons are visible. onCreateView must run before setSelectionMode, because the adapter it reads
 * is created there. onViewCreated then feeds the view model's state flow to StateCollector kind 2
 * for as long as the view lives. The view model is created lazily through the Hilt-aware factory,
 * and the rest of the class sets up Hilt: a wrapped context built on attach, a one-time injection,
 * and a component manager created once under a lock.
 */
package com.evdalin.hovka.shopping.ui.lists;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.shopping.StateCollector;
import app.ui.forms.ActionHandler;
import app.ui.forms.ItemSelectionAdapter;
import app.ui.forms.ShoppingItemsViewModel;
import app.ui.forms.ShoppingListsClickListener;
import app.ui.forms.ShoppingListsFragmentEntryPoint;

import com.evdalin.hovka.databinding.FragmentShoppingListsBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.UninitializedPropertyAccessException;
import kotlinx.coroutines.flow.Flow;

import observers.LiveDataObserveKt;

/**
 * The shopping-list cover: the user's lists (ShoppingItemsViewModel, shopping.db), a sheet to create one, selection
 * mode to delete several, and a tap on a list opens its items. It is the start destination when shopping-list mode is
 * on; the pass-phrase typed as an item leads into the vault.
 */
public final class ShoppingListsFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Hilt's wrapper around the host context. It is built on the first attach and returned by
     * getContext from then on.
     */
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * volatile so the double-checked locking in componentManager() sees a fully built manager from
     * any thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guards inject, so the two onAttach overloads inject at most once between them.
     */
    public boolean injected = false;
    /**
     * View binding. It is non-null only between onCreateView and onDestroyView.
     */
    public FragmentShoppingListsBinding binding;
    /**
     * Set in onCreateView; ShoppingListsClickListener reads the selection from it.
     */
    public ItemSelectionAdapter adapter;
    /**
     * Built on the first getViewModel call, which must come after the fragment is attached, since
     * ViewModelProvider uses this fragment's factory and store.
     */
    public final Lazy viewModel = LazyKt.lazy(() -> new ViewModelProvider(this).get(ShoppingItemsViewModel.class));

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated unattached because the fragment manager adds the returned root to the container
        // itself.
        binding = FragmentShoppingListsBinding.inflate(inflater, container, false);
        // A tap on a list opens its items (ActionHandler kind 1).
        adapter = new ItemSelectionAdapter(new ActionHandler(1, this));
        binding.shoppingLists.setAdapter(adapter);
        binding.selectBtn.setOnClickListener(new ShoppingListsClickListener(this, 0));
        binding.cancelSelectionBtn.setOnClickListener(new ShoppingListsClickListener(this, 1));
        binding.addListButton.setOnClickListener(new ShoppingListsClickListener(this, 2));
        binding.deleteSelectedBtn.setOnClickListener(new ShoppingListsClickListener(this, 3));
        // Starting outside selection mode also sets the initial button visibility, so both the
        // adapter and the binding must be set before this call.
        setSelectionMode(false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first read of lazyState also starts loading the lists into the view model's state.
        Flow state = (Flow) getViewModel().lazyState.getValue();
        // Observing with the view's lifecycle owner stops collection at onDestroyView, before the
        // binding becomes null.
        LiveDataObserveKt.observe(state, getViewLifecycleOwner(), new StateCollector(2, this));
    }

    @Override
    public void onResume() {
        super.onResume();
        getViewModel().analyticsTracker.trackScreen("Shopping:Lists");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding drops the view references once the view is gone. setSelectionMode
        // then updates only the adapter.
        binding = null;
    }

    public ShoppingItemsViewModel getViewModel() {
        return (ShoppingItemsViewModel) viewModel.getValue();
    }

    /**
     * The adapter under the name StateCollector kind 2 uses.
     */
    public ItemSelectionAdapter getShoppingListsAdapter() {
        // Before onCreateView the adapter is null, so any caller that reaches this first gets an
        // exception instead of a null.
        if (adapter == null) {
            throw new UninitializedPropertyAccessException("lateinit property shoppingListsAdapter has not been initialized");
        }
        return adapter;
    }

    /**
     * In selection mode each list shows a check box, and the delete and cancel buttons replace the select and add
     * buttons. Leaving it drops the selection.
     */
    public void setSelectionMode(boolean enabled) {
        ItemSelectionAdapter listAdapter = getShoppingListsAdapter();
        listAdapter.selectionMode = enabled;
        if (!enabled) {
            listAdapter.selectedItems.clear();
        }
        // Redraws every row so each one shows or hides its check box to match the new mode.
        listAdapter.notifyDataSetChanged();
        // Read into a local because the binding is null after onDestroyView; in that case only the
        // adapter state changes.
        FragmentShoppingListsBinding currentBinding = binding;
        if (currentBinding != null) {
            currentBinding.selectBtn.setVisibility(enabled ? View.GONE : View.VISIBLE);
            currentBinding.addListButton.setVisibility(enabled ? View.GONE : View.VISIBLE);
            currentBinding.cancelSelectionBtn.setVisibility(enabled ? View.VISIBLE : View.GONE);
            currentBinding.deleteSelectedBtn.setVisibility(enabled ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects a second attach to a different activity than the one the cached context wrapper
        // was built for.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void inject() {
        if (!injected) {
            injected = true;
            ((ShoppingListsFragmentEntryPoint) generatedComponent()).getClass();
        }
    }

    private void initializeComponentContext() {
        // Only the first attach builds the wrapper and reads the flag; later attaches keep both.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With no host (detached), this returns null unless the flag disables the fix, in which
        // case the wrapper built earlier is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater in a Hilt context wrapper lets views inflated for this fragment
        // reach the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt view models obtained from this fragment are built by
        // Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public FragmentComponentManager componentManager() {
        // Checked once without the lock for speed and again inside it, so only one manager is ever
        // created.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}

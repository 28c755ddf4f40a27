/*
 * Screen showing the items of one shopping list. Attaching wraps the context and runs a one-time
 * injection. onCreateView inflates the layout, looks up eight views in a fixed order and builds a
 * BinBinding. It then sets an adapter driven by two ShoppingItemActionHandler instances, puts
 * click listeners on the action button and the floating button, and passes the listId navigation
 * argument to the view model. onViewCreated then observes the view model's uiState, onResume logs
 * the screen, and the binding exists only between onCreateView and onDestroyView.
 */
package com.evdalin.hovka.shopping.ui.items;


import app.ui.binding.BinBinding;

import app.shopping.ArgumentsProvider;
import app.shopping.DefaultViewModelFactoryProvider;
import shopping.FragmentInjector;
import app.shopping.ShoppingItemActionHandler;
import app.shopping.ShoppingItemsAdapter;
import app.shopping.ShoppingItemsClickListener;
import app.shopping.ShoppingItemsFragmentArgs;
import app.shopping.ShoppingListViewModel;
import app.shopping.StateCollector;
import app.shopping.StateValueProvider;
import app.shopping.StoreOwnerProvider;

import kotlinx.coroutines.flow.StateFlow;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.u_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import dagger.hilt.android.internal.managers.f_2;

import java.util.UUID;

import component.ComponentSource;

import views.ViewFinder;

import support.ArchiveManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import kotlin.LazyKt;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import dagger.hilt.internal.Preconditions;

import observers.LiveDataObserveKt;

import kotlinsupport.ClassReferences;
import kotlinsupport.NullChecks;

public final class ShoppingItemsFragment extends u_2 implements ComponentSource {
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    public volatile f_2 componentManager;
    public BinBinding binding;
    public ShoppingItemsAdapter shoppingItemsAdapter;
    /**
     * Lock used only by generatedComponent while the manager is first created.
     */
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    /**
     * Resolved on the first getValue(), which happens in onCreateView, after attachment.
     */
    public final kotlin.Lazy viewModel;
    /**
     * Read in onCreateView for the listId that is handed to the view model.
     */
    public final ArchiveManager navArgs;

    public ShoppingItemsFragment() {
        ArgumentsProvider argumentsProvider = new ArgumentsProvider(2, this);
        // LazyThreadSafetyMode.NONE skips locking, so this lazy must be touched from one thread
        // only. All three providers below share it, so the owner is resolved once.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(argumentsProvider, 1));
        this.viewModel = android.support.v4.media.session.b_2.h(this, ClassReferences.classOf(ShoppingListViewModel.class),
                new StateValueProvider(ownerLazy, 2), new StateValueProvider(ownerLazy, 3),
                new DefaultViewModelFactoryProvider(this, ownerLazy, 1));
        this.navArgs = new ArchiveManager(ClassReferences.classOf(ShoppingItemsFragmentArgs.class), new ArgumentsProvider(1, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // The injected flag limits injection to one run even when both onAttach overloads are
        // called.
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        NullChecks.checkParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(2131558485, viewGroup, false);
        // id of the view being looked up, reported if it is missing
        int id = 2131361868;
        // Each lookup sets id first. A null result skips the remaining nested checks and falls
        // through to the throw at the end. For example, if fab is found but the image view is
        // missing, id stays 2131362013, and that resource's name goes into the message.
        ExtendedFloatingActionButton fab = (ExtendedFloatingActionButton) ViewFinder.find(inflate, 2131361868);
        if (fab != null) {
            id = 2131362013;
            ImageView imageView = (ImageView) ViewFinder.find(inflate, 2131362013);
            if (imageView != null) {
                id = 2131362016;
                TextView imageLabel = (TextView) ViewFinder.find(inflate, 2131362016);
                if (imageLabel != null) {
                    id = 2131362209;
                    LinearProgressIndicator progressIndicator = (LinearProgressIndicator) ViewFinder.find(inflate, 2131362209);
                    if (progressIndicator != null) {
                        id = 2131362210;
                        TextView progressLabel = (TextView) ViewFinder.find(inflate, 2131362210);
                        if (progressLabel != null) {
                            id = 2131362288;
                            MaterialButton actionButton = (MaterialButton) ViewFinder.find(inflate, 2131362288);
                            if (actionButton != null) {
                                id = 2131362465;
                                RecyclerView recyclerView = (RecyclerView) ViewFinder.find(inflate, 2131362465);
                                if (recyclerView != null) {
                                    id = 2131362466;
                                    TextView bottomLabel = (TextView) ViewFinder.find(inflate, 2131362466);
                                    if (bottomLabel != null) {
                                        // Reached only when all eight lookups succeeded; the
                                        // inflated root itself is cast to ConstraintLayout.
                                        ConstraintLayout root = (ConstraintLayout) inflate;
                                        BinBinding newBinding = new BinBinding();
                                        newBinding.root = root;
                                        newBinding.fab = fab;
                                        newBinding.imageView = imageView;
                                        newBinding.imageLabel = imageLabel;
                                        newBinding.progressIndicator = progressIndicator;
                                        newBinding.progressLabel = progressLabel;
                                        newBinding.actionButton = actionButton;
                                        newBinding.recyclerView = recyclerView;
                                        newBinding.bottomLabel = bottomLabel;
                                        // The empty-list fields alias the same ImageView and
                                        // TextView stored as imageView and imageLabel, so both
                                        // names reach one view.
                                        newBinding.emptyListIcon = imageView;
                                        newBinding.emptyListText = imageLabel;
                                        this.binding = newBinding;
                                        // Both handlers point back at this fragment and differ
                                        // only in their index; the adapter takes them in this
                                        // order.
                                        ShoppingItemActionHandler firstHandler = new ShoppingItemActionHandler(this, 0);
                                        ShoppingItemActionHandler secondHandler = new ShoppingItemActionHandler(this, 1);
                                        this.shoppingItemsAdapter = new ShoppingItemsAdapter(firstHandler, secondHandler);
                                        BinBinding binding = this.binding;
                                        NullChecks.checkNotNull(binding);
                                        // The two listeners share one class and differ only by
                                        // index: 0 goes to the action button here, 1 to the
                                        // floating button below.
                                        ShoppingItemsClickListener buttonListener = new ShoppingItemsClickListener(this, 0);
                                        ((MaterialButton) binding.actionButton).setOnClickListener(buttonListener);
                                        ShoppingItemsAdapter adapter = this.shoppingItemsAdapter;
                                        if (adapter == null) {
                                            NullChecks.throwUninitialized("shoppingItemsAdapter");
                                            throw null;
                                        }
                                        ((RecyclerView) binding.recyclerView).setAdapter(adapter);
                                        ShoppingItemsClickListener fabListener = new ShoppingItemsClickListener(this, 1);
                                        ((ExtendedFloatingActionButton) binding.fab).setOnClickListener(fabListener);
                                        // Assigned during onCreateView, so listId is in place
                                        // before onViewCreated subscribes to uiState.
                                        ShoppingListViewModel listViewModel = (ShoppingListViewModel) viewModel.getValue();
                                        UUID listId = ((ShoppingItemsFragmentArgs) navArgs.getValue()).listId;
                                        NullChecks.checkParameter(listId, "listId");
                                        listViewModel.listId = listId;
                                        BinBinding currentBinding = this.binding;
                                        NullChecks.checkNotNull(currentBinding);
                                        ConstraintLayout rootView = (ConstraintLayout) currentBinding.root;
                                        NullChecks.checkExpression(rootView, "getRoot(...)");
                                        return rootView;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropped so the fragment does not keep the destroyed view hierarchy alive; the next
        // onCreateView builds a fresh binding.
        this.binding = null;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Returns a clone of the parent inflater whose context is built from that inflater and
        // this fragment, so views inflated through it get that context.
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.h_2(inflater, this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((ShoppingListViewModel) this.viewModel.getValue()).analytics.logScreen("Shopping:Items");
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        NullChecks.checkParameter(view, "view");
        // uiState is itself lazy; its getValue() yields the StateFlow that is observed.
        StateFlow uiState = (StateFlow) ((ShoppingListViewModel) this.viewModel.getValue()).uiState.getValue();
        // Passes the view's lifecycle owner rather than the fragment, which Android replaces each
        // time the view is recreated.
        LiveDataObserveKt.observe(uiState, getViewLifecycleOwner(), new StateCollector(0, this));
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field allows a cheap unlocked read, and the check under
        // componentManagerLock ensures that only one manager is created.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new f_2(this);
                }
            }
        }
        return componentManager.a();
    }

    public final void initializeComponentContext() {
        // The body runs once per fragment instance; later calls keep the first wrapper and flag.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new dagger.hilt.android.internal.managers.h_2(context, this);
            // Stored so getContext() knows whether to return null when the fragment has no base
            // context.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // When detached, the base context is null and this returns null. If the stored flag
        // disables that, the wrapper is built or reused instead.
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
        // Fails with the quoted message if a wrapper already exists and f_2.c of it is not the
        // activity now attaching.
        Preconditions.checkState(wrapper == null || f_2.c(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).getClass();
        }
    }
}

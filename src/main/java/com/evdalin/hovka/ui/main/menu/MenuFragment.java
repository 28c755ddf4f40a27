/*
 * Shows a scrolling screen of buttons, each with its own MenuClickListener kind, plus a version
 * label set from a literal, and logs a "Menu" screen view on each resume. Hilt wiring is done by
 * hand: onAttach wraps the host context through FragmentComponentManager and resolves the
 * MenuComponent once. getContext and onGetLayoutInflater return the wrapped context, so inflated
 * views see the fragment's component. onViewCreated subscribes a StateCollector to the view
 * model's uiState. binding holds the root and four buttons only between onCreateView and
 * onDestroyView.
 */
package com.evdalin.hovka.ui.main.menu;


import observers.LiveDataObserveKt;

import kotlinsupport.KClassFactory;

import app.shopping.ArgumentsProvider;
import app.shopping.DefaultViewModelFactoryProvider;
import app.shopping.StateCollector;
import app.shopping.StoreOwnerProvider;

import kotlinx.coroutines.flow.StateFlow;

import app.feedback2.MenuClickListener;
import feedback.MenuComponent;
import app.feedback2.MenuViewModel;
import app.feedback2.ViewModelLambda;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import views.ViewFinder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import common.MediaResolver;

import kotlin.LazyKt;

public final class MenuFragment extends androidx.fragment.app.u_2 implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    /**
     * Set once by initializeComponentContext; getContext reads it to choose between null and the
     * wrapper when the fragment is detached.
     */
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    /**
     * Holds only the root and four buttons; the other buttons get listeners in onCreateView and
     * are not kept.
     */
    public MediaResolver binding;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public final kotlin.Lazy viewModel;

    public MenuFragment() {
        ArgumentsProvider ownerProducer = new ArgumentsProvider(24, this);
        // NONE mode: the owner Lazy is unsynchronized and is read only from lifecycle calls on one
        // thread.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(ownerProducer, 17));
        viewModel = android.support.v4.media.session.b_2.h(this, KClassFactory.getKotlinClass(MenuViewModel.class),
                new ViewModelLambda(owner, 4), new ViewModelLambda(owner, 5),
                new DefaultViewModelFactoryProvider(this, owner, 17));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is built before the component is resolved; a second onAttach call skips both
        // steps because of the null check and the injected flag.
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // Nothing is injected into this fragment; only the component itself is resolved.
            ((MenuComponent) generatedComponent()).getClass();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false; the fragment manager attaches the returned root to the container.
        View rootView = inflater.inflate(2131558478, container, false);
        // id tracks the view being checked through twelve required lookups; if only the version
        // label is missing, every earlier lookup succeeds, id holds the last value assigned, and
        // the exception names that label's resource.
        int id = 2131361806;
        View backToMainButton = (MaterialButton) ViewFinder.findChildViewById(rootView, 2131361806);
        if (backToMainButton != null) {
            id = 2131361884;
            if ((TextView) ViewFinder.findChildViewById(rootView, 2131361884) != null) {
                id = 2131361938;
                View aboutApp = (MaterialButton) ViewFinder.findChildViewById(rootView, 2131361938);
                if (aboutApp != null) {
                    // The guideline here and the divider below are never null-checked, so either
                    // may be absent from the layout.
                    Guideline guideline = (Guideline) ViewFinder.findChildViewById(rootView, 2131362152);
                    id = 2131362219;
                    View menuBtnFromRecycleBin = (MaterialButton) ViewFinder.findChildViewById(rootView, 2131362219);
                    if (menuBtnFromRecycleBin != null) {
                        MaterialDivider menuDivider = (MaterialDivider) ViewFinder.findChildViewById(rootView, 2131362246);
                        id = 2131362288;
                        View toMain = (MaterialButton) ViewFinder.findChildViewById(rootView, 2131362288);
                        if (toMain != null) {
                            id = 2131362323;
                            View toMainAct = (MaterialButton) ViewFinder.findChildViewById(rootView, 2131362323);
                            if (toMainAct != null) {
                                id = 2131362348;
                                View toMainFrag = (MaterialButton) ViewFinder.findChildViewById(rootView, 2131362348);
                                if (toMainFrag != null) {
                                    id = 2131362397;
                                    View seventhButton = (MaterialButton) ViewFinder.findChildViewById(rootView, 2131362397);
                                    if (seventhButton != null) {
                                        id = 2131362433;
                                        if ((TextView) ViewFinder.findChildViewById(rootView, 2131362433) != null) {
                                            id = 2131362449;
                                            View eighthButton = (MaterialButton) ViewFinder.findChildViewById(rootView, 2131362449);
                                            if (eighthButton != null) {
                                                id = 2131362576;
                                                View tryProButton = (MaterialButton) ViewFinder.findChildViewById(rootView, 2131362576);
                                                if (tryProButton != null) {
                                                    id = 2131362629;
                                                    TextView versionNumberTv = (TextView) ViewFinder.findChildViewById(rootView, 2131362629);
                                                    if (versionNumberTv != null) {
                                                        ScrollView rootView1 = (ScrollView) rootView;
                                                        // Slot names map onto buttons: thirdButton is
                                                        // menuBtnFromRecycleBin, fifthButton is toMainAct
                                                        // and eighthButton is eighthButton.
                                                        MediaResolver menuBinding = new MediaResolver();
                                                        menuBinding.rootView = rootView1;
                                                        menuBinding.thirdButton = menuBtnFromRecycleBin;
                                                        menuBinding.fifthButton = toMainAct;
                                                        menuBinding.eighthButton = eighthButton;
                                                        // Stored before any listener is attached, so a
                                                        // listener that reads binding finds it set.
                                                        this.binding = menuBinding;
                                                        // Kinds 0 to 8 are each used once, one per button;
                                                        // the kind number passed with this fragment is all
                                                        // that tells the nine listeners apart.
                                                        toMain.setOnClickListener(new MenuClickListener(this, 0));
                                                        // The version label is a literal string, not read
                                                        // from package info.
                                                        versionNumberTv.setText("1.3.1");
                                                        eighthButton.setOnClickListener(new MenuClickListener(this, 1));
                                                        toMainFrag.setOnClickListener(new MenuClickListener(this, 2));
                                                        toMainAct.setOnClickListener(new MenuClickListener(this, 3));
                                                        aboutApp.setOnClickListener(new MenuClickListener(this, 4));
                                                        backToMainButton.setOnClickListener(new MenuClickListener(this, 5));
                                                        tryProButton.setOnClickListener(new MenuClickListener(this, 6));
                                                        seventhButton.setOnClickListener(new MenuClickListener(this, 7));
                                                        menuBtnFromRecycleBin.setOnClickListener(new MenuClickListener(this, 8));
                                                        MediaResolver currentBinding = this.binding;
                                                        ScrollView rootView2 = (ScrollView) currentBinding.rootView;
                                                        return rootView2;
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
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared so the destroyed view tree is not held while the fragment instance lives on.
        this.binding = null;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater uses the component-wrapping context, so views inflated here get that
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onResume() {
        // After the superclass resume, each resume logs a "Menu" screen view, including a return
        // from another screen.
        super.onResume();
        ((MenuViewModel) viewModel.getValue()).analytics.trackScreen("Menu");
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // uiState is unwrapped with getValue and cast to StateFlow; passing the view lifecycle
        // owner ties the subscription to the current view instead of to the fragment.
        LiveDataObserveKt.observe((StateFlow) ((MenuViewModel) viewModel.getValue()).uiState.getValue(),
                getViewLifecycleOwner(), new StateCollector(14, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field: no lock is taken once the manager exists,
        // and the inner check stops a second manager from being built.
        if (componentManager == null) {
            Object lock;
            lock = this.componentManagerLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper; later calls keep it, even if the host context
        // has changed.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            // The flag comes from the host context and decides whether getContext returns null for
            // a detached fragment.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models are created through Hilt's fragment factory, which is given the plain
        // default factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // A detached fragment has no super context; unless the flag disables the fix, null is
        // returned rather than the wrapper.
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
        // Passes when no wrapper exists yet or the wrapper's activity is the one now attaching;
        // reattaching this instance to a different activity fails here.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // initializeComponentContext keeps any existing wrapper, so the check just above is the
        // only thing that stops a reattached instance from keeping the old activity's context.
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // Nothing is injected into this fragment; only the component itself is resolved.
            ((MenuComponent) generatedComponent()).getClass();
        }
    }
}

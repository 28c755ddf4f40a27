/*
 * Shows the first onboarding screen: a text view whose links respond to taps, a start button, and
 * other views that are only checked for presence. onCreateView binds the scroll root, link text
 * and start button into a ScrollContentBinding and gives the button a ButtonClickListener holding
 * this fragment. onResume reports the screen to the TrackingViewModel's tracker. The host context
 * is wrapped once on attach, getContext returns that wrapper, and the component manager is built
 * lazily under a lock.
 */
package com.evdalin.hovka.ui.startup;


import app.ui.binding.ScrollContentBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import M1.ButtonClickListener;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.pin.FragmentLazyValue;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.button.MaterialButton;

import dagger.hilt.internal.Preconditions;

import app.shopping.StoreOwnerProvider;
import app.startup.upload.TrackingViewModel;
import app.shopping.DefaultViewModelFactoryProvider;
import app.shopping.StateValueProvider;
import app.startup.upload.WelcomeComponent;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import n6.GeneratedComponentManagerHolder;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import w4.ViewFinder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import kotlin.LazyKt;

public final class WelcomeFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Set once by initializeComponentContext; onAttach(Activity) compares any later activity
     * against it.
     */
    public ContextWrapper componentContext;
    /**
     * While false, getContext returns null whenever the fragment has no host.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile so that the unlocked read in generatedComponent sees a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public ScrollContentBinding _binding;
    public final Object componentManagerLock = new Object();
    /**
     * Prevents the component lookup from running twice when both onAttach overloads are called.
     */
    public boolean injected = false;
    public final kotlin.Lazy viewModel$delegate;

    /**
     * This constructor uses StateValueProvider for the two store-owner lambdas. The view model is
     * resolved only on first use, in onResume.
     */
    public WelcomeFragment() {
        FragmentLazyValue fragmentLazyValue = new FragmentLazyValue(10, this);
        Lazy storeOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(fragmentLazyValue, 0));
        viewModel$delegate = android.support.v4.media.session.b_2.h(this,
                Reflection.getOrCreateKotlinClass(TrackingViewModel.class), new StateValueProvider(storeOwner, 0),
                new StateValueProvider(storeOwner, 1), new DefaultViewModelFactoryProvider(this, storeOwner, 0));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // Resolves the component used for injection
            ((WelcomeComponent) generatedComponent()).getClass();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // id tracks each lookup so a missing view can be named in the exception.
        View rootView = inflater.inflate(2131558491, container, false);
        int id = 2131362034;
        TextView linkTextView = (TextView) ViewFinder.findChildViewById(rootView, 2131362034);

        if (linkTextView != null) {
            // The guideline has no null check, so layouts without it still bind.
            Guideline guideline = (Guideline) ViewFinder.findChildViewById(rootView, 2131362152);
            id = 2131362216;

            if ((TextView) ViewFinder.findChildViewById(rootView, 2131362216) != null) {
                id = 2131362541;
                MaterialButton startButton = (MaterialButton) ViewFinder.findChildViewById(rootView, 2131362541);

                if (startButton != null) {
                    id = 2131362545;

                    // This image view and the text views with the other ids are only checked for
                    // presence; they are not stored.
                    if ((ImageView) ViewFinder.findChildViewById(rootView, 2131362545) != null) {
                        id = 2131362555;

                        if ((TextView) ViewFinder.findChildViewById(rootView, 2131362555) != null) {
                            this._binding = new ScrollContentBinding((ScrollView) rootView, linkTextView, startButton);
                            // Without a link movement method, link spans in the text would display
                            // but taps on them would do nothing.
                            linkTextView.setMovementMethod(LinkMovementMethod.getInstance());
                            startButton.setOnClickListener(new ButtonClickListener(29, this));

                            ScrollContentBinding binding2 = this._binding;
                            Intrinsics.checkNotNull(binding2);

                            ScrollView root = binding2.rootView;
                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                            return root;
                        }
                    }
                }
            }
        }

        // Reached when any required view is null. The id of the last lookup is turned into a
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // After this, the binding is null until the next onCreateView.
        this._binding = null;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflation through the clone uses the component wrapper as context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onResume() {
        // Runs on each resume, so reopening the screen reports it again.
        super.onResume();
        ((TrackingViewModel) this.viewModel$delegate.getValue()).analyticsTracker.trackScreen("Onboarding:Welcome");
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Nothing beyond the parameter check; all wiring happens in onCreateView.
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: at most one FragmentComponentManager is ever created, and once
        // it exists the lock is skipped.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        // Idempotent: after the first call, both the wrapper and the flag stay as first set.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models created through it can be injected.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // When there is no host and the fix is active, returns null; otherwise the wrapper is
        // built if needed and returned.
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
        // Fails when a kept wrapper belongs to another activity, which happens only if the same
        // instance is attached to a second activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // Resolves the component used for injection
            ((WelcomeComponent) generatedComponent()).getClass();
        }
    }
}

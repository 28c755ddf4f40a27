/*
 * Shows an onboarding screen with a logo, a pager backed by OptionListAdapter, a row of page
 * indicators and a start button. onCreateView builds a MediaResolver binding from these views,
 * registers a PageListener that holds that binding, and gives the start button a listener holding
 * the binding and this fragment. onResume reports the screen to the AnalyticsViewModel's tracker.
 * The context wrapper, lazily built component manager and one-time component lookup work the same
 * way as in CreateFirstFolderFragment.
 */
package com.evdalin.hovka.ui.startup;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.shopping.DefaultViewModelFactoryProvider;
import app.shopping.StoreOwnerProvider;

import app.ui.forms.ClickActionListener;

import app.folder.adapter.OptionListAdapter;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

import dagger.hilt.internal.Preconditions;

import app.startup.upload.AnalyticsViewModel;
import app.startup.upload.FeaturesComponent;
import app.startup.upload.PageListener;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import java.util.ArrayList;

import n6.GeneratedComponentManagerHolder;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import w4.ViewFinder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import x2.MediaResolver;

import kotlin.LazyKt;

/**
 * No state collector is observed here; the screen reacts only to page changes and the start-button
 * click.
 */
public final class FeaturesFragment extends Fragment implements GeneratedComponentManagerHolder {
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Volatile so that the unlocked check in generatedComponent never sees a partly built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public MediaResolver _binding;
    public final Object componentManagerLock = new Object();
    /**
     * Guards the component lookup so it runs once across both onAttach overloads.
     */
    public boolean injected = false;
    public final kotlin.Lazy viewModel$delegate;

    /**
     * The view model is resolved lazily on first use, which here is the first onResume.
     */
    public FeaturesFragment() {
        FragmentLazyValue fragmentLazyValue = new FragmentLazyValue(7, this);
        Lazy storeOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(fragmentLazyValue, 27));
        viewModel$delegate = android.support.v4.media.session.b_2.h(this,
                Reflection.getOrCreateKotlinClass(AnalyticsViewModel.class), new ViewModelLambda(storeOwner, 24),
                new ViewModelLambda(storeOwner, 25), new DefaultViewModelFactoryProvider(this, storeOwner, 27));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // Resolves the component used for injection
            ((FeaturesComponent) generatedComponent()).getClass();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // id follows each lookup, so the exception names whichever required view turned out to be
        // missing.
        View rootView = inflater.inflate(2131558472, container, false);
        int id = 2131362098;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(rootView, 2131362098);
        if (imageView != null) {
            id = 2131362100;
            ViewPager2 viewPager2 = (ViewPager2) ViewFinder.findChildViewById(rootView, 2131362100);
            if (viewPager2 != null) {
                // The guideline is optional; a null result does not stop binding.
                Guideline guideline = (Guideline) ViewFinder.findChildViewById(rootView, 2131362152);
                id = 2131362303;
                // Kept only as a View, because it needs nothing more than a click listener.
                View startButton = (MaterialButton) ViewFinder.findChildViewById(rootView, 2131362303);
                if (startButton != null) {
                    id = 2131362353;
                    LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, 2131362353);
                    if (linearLayout != null) {
                        id = 2131362545;
                        // This image view is only checked for presence and is not stored in the
                        // binding.
                        if ((ImageView) ViewFinder.findChildViewById(rootView, 2131362545) != null) {
                            ScrollView scrollView = (ScrollView) rootView;
                            // The binding's fields are filled one by one, and it is stored in
                            // _binding before any listener is attached.
                            MediaResolver binding = new MediaResolver();
                            binding.rootView = scrollView;
                            binding.logo = imageView;
                            binding.pager = viewPager2;
                            binding.indicators = linearLayout;
                            this._binding = binding;
                            viewPager2.setAdapter(new OptionListAdapter(0));
                            // Each onCreateView inflates a new ViewPager2, so this callback is
                            // registered once per pager and never stacks on an old one.
                            PageListener pageListener = new PageListener(binding);
                            // Registers the page change callback on the pager's callback list
                            viewPager2.registerOnPageChangeCallback(pageListener);

                            // The click listener holds the binding created here; it does not read
                            // _binding later.
                            startButton.setOnClickListener(new ClickActionListener(binding, 8, this));

                            MediaResolver binding2 = this._binding;
                            Intrinsics.checkNotNull(binding2);

                            ScrollView root = (ScrollView) binding2.rootView;
                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                            return root;
                        }
                    }
                }
            }
        }

        // Reached when any required view is null. The id of the last lookup is turned into a
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clears the fragment's reference to the view tree; the page and click listeners keep only
        // the binding object they were given.
        this._binding = null;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the clone receive the component-wrapping context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onResume() {
        // Runs on each resume, so returning from the back stack reports the screen again.
        super.onResume();
        ((AnalyticsViewModel) this.viewModel$delegate.getValue()).analyticsTracker.trackScreen("Onboarding:Features");
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Apart from the parameter check, nothing happens here; all wiring is done in
        // onCreateView.
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation under componentManagerLock gives at most one manager per
        // fragment.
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
        // Only the first call builds the wrapper and reads the flag; later calls leave both
        // unchanged.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Default factory wrapped so that view models created with it can receive injected
        // dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Unattached fragments report no context unless the fix is disabled, in which case the
        // kept wrapper is returned.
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
        // Rejects a second attach to a different activity by comparing it with the activity behind
        // the kept wrapper.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // Resolves the component used for injection
            ((FeaturesComponent) generatedComponent()).getClass();
        }
    }
}

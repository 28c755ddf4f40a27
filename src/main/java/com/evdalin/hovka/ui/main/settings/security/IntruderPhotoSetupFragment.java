/*
 * Presents a scrollable setup screen with three action buttons, a toolbar button and a details
 * text, backed by an IntruderPhotoViewModel. The constructor registers an activity-result launcher
 * whose callback goes to a MultiplexAdapter bound to this fragment. onCreateView checks eight
 * required views, stores the binding and gives each button a listener selected by index 0 to 3,
 * and onResume logs the screen. Hilt context wrapping and one-time injection run in the two
 * onAttach overloads, and the binding exists only while the view does.
 */
package com.evdalin.hovka.ui.main.settings.security;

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
import androidx.fragment.app.G_2;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.button.MaterialButton;

import com.evdalin.hovka.databinding.FragmentIntruderPhotoSetupBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import components.ComponentProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.h_2;

import app.feedback2.ViewModelLambda;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import kotlin.LazyKt;

import app.pin.FragmentLazyValue;

import dagger.hilt.internal.Preconditions;

import app.shopping.DefaultViewModelFactoryProvider;
import app.shopping.StoreOwnerProvider;

import app.media4.MultiplexAdapter;

import runtime.KotlinClasses;
import runtime.NullChecks;

import app.auth3.IntruderPhotoClickListener;
import securitysettings.IntruderPhotoSetupFragmentInjector;
import app.auth3.IntruderPhotoViewModel;


import views.ViewFinder;

public final class IntruderPhotoSetupFragment extends Fragment implements ComponentProvider {
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    public FragmentIntruderPhotoSetupBinding binding;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public final kotlin.Lazy viewModel$delegate;
    /**
     * Created in the constructor and final, so it exists before the fragment reaches onCreate.
     */
    public final ActivityResultLauncher resultLauncher;

    public IntruderPhotoSetupFragment() {
        FragmentLazyValue lazyGlobal = new FragmentLazyValue(2, this);
        // Lazy in NONE mode, without locking; it is the single owner source for the view-model
        // delegate below.
        Lazy sharedViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(lazyGlobal, 22));
        viewModel$delegate = android.support.v4.media.session.b_2.h(this, KotlinClasses.of(IntruderPhotoViewModel.class),
                new ViewModelLambda(sharedViewModel, 14), new ViewModelLambda(sharedViewModel, 15),
                new DefaultViewModelFactoryProvider(this, sharedViewModel, 22));
        G_2 contract = new G_2(4);
        // Registration happens at construction because AndroidX requires registerForActivityResult
        // to be called before the fragment is created; launching through this field later delivers
        // the result to the MultiplexAdapter.
        resultLauncher = registerForActivityResult(contract, new MultiplexAdapter(6, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is already set when generatedComponent runs, so a context read during that
        // call finds it.
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // Injection happens once per fragment instance
            ((IntruderPhotoSetupFragmentInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NullChecks.checkParameter(inflater, "inflater");
        // The root of this layout is a ScrollView, as the binding cast below assumes.
        View view = inflater.inflate(2131558476, container, false);
        // Tracks the required view checked last, for the error message
        int missingId = 2131361907;
        // Eight views are required, checked top to bottom. With the first three buttons present
        // but detailsText absent, the exception names 2131362179.
        MaterialButton firstButton = (MaterialButton) ViewFinder.findChildViewById(view, 2131361907);
        if (firstButton != null) {
            missingId = 2131362017;
            MaterialButton secondButton = (MaterialButton) ViewFinder.findChildViewById(view, 2131362017);
            if (secondButton != null) {
                missingId = 2131362147;
                MaterialButton thirdButton = (MaterialButton) ViewFinder.findChildViewById(view, 2131362147);
                if (thirdButton != null) {
                    // The guideline is optional and is not part of the binding.
                    Guideline guideline = (Guideline) ViewFinder.findChildViewById(view, 2131362152);
                    missingId = 2131362178;
                    if ((TextView) ViewFinder.findChildViewById(view, 2131362178) != null) {
                        missingId = 2131362179;
                        TextView detailsText = (TextView) ViewFinder.findChildViewById(view, 2131362179);
                        if (detailsText != null) {
                            missingId = 2131362180;
                            if ((TextView) ViewFinder.findChildViewById(view, 2131362180) != null) {
                                missingId = 2131362288;
                                MaterialButton toolbarButton = (MaterialButton) ViewFinder.findChildViewById(view, 2131362288);
                                if (toolbarButton != null) {
                                    missingId = 2131362433;
                                    if ((TextView) ViewFinder.findChildViewById(view, 2131362433) != null) {
                                        // The binding keeps the root and five of the required
                                        // views; the three plain text views are only checked for
                                        // presence.
                                        this.binding = new FragmentIntruderPhotoSetupBinding((ScrollView) view, firstButton, secondButton,
                                                thirdButton, detailsText, toolbarButton);
                                        // Each listener shares one class and is told apart by its
                                        // index: 0 is the toolbar, and 1 to 3 are the three action
                                        // buttons in binding order.
                                        toolbarButton.setOnClickListener(new IntruderPhotoClickListener(this, 0));
                                        firstButton.setOnClickListener(new IntruderPhotoClickListener(this, 1));
                                        secondButton.setOnClickListener(new IntruderPhotoClickListener(this, 2));
                                        thirdButton.setOnClickListener(new IntruderPhotoClickListener(this, 3));
                                        FragmentIntruderPhotoSetupBinding viewBinding = this.binding;
                                        NullChecks.checkNotNull(viewBinding);
                                        ScrollView root = (ScrollView) viewBinding.root;
                                        NullChecks.checkExpression(root, "getRoot(...)");
                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId still holds the lookup that failed, so the message names that resource.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared so no destroyed view is reached through the field; a new view rebuilds it in
        // onCreateView.
        binding = null;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater so that views inflated for this fragment get a context built from
        // the base inflater and this fragment.
        return inflater.cloneInContext(new h_2(inflater, this));
    }

    @Override
    public final void onResume() {
        // Logging on every resume counts each return to this screen; reading the delegate here
        // creates the view model if nothing has read it yet.
        super.onResume();
        ((IntruderPhotoViewModel) viewModel$delegate.getValue()).analyticsTracker.track("IntruderPhotoSetup");
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Only validates the parameter; all wiring happens in onCreateView, and no streams are
        // observed here.
        NullChecks.checkParameter(view, "view");
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on componentManagerLock; the volatile field lets the fast path
        // skip the lock once the manager is published.
        if (componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        // The body runs once per fragment; later calls keep the first wrapper and flag value.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new h_2(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // With no host context and the flag clear, this returns null, as before attach; otherwise
        // it returns the wrapper, creating it first if needed.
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
        // Rejects a second attach to a different activity than the one the existing wrapper
        // resolves to.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((IntruderPhotoSetupFragmentInjector) generatedComponent()).getClass();
        }
    }
}

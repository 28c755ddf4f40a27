/*
 * Builds a scrollable security settings screen of toggles, an option button, a toolbar button and
 * a link, backed by a PurchaseChecker view model. onCreateView looks up optional rows and titles
 * alongside eleven required views and stores the required ones in a CardRowBinding. It routes
 * every clickable view to one listener class by index 0 to 8, and hides the biometric row unless
 * the capability check returns 0. onViewCreated observes the settings and state flows under the
 * view lifecycle, and onResume logs the screen. onAttach wraps the context and requests the Hilt
 * component once per instance.
 */
package com.evdalin.hovka.ui.main.settings.security;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.biometric.s_2;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import biometrics.FileIndex;

import app.ui.binding.CardRowBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import components.ComponentProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.h_2;

import app.feedback2.ViewModelLambda;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import kotlin.LazyKt;

import observers.LiveDataObserveKt;

import app.pin.FragmentLazyValue;

import dagger.hilt.internal.Preconditions;

import app.shopping.DefaultViewModelFactoryProvider;
import app.shopping.StoreOwnerProvider;

import runtime.KotlinClasses;
import runtime.NullChecks;

import app.auth3.PurchaseChecker;
import app.auth3.SecuritySettingsClickListener;
import app.auth3.SecuritySettingsFlowCollector;
import securitysettings.SecuritySettingsFragmentInjector;


import views.ViewFinder;

public final class SecuritySettingsFragment extends Fragment implements ComponentProvider {
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Volatile, so the unlocked read in generatedComponent sees a manager published by another
     * thread.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Null outside the span from onCreateView to onDestroyView.
     */
    public CardRowBinding binding;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public final kotlin.Lazy viewModel$delegate;
    public String title;

    public SecuritySettingsFragment() {
        FragmentLazyValue lazyGlobal = new FragmentLazyValue(3, this);
        // NONE mode means no locking, so the lazy owner is read from one thread only; it backs all
        // three view-model arguments.
        Lazy sharedViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(lazyGlobal, 23));
        viewModel$delegate = android.support.v4.media.session.b_2.h(this, KotlinClasses.of(PurchaseChecker.class),
                new ViewModelLambda(sharedViewModel, 16), new ViewModelLambda(sharedViewModel, 17),
                new DefaultViewModelFactoryProvider(this, sharedViewModel, 23));
        title = "";
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Context wrapping comes before the component request, so the wrapper is in place during
        // injection.
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // Injection happens once per fragment instance
            ((SecuritySettingsFragmentInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        NullChecks.checkParameter(inflater, "inflater");
        // Inflated without attaching; the fragment machinery attaches the returned ScrollView
        // root.
        View view = inflater.inflate(2131558484, group, false);
        // Row containers and titles are looked up but never checked, so a layout without them
        // still inflates; they are not passed to the binding.
        FrameLayout firstRow = (FrameLayout) ViewFinder.findChildViewById(view, 2131361880);
        TextView firstTitle = (TextView) ViewFinder.findChildViewById(view, 2131361881);
        // Tracks the required view checked last, for the error message
        int missingId = 2131361882;
        // Eleven views are required and checked in order. If everything before thirdToggle exists
        // but thirdToggle itself is missing, the exception names 2131362029.
        MaterialSwitch firstToggle = (MaterialSwitch) ViewFinder.findChildViewById(view, 2131361882);
        if (firstToggle != null) {
            missingId = 2131361921;
            MaterialButton optionButton = (MaterialButton) ViewFinder.findChildViewById(view, 2131361921);
            if (optionButton != null) {
                FrameLayout secondRow = (FrameLayout) ViewFinder.findChildViewById(view, 2131362024);
                TextView secondTitle = (TextView) ViewFinder.findChildViewById(view, 2131362025);
                missingId = 2131362026;
                MaterialSwitch secondToggle = (MaterialSwitch) ViewFinder.findChildViewById(view, 2131362026);
                if (secondToggle != null) {
                    FrameLayout thirdRow = (FrameLayout) ViewFinder.findChildViewById(view, 2131362027);
                    TextView thirdTitle = (TextView) ViewFinder.findChildViewById(view, 2131362028);
                    missingId = 2131362029;
                    MaterialSwitch thirdToggle = (MaterialSwitch) ViewFinder.findChildViewById(view, 2131362029);
                    if (thirdToggle != null) {
                        FrameLayout fourthRow = (FrameLayout) ViewFinder.findChildViewById(view, 2131362091);
                        TextView fourthTitle = (TextView) ViewFinder.findChildViewById(view, 2131362092);
                        missingId = 2131362093;
                        MaterialSwitch fourthToggle = (MaterialSwitch) ViewFinder.findChildViewById(view, 2131362093);
                        if (fourthToggle != null) {
                            Guideline guideline = (Guideline) ViewFinder.findChildViewById(view, 2131362152);
                            missingId = 2131362288;
                            MaterialButton toolbarButton = (MaterialButton) ViewFinder.findChildViewById(view, 2131362288);
                            if (toolbarButton != null) {
                                missingId = 2131362394;
                                TextView linkText = (TextView) ViewFinder.findChildViewById(view, 2131362394);
                                if (linkText != null) {
                                    missingId = 2131362433;
                                    // This text must be present but is only checked, not stored.
                                    if ((TextView) ViewFinder.findChildViewById(view, 2131362433) != null) {
                                        FrameLayout fifthRow = (FrameLayout) ViewFinder.findChildViewById(view, 2131362463);
                                        TextView fifthTitle = (TextView) ViewFinder.findChildViewById(view, 2131362464);
                                        missingId = 2131362467;
                                        MaterialSwitch fifthToggle = (MaterialSwitch) ViewFinder.findChildViewById(view, 2131362467);
                                        if (fifthToggle != null) {
                                            missingId = 2131362626;
                                            // Must be non-null, since setVisibility is called on
                                            // it below.
                                            FrameLayout biometricRow = (FrameLayout) ViewFinder.findChildViewById(view, 2131362626);
                                            if (biometricRow != null) {
                                                missingId = 2131362627;
                                                MaterialSwitch biometricToggle = (MaterialSwitch) ViewFinder.findChildViewById(view, 2131362627);
                                                if (biometricToggle != null) {
                                                    // The binding holds the root and ten views; the
                                                    // optional rows, titles, guideline and the
                                                    // presence-only text are left out.
                                                    this.binding = new CardRowBinding((ScrollView) view, firstToggle,
                                                            optionButton, secondToggle, thirdToggle, fourthToggle,
                                                            toolbarButton, linkText, fifthToggle, biometricRow,
                                                            biometricToggle);
                                                    // One listener class serves all nine clickable
                                                    // views, and the index picks the action: toolbar 0,
                                                    // link 1, option button 2, then toggles 3 to 8, with
                                                    // biometric at 6 and the other toggles in a
                                                    // different order from their lookups.
                                                    toolbarButton.setOnClickListener(new SecuritySettingsClickListener(this, 0));
                                                    linkText.setOnClickListener(new SecuritySettingsClickListener(this, 1));
                                                    optionButton.setOnClickListener(new SecuritySettingsClickListener(this, 2));
                                                    thirdToggle.setOnClickListener(new SecuritySettingsClickListener(this, 3));
                                                    fourthToggle.setOnClickListener(new SecuritySettingsClickListener(this, 4));
                                                    secondToggle.setOnClickListener(new SecuritySettingsClickListener(this, 5));
                                                    biometricToggle.setOnClickListener(new SecuritySettingsClickListener(this, 6));
                                                    firstToggle.setOnClickListener(new SecuritySettingsClickListener(this, 7));
                                                    fifthToggle.setOnClickListener(new SecuritySettingsClickListener(this, 8));
                                                    // requireContext throws when the fragment has no
                                                    // context; here it returns the wrapper from
                                                    // getContext.
                                                    Context context = requireContext();
                                                    // The biometric row is shown only when the check reports success (0)
                                                    int status = new FileIndex(new s_2(context)).canAuthenticate();
                                                    // 0 and 8 are View.VISIBLE and View.GONE, so any
                                                    // nonzero status removes the row from layout
                                                    // entirely. The check runs on each onCreateView, so
                                                    // a later change shows up when the view is rebuilt.
                                                    biometricRow.setVisibility(status == 0 ? 0 : 8);
                                                    CardRowBinding viewBinding = this.binding;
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
                }
            }
        }
        // Reached whenever a required lookup failed; missingId names it in the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropped so the destroyed view tree is not kept alive through this field.
        binding = null;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The clone carries a context built from the base inflater and this fragment, so child
        // views inflated here get it.
        return inflater.cloneInContext(new h_2(inflater, this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on each resume, so returning to this screen is logged again.
        getSecurityViewModel().analyticsTracker.track("SecuritySettings");
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        NullChecks.checkParameter(view, "view");
        PurchaseChecker viewModel = getSecurityViewModel();
        LifecycleOwner owner = getViewLifecycleOwner();
        SecuritySettingsFlowCollector settingsCollector = new SecuritySettingsFlowCollector(this, 0);
        // Two flows with two collectors, told apart by index 0 and 1, both tied to the view
        // lifecycle owner that matches the binding's lifetime.
        LiveDataObserveKt.observe(viewModel.settingsFlow, owner, settingsCollector);
        PurchaseChecker stateViewModel = getSecurityViewModel();
        LifecycleOwner stateOwner = getViewLifecycleOwner();
        SecuritySettingsFlowCollector stateCollector = new SecuritySettingsFlowCollector(this, 1);
        LiveDataObserveKt.observe(stateViewModel.stateFlow, stateOwner, stateCollector);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: only the first caller to take the lock creates the manager, and
        // later calls skip the lock.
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

    /**
     * Reads the lazy delegate; the first call creates the view model, and later calls return the
     * same instance.
     */
    public final PurchaseChecker getSecurityViewModel() {
        return (PurchaseChecker) viewModel$delegate.getValue();
    }

    public final void initializeComponentContext() {
        // Only the first call fills in the wrapper and the flag; later calls leave both as they
        // are.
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
        // Before any attach, super.getContext() is null and this returns null unless the flag is
        // set; after a detach with the flag set, it returns the earlier wrapper instead.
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
        // A wrapper from an earlier attach must resolve to the same activity; otherwise checkState
        // throws with the message given.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            // Same once-per-instance guard as the Context overload, so whichever overload runs
            // first performs the request.
            injected = true;
            ((SecuritySettingsFragmentInjector) generatedComponent()).getClass();
        }
    }
}

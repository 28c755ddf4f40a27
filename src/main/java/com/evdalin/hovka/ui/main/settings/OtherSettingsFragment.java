/*
 * Shows a settings screen with a switch, a toolbar button and a link text, backed by a
 * SettingsViewModel that a lazy delegate resolves on first use. onAttach wraps the host context
 * and requests the generated Hilt component once. onCreateView checks the required views, stores
 * the binding and wires the click listeners. onViewCreated subscribes two collectors under the
 * view lifecycle, and onResume logs the screen to analytics. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.evdalin.hovka.ui.main.settings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;

import app.storage.ArchiveManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import components.ComponentProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.h_2;

import app.feedback2.ViewModelLambda;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import kotlin.LazyKt;

import app.ui.forms.ClickActionListener;

import observers.LiveDataObserveKt;

import app.pin.check.OtherSettingsClickListener;
import othersettings.OtherSettingsFragmentInjector;
import app.pin.check.OtherSettingsStateCollector;
import app.pin.check.SettingsViewModel;

import dagger.hilt.internal.Preconditions;

import app.shopping.ArgumentsProvider;
import app.shopping.DefaultViewModelFactoryProvider;
import app.shopping.StoreOwnerProvider;

import runtime.KotlinClasses;
import runtime.NullChecks;

import kotlinx.coroutines.flow.StateFlow;


import views.ViewFinder;

public final class OtherSettingsFragment extends Fragment implements ComponentProvider {
    /**
     * Context wrapper built from the host context and this fragment; it is set once in
     * initializeComponentContext and returned by getContext from then on.
     */
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Written under componentManagerLock and read without it in generatedComponent; volatile makes
     * a manager created on one thread visible to the unlocked null check on another.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Non-null only between onCreateView and onDestroyView; code that reads it outside that span
     * sees null.
     */
    public ArchiveManager binding;
    public final Object componentManagerLock = new Object();
    /**
     * Shared by both onAttach overloads, so the component is requested at most once, even when
     * both run for the same attach.
     */
    public boolean injected = false;
    public final kotlin.Lazy viewModel$delegate;
    public String title;

    public OtherSettingsFragment() {
        ArgumentsProvider argumentsProvider = new ArgumentsProvider(29, this);
        // NONE mode takes no lock, so this lazy must be read from a single thread; the same
        // ownerLazy instance feeds all three view-model arguments below.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(argumentsProvider, 20));
        viewModel$delegate = android.support.v4.media.session.b_2.h(this, KotlinClasses.of(SettingsViewModel.class),
                new ViewModelLambda(ownerLazy, 10), new ViewModelLambda(ownerLazy, 11),
                new DefaultViewModelFactoryProvider(this, ownerLazy, 20));
        title = "";
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // Injection happens once per fragment instance
            ((OtherSettingsFragmentInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        NullChecks.checkParameter(inflater, "inflater");
        // attachToRoot is false: the parent only supplies layout parameters, and the fragment
        // machinery attaches the returned root.
        View view = inflater.inflate(2131558480, group, false);
        // Tracks the required view checked last, for the error message
        int missingId = 2131361899;
        // Required views are checked in order, and missingId advances before each lookup. A layout
        // with the switch but no toolbar button fails naming 2131362288.
        MaterialSwitch settingSwitch = (MaterialSwitch) ViewFinder.findChildViewById(view, 2131361899);
        if (settingSwitch != null) {
            missingId = 2131362288;
            MaterialButton toolbarButton = (MaterialButton) ViewFinder.findChildViewById(view, 2131362288);
            if (toolbarButton != null) {
                missingId = 2131362394;
                TextView linkText = (TextView) ViewFinder.findChildViewById(view, 2131362394);
                if (linkText != null) {
                    missingId = 2131362433;
                    // This view must exist but is not kept in the binding.
                    if ((TextView) ViewFinder.findChildViewById(view, 2131362433) != null) {
                        ArchiveManager created = this.binding = new ArchiveManager((LinearLayout) view, settingSwitch,
                                toolbarButton, linkText);
                        toolbarButton.setOnClickListener(new OtherSettingsClickListener(this, 0));
                        linkText.setOnClickListener(new OtherSettingsClickListener(this, 1));
                        // The switch listener receives the new binding directly rather than
                        // reading the field later.
                        settingSwitch.setOnClickListener(new ClickActionListener(this, 6, created));
                        ArchiveManager viewBinding = this.binding;
                        NullChecks.checkNotNull(viewBinding);
                        LinearLayout root = (LinearLayout) viewBinding.root;
                        NullChecks.checkExpression(root, "getRoot(...)");
                        return root;
                    }
                }
            }
        }
        // Reached only when a required lookup returned null; the id is turned into its resource
        // name for the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the destroyed views be collected while the fragment itself can
        // stay alive on the back stack.
        binding = null;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the returned inflater see the wrapper built from the base
        // inflater and this fragment, instead of the plain host context.
        return inflater.cloneInContext(new h_2(inflater, this));
    }

    @Override
    public final void onResume() {
        // Logs the screen name on every resume, so coming back from another screen logs it again.
        super.onResume();
        ((SettingsViewModel) viewModel$delegate.getValue()).analyticsTracker.track("OtherSettings");
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        NullChecks.checkParameter(view, "view");
        kotlin.Lazy viewModelLazy = this.viewModel$delegate;
        // viewEvent yields a StateFlow through getValue. Both subscriptions use the view lifecycle
        // owner, which matches the binding's lifetime, so a new pair is registered for each new
        // view.
        LiveDataObserveKt.observe((StateFlow) ((SettingsViewModel) viewModelLazy.getValue()).viewEvent.getValue(), getViewLifecycleOwner(),
                new OtherSettingsStateCollector(this, 0));
        SettingsViewModel viewModel = (SettingsViewModel) viewModelLazy.getValue();
        LifecycleOwner owner = getViewLifecycleOwner();
        OtherSettingsStateCollector collector = new OtherSettingsStateCollector(this, 1);
        LiveDataObserveKt.observe(viewModel.events, owner, collector);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check skips the lock once the manager exists, and
        // the second check inside stops two threads that both saw null from creating two managers.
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
        // The body runs only on the first call; the flag is read from the host context at that
        // moment and never refreshed.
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
        // Before attach, this returns null unless the flag is set. With the flag set and the
        // fragment detached, it falls through and returns the wrapper kept from the earlier
        // attach.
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
        // A first attach passes because no wrapper exists yet; a later attach must reach the same
        // activity the wrapper was built for.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((OtherSettingsFragmentInjector) generatedComponent()).getClass();
        }
    }
}

/*
 * Shows a static scrolling screen with a close button and logs an "AboutApp" screen view on every
 * resume. Hilt wiring is done by hand: onAttach wraps the host context through
 * FragmentComponentManager and resolves the component once, guarded by the injected flag.
 * getContext and onGetLayoutInflater then hand out that wrapped context, so views inflated here
 * see the fragment's component. The view model is reached only through the viewModel Lazy, first
 * in onResume, and binding is valid only from onCreateView to onDestroyView.
 */
package com.evdalin.hovka.ui.main.menu;


import app.ui.binding.ScrollContentBinding;

import kotlinsupport.KClassFactory;

import app.shopping.ArgumentsProvider;
import app.shopping.DefaultViewModelFactoryProvider;
import app.shopping.StateValueProvider;
import app.shopping.StoreOwnerProvider;

import feedback.AboutAppComponent;
import app.feedback2.AnalyticsViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import com.google.android.material.button.MaterialButton;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import listeners.ActionClickListener;

import views.ViewFinder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import kotlin.LazyKt;

public final class AboutAppFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Wrapped host context, built once by initializeComponentContext and reused by getContext;
     * once set it stays non-null, and the second-attach check in onAttach(Activity) compares
     * against it.
     */
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully built manager written
     * by another thread; it is created lazily under componentManagerLock.
     */
    public volatile FragmentComponentManager componentManager;
    public ScrollContentBinding binding;
    public final Object componentManagerLock = new Object();
    /**
     * Set before the component is resolved, so the work in either onAttach overload runs only once
     * per instance even when both overloads are called.
     */
    public boolean injected = false;
    public final kotlin.Lazy viewModel;

    public AboutAppFragment() {
        ArgumentsProvider ownerProducer = new ArgumentsProvider(21, this);
        // NONE mode means the Lazy does no locking, so it must be read from one thread, as
        // fragment lifecycle calls are.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(ownerProducer, 14));
        viewModel = android.support.v4.media.session.b_2.h(this, KClassFactory.getKotlinClass(AnalyticsViewModel.class),
                new StateValueProvider(owner, 28), new StateValueProvider(owner, 29),
                new DefaultViewModelFactoryProvider(this, owner, 14));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Both onAttach overloads do the same setup; the null check in initializeComponentContext
        // and the injected flag make a repeated call do nothing.
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // Nothing is injected into this fragment; only the component itself is resolved.
            ((AboutAppComponent) generatedComponent()).getClass();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false: the container only supplies layout params, and the fragment
        // manager adds the returned view itself.
        View rootView = inflater.inflate(2131558464, container, false);
        // id always holds the resource id of the view being checked, so a failed lookup leaves it
        // naming that view; if the close button is absent, id is the value set just before its
        // lookup and the exception reports that resource's name.
        int id = 2131361807;
        if ((LinearLayout) ViewFinder.findChildViewById(rootView, 2131361807) != null) {
            id = 2131361982;
            if ((LinearLayout) ViewFinder.findChildViewById(rootView, 2131361982) != null) {
                // The guideline here and the container below are looked up but never null-checked,
                // so the layout may omit them without failing.
                Guideline guideline = (Guideline) ViewFinder.findChildViewById(rootView, 2131362152);
                id = 2131362288;
                MaterialButton closeButton = (MaterialButton) ViewFinder.findChildViewById(rootView, 2131362288);
                if (closeButton != null) {
                    id = 2131362433;
                    if ((TextView) ViewFinder.findChildViewById(rootView, 2131362433) != null) {
                        LinearLayout contentContainer = (LinearLayout) ViewFinder.findChildViewById(rootView, 2131362528);
                        // Only the root ScrollView and the close button are kept; the other
                        // required views are checked for presence and then dropped.
                        this.binding = new ScrollContentBinding((ScrollView) rootView, closeButton);
                        closeButton.setOnClickListener(new ActionClickListener(27, this));
                        ScrollContentBinding scrollContentBinding = this.binding;
                        ScrollView rootView1 = scrollContentBinding.rootView;
                        return rootView1;
                    }
                }
            }
        }
        // Reached only when a required lookup returned null; getResourceName turns the id left in
        // id into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared so the destroyed view tree is not kept reachable while the fragment instance
        // lives on, for example on the back stack; binding must not be used after this.
        binding = null;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries the component-wrapping context, so views inflated for this
        // fragment get that context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onResume() {
        // Runs on every resume, so coming back to this screen from another one logs a further
        // screen view.
        super.onResume();
        ((AnalyticsViewModel) viewModel.getValue()).analytics.trackScreen("AboutApp");
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner one stops two threads that both saw null from building two managers.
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
        // Builds the wrapper only on the first call; later calls from getContext or a second
        // onAttach keep the first wrapper.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            // getContext reads this Hilt flag to decide whether a detached fragment returns null
            // or the wrapper.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is used for view models, with the plain default factory passed
        // in as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // When the fragment is detached, super.getContext() is null; unless the flag disables the
        // fix, null is returned rather than the wrapper, matching the plain Fragment contract.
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
        // Passes on first attach, when no wrapper exists yet, or when the new activity is the one
        // the wrapper was built from; attaching the same instance to a different activity fails
        // here.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // Nothing is injected into this fragment; only the component itself is resolved.
            ((AboutAppComponent) generatedComponent()).getClass();
        }
    }
}

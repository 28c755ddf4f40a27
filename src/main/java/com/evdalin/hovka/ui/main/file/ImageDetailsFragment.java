/*
 * Shows one image, identified by the fileId in the navigation arguments, together with controls
 * around it. onCreateView requires six views and stores four of them in a ValueHolder binding. It
 * wires the two buttons and the image's single-tap listener, then starts LoadBitmapCoroutine in
 * the RotationViewModel's scope. onViewCreated sends stateFlow updates to a StateCollector for the
 * view's lifetime. onResume logs a screen view, and onDestroyView detaches the tap listener before
 * dropping the binding. The Hilt members wrap the context on first use but inject no fields.
 */
package com.evdalin.hovka.ui.main.file;

import shared.ValueHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.shopping.ArgumentsProvider;
import app.shopping.DefaultViewModelFactoryProvider;
import app.shopping.StateCollector;
import app.shopping.StateValueProvider;
import app.shopping.StoreOwnerProvider;

import app.media4.DetailsClickListener;
import app.media4.ImageDetailsFragmentArgs;
import files.ImageDetailsFragmentEntryPoint;
import app.media4.LoadBitmapCoroutine;
import app.media4.RotationViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.support.v4.media.session.FragmentViewModelLazyKt;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import java.util.UUID;

import component.GeneratedComponentManagerHolder;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import support.ArchiveManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import kotlin.LazyKt;

import dagger.hilt.internal.Preconditions;
import app.feedback.TaskRunner;
import coroutines.CoroutineBuildersKt;
import observers.LiveDataObserveKt;
import views.ViewFinder;

public final class ImageDetailsFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Filled in onCreateView with rootView, headerLayout, imageView, progressIndicator and
     * captionView. It is non-null until onDestroyView clears it.
     */
    public ValueHolder binding;
    /**
     * Resolved lazily as a RotationViewModel. onCreateView, onViewCreated and onResume all call
     * getValue on it.
     */
    public final kotlin.Lazy viewModel;
    public final ArchiveManager args;

    public ImageDetailsFragment() {
        // The owner is resolved without locking, so it must be reached from one thread; here that
        // is the main-thread lifecycle callbacks.
        Lazy lazyViewModel = LazyKt.lazy(
                LazyThreadSafetyMode.NONE,
                new StoreOwnerProvider(new ArgumentsProvider(14, this), 10)
        );

        viewModel = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(RotationViewModel.class),
                new StateValueProvider(lazyViewModel, 20),
                new StateValueProvider(lazyViewModel, 21),
                new DefaultViewModelFactoryProvider(this, lazyViewModel, 10)
        );

        args = new ArchiveManager(
                Reflection.getOrCreateKotlinClass(ImageDetailsFragmentArgs.class),
                new ArgumentsProvider(13, this)
        );
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        View view = inflater.inflate(2131558475, container, false);
        // Tracks the ID currently being looked up, so the throw at the end names the first view
        // that was not found.
        int id = 2131362173;

        LinearLayout headerLayout = (LinearLayout) ViewFinder.find(view, 2131362173);
        if (headerLayout != null) {
            id = 2131362175;
            AdvancedImageView imageView = (AdvancedImageView) ViewFinder.find(view, 2131362175);
            if (imageView != null) {
                id = 2131362288;
                // Typed as View because only setOnClickListener is called on it. The
                // MaterialButton cast still fails if the view has another type.
                View shareButton = (MaterialButton) ViewFinder.find(view, 2131362288);
                if (shareButton != null) {
                    id = 2131362399;
                    CircularProgressIndicator progressIndicator = (CircularProgressIndicator) ViewFinder.find(view, 2131362399);
                    if (progressIndicator != null) {
                        id = 2131362400;
                        TextView captionView = (TextView) ViewFinder.find(view, 2131362400);
                        if (captionView != null) {
                            id = 2131362416;
                            View deleteButton = (MaterialButton) ViewFinder.find(view, 2131362416);
                            if (deleteButton != null) {
                                ConstraintLayout root = (ConstraintLayout) view;
                                // The two buttons are not stored in the binding; they stay
                                // reachable only through the listeners set below.
                                ValueHolder binding = new ValueHolder(0);
                                binding.rootView = root;
                                binding.headerLayout = headerLayout;
                                binding.imageView = imageView;
                                binding.progressIndicator = progressIndicator;
                                binding.captionView = captionView;
                                this.binding = binding;

                                shareButton.setOnClickListener(new DetailsClickListener(this, 0));
                                deleteButton.setOnClickListener(new DetailsClickListener(this, 1));

                                // The TaskRunner holds this binding, which is why onDestroyView
                                // removes the listener before clearing the field.
                                imageView.setOnSingleTapListener(new TaskRunner(7, binding));

                                RotationViewModel vm = (RotationViewModel) viewModel.getValue();
                                UUID fileId = ((ImageDetailsFragmentArgs) args.getValue()).fileId;
                                // Throws NullPointerException naming "fileId" if the arguments
                                // carry no UUID, before any load starts.
                                Intrinsics.checkNotNullParameter(fileId, "fileId");

                                // Runs in viewModelScope, so the load is cancelled when the view
                                // model is cleared rather than when the view is destroyed. Each
                                // new view starts another load.
                                CoroutineBuildersKt.launch$default(
                                        ViewModelKt.getViewModelScope(vm),
                                        null,
                                        0,
                                        new LoadBitmapCoroutine(vm, fileId, null),
                                        3
                                );

                                ValueHolder bin = this.binding;
                                Intrinsics.checkNotNull(bin);
                                ConstraintLayout rootView = (ConstraintLayout) bin.rootView;
                                Intrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");
                                return rootView;
                            }
                        }
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        ValueHolder bin = this.binding;
        // Throws NullPointerException if onDestroyView runs without a binding; it expects
        // onCreateView to have finished.
        Intrinsics.checkNotNull(bin);
        ((AdvancedImageView) bin.imageView).setOnSingleTapListener(null);
        this.binding = null;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        RotationViewModel vm = (RotationViewModel) viewModel.getValue();
        // Runs on every resume, including a return from the background, so one visit can log
        // "ImageDetails" more than once.
        vm.analyticsTracker.logScreenView("ImageDetails");
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        RotationViewModel vm = (RotationViewModel) viewModel.getValue();
        // Bound to the view lifecycle owner, so the StateCollector stops receiving updates once
        // the view is destroyed.
        LiveDataObserveKt.observe(vm.stateFlow, getViewLifecycleOwner(), new StateCollector(10, this));
    }

    // --- Dagger Hilt boilerplate ---

    public ContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    public final Object componentManagerLock = new Object();
    public volatile FragmentComponentManager componentManager;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field lets only the first caller create the
        // FragmentComponentManager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null when not attached unless the fix is disabled; otherwise it returns the Hilt
        // wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        } else {
            ensureInjected();
            return contextWrapper;
        }
    }

    public final void ensureInjected() {
        // Creates the wrapper and reads the fix flag from the base context only once.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects a reattach to a different activity than the one behind the existing wrapper.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, 
            "onAttach called multiple times with different Context! " +
            "Hilt Fragments should not be retained.");
        ensureInjected();
        if (!injected) {
            // Marks injection done so the second onAttach overload, called through
            // super.onAttach(context), skips it. This fragment has no fields to inject, so the
            // block only fetches the component and casts it.
            injected = true;
            ((ImageDetailsFragmentEntryPoint) ((GeneratedComponentManagerHolder) this).generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureInjected();
        if (!injected) {
            injected = true;
            ((ImageDetailsFragmentEntryPoint) ((GeneratedComponentManagerHolder) this).generatedComponent()).getClass();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default one for view models created for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

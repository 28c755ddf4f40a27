/*
 * Shows the onboarding PIN entry screen. A PinBoardView forwards its character, clear, clear-all
 * and submit events to the matching UploadFirstFileViewModel methods: onNumberPressed,
 * onClearNumberPressed, onClearAllNumbersPressed and submitPin. onAttach registers a back-press
 * callback scoped to this fragment, onViewCreated observes the view model's stateFlow for as long
 * as the view lives, and onResume reports the screen to analytics. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.evdalin.hovka.ui.startup;


import observers.LiveDataObserveKt;

import app.ui.binding.PinBoardBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.shopping.DefaultViewModelFactoryProvider;
import app.shopping.StateCollector;
import app.shopping.StoreOwnerProvider;

import N1.DispatcherCallback;

import app.ui.forms.ClickCallbackAdapter;

import app.auth2.PinActionHandler;

import app.feedback2.ViewModelLambda;

import app.pin.FragmentLazyValue;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.LifecycleOwner;

import com.evdalin.hovka.ui.custom.PinBoardView;

import app.startup.upload.HiltProtectionSetupFragment;
import app.startup.upload.UploadFirstFileViewModel;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import w4.ViewFinder;

import kotlin.LazyKt;

/**
 * Onboarding screen for entering a PIN. Injection and context wrapping come from
 * HiltProtectionSetupFragment.
 */
public final class ProtectionSetupFragment extends HiltProtectionSetupFragment {
    public PinBoardBinding _binding;
    public final kotlin.Lazy viewModel$delegate;

    /**
     * Scoped to UploadFirstFileViewModel, which is resolved lazily on first use, in onCreateView.
     */
    public ProtectionSetupFragment() {
        FragmentLazyValue fragmentLazyValue = new FragmentLazyValue(8, this);
        Lazy storeOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(fragmentLazyValue, 28));
        viewModel$delegate = android.support.v4.media.session.b_2.h(this,
                Reflection.getOrCreateKotlinClass(UploadFirstFileViewModel.class), new ViewModelLambda(storeOwner, 26),
                new ViewModelLambda(storeOwner, 27), new DefaultViewModelFactoryProvider(this, storeOwner, 28));
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The super call comes first, because requireActivity below throws unless a host is
        // attached.
        super.onAttach(context);
        DispatcherCallback callback = new DispatcherCallback(6, this);
        // Passing this fragment as lifecycle owner means the callback is active only while the
        // fragment is started, and is removed when the fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // As each lookup runs, id is updated so that a missing view is named in the exception.
        View rootView = inflater.inflate(2131558482, container, false);
        Guideline guideline = (Guideline) ViewFinder.findChildViewById(rootView, 2131362152);
        int id = 2131362367;
        PinBoardView pinBoardView = (PinBoardView) ViewFinder.findChildViewById(rootView, 2131362367);

        if (pinBoardView != null) {
            id = 2131362431;
            // This text view is stored in the binding; the next one is only checked for presence.
            TextView textView = (TextView) ViewFinder.findChildViewById(rootView, 2131362431);

            if (textView != null) {
                id = 2131362433;

                if ((TextView) ViewFinder.findChildViewById(rootView, 2131362433) != null) {
                    this._binding = new PinBoardBinding((ScrollView) rootView, pinBoardView, textView);
                    // Each character pressed on the board reaches onNumberPressed(String); the
                    // name and descriptor passed here identify that view model method.
                    pinBoardView.setOnCharPressedCallback(new ClickCallbackAdapter(1, getViewModel(), UploadFirstFileViewModel.class, "onNumberPressed", "onNumberPressed(Ljava/lang/String;)V", 0, 25));

                    // The clear, clear-all and submit handlers all target no-argument view model
                    // methods.
                    PinActionHandler clearHandler = new PinActionHandler(0, getViewModel(), UploadFirstFileViewModel.class, "onClearNumberPressed", "onClearNumberPressed()V", 0, 12);
                    pinBoardView.setOnClearPressedCallback(clearHandler);

                    PinActionHandler pinActionHandler = new PinActionHandler(0, getViewModel(), UploadFirstFileViewModel.class, "onClearAllNumbersPressed", "onClearAllNumbersPressed()V", 0, 13);
                    pinBoardView.setOnClearAllPressedCallback(pinActionHandler);

                    PinActionHandler pinActionHandler2 = new PinActionHandler(0, getViewModel(), UploadFirstFileViewModel.class, "submitPin", "submitPin()V", 0, 14);
                    pinBoardView.setOnSubmitPressedCallback(pinActionHandler2);

                    PinBoardBinding binding2 = this._binding;
                    Intrinsics.checkNotNull(binding2);

                    ScrollView root = binding2.rootView;
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    return root;
                }
            }
        }

        // Reached when the pin board or either text view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared so the state collector, which reads getBinding, sees null once the view is gone.
        this._binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reports the screen on every resume.
        getViewModel().analyticsTracker.trackScreen("Onboarding:ProtectionSetup");
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        UploadFirstFileViewModel viewModel = getViewModel();
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        StateCollector collector = new StateCollector(20, this);
        // Tied to the view lifecycle, so state updates stop arriving after onDestroyView.
        LiveDataObserveKt.observe(viewModel.stateFlow, lifecycleOwner, collector);
    }

    public final UploadFirstFileViewModel getViewModel() {
        return (UploadFirstFileViewModel) this.viewModel$delegate.getValue();
    }
    /**
     * The view binding (null outside the view's lifetime), under the name the screen's state collector reads.
     */
    public final PinBoardBinding getBinding() {
        return this._binding;
    }
}

/*
 * Lets the user enter a new PIN whose type comes from the navigation arguments, passing each
 * PinBoardView key press to a PinViewModel. onCreateView checks the required views and copies the
 * PIN type into the view model. It then binds the board's character, clear, clear-all and submit
 * callbacks to view-model methods. onViewCreated observes the view model's state and result under
 * the view lifecycle. onAttach adds a back-press callback, and onResume logs an analytics event
 * chosen by the PIN type.
 */
package com.evdalin.hovka.ui.main.settings.pin;

import app.analytics.AnalyticsTracker;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.LifecycleOwner;

import backpress.BackPressedCallback;

import app.auth2.PinActionHandler;

import com.evdalin.hovka.ui.custom.PinBoardView;

import common.ArchiveManager;

import app.feedback2.ViewModelLambda;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import kotlin.LazyKt;

import app.ui.forms.ClickCallbackAdapter;

import observers.LiveDataObserveKt;

import app.pin.CreatePinFragmentArgs;
import app.pin.FragmentLazyValue;
import app.pin.HiltFragmentBase;
import app.pin.PinEventHandler;
import app.pin.PinViewModel;

import app.shopping.DefaultViewModelFactoryProvider;
import app.shopping.StoreOwnerProvider;

import runtime.KotlinClasses;
import runtime.NullChecks;


import views.ViewFinder;

public final class CreatePinFragment extends HiltFragmentBase {
    public app.binding.ArchiveManager binding;
    public final kotlin.Lazy viewModel$delegate;
    /**
     * Holds the navigation arguments; its getValue result is cast to CreatePinFragmentArgs
     * wherever the PIN type is needed.
     */
    public final ArchiveManager navArgs$delegate;

    public CreatePinFragment() {
        FragmentLazyValue lazyGlobal = new FragmentLazyValue(1, this);
        // NONE mode takes no lock, so this lazy is meant for single-thread access; all three
        // view-model arguments share it.
        Lazy sharedViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(lazyGlobal, 21));
        viewModel$delegate = android.support.v4.media.session.b_2.h(this, KotlinClasses.of(PinViewModel.class),
                new ViewModelLambda(sharedViewModel, 12), new ViewModelLambda(sharedViewModel, 13),
                new DefaultViewModelFactoryProvider(this, sharedViewModel, 21));
        navArgs$delegate = new ArchiveManager(KotlinClasses.of(CreatePinFragmentArgs.class), new FragmentLazyValue(0, this));
    }

    @Override
    public final void onAttach(Context context) {
        NullChecks.checkParameter(context, "context");
        super.onAttach(context);
        BackPressedCallback callBack = new BackPressedCallback(4, this);
        // Registered with this fragment as lifecycle owner, so the dispatcher only calls it while
        // the fragment is at least started and drops it when the fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callBack);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        NullChecks.checkParameter(inflater, "inflater");
        View view = inflater.inflate(2131558468, group, false);
        // Looked up but not required: a missing guideline does not stop inflation.
        Guideline guideline = (Guideline) ViewFinder.findChildViewById(view, 2131362152);
        // Tracks the required view checked last, for the error message
        int missingId = 2131362367;
        // If the board is missing, the exception names 2131362367; if only the title is missing,
        // it names 2131362380.
        PinBoardView pinBoard = (PinBoardView) ViewFinder.findChildViewById(view, 2131362367);
        if (pinBoard != null) {
            missingId = 2131362380;
            TextView titleText = (TextView) ViewFinder.findChildViewById(view, 2131362380);
            if (titleText != null) {
                missingId = 2131362433;
                if ((TextView) ViewFinder.findChildViewById(view, 2131362433) != null) {
                    this.binding = new app.binding.ArchiveManager(view, pinBoard, titleText);
                    PinViewModel viewModel = getPinViewModel();
                    // The type is set before any board callback is attached, so the first key
                    // press already sees it; a null type fails the check below.
                    String type = ((CreatePinFragmentArgs) navArgs$delegate.getValue()).pinType;
                    NullChecks.checkParameter(type, "type");
                    viewModel.pinType = type;
                    app.binding.ArchiveManager viewBinding = this.binding;
                    NullChecks.checkNotNull(viewBinding);
                    // Each character from the board is forwarded to onNumberPressed on the view
                    // model resolved here.
                    ClickCallbackAdapter charCallback = new ClickCallbackAdapter(1, getPinViewModel(), PinViewModel.class,
                            "onNumberPressed", "onNumberPressed(Ljava/lang/String;)V", 0, 23);
                    PinBoardView board = (PinBoardView) viewBinding.pinBoard;
                    board.setOnCharPressedCallback(charCallback);
                    // Clear, clear-all and submit map to the three no-argument view-model methods
                    // named in each handler.
                    board.setOnClearPressedCallback(new PinActionHandler(0, getPinViewModel(), PinViewModel.class,
                            "onClearNumberPressed", "onClearNumberPressed()V", 0, 6));
                    board.setOnClearAllPressedCallback(new PinActionHandler(0, getPinViewModel(), PinViewModel.class,
                            "onClearAllNumbersPressed", "onClearAllNumbersPressed()V", 0, 7));
                    board.setOnSubmitPressedCallback(new PinActionHandler(0, getPinViewModel(), PinViewModel.class,
                            "submitPin", "submitPin()V", 0, 8));
                    app.binding.ArchiveManager rootBinding = this.binding;
                    NullChecks.checkNotNull(rootBinding);
                    View root = (View) rootBinding.root;
                    NullChecks.checkExpression(root, "getRoot(...)");
                    return root;
                }
            }
        }
        // Reached only when a required view is missing; missingId holds the id of that lookup.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Null until the next onCreateView; the board callbacks hold their own view-model
        // references and do not read it.
        binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        PinViewModel viewModel = getPinViewModel();
        String type = ((CreatePinFragmentArgs) navArgs$delegate.getValue()).pinType;
        NullChecks.checkParameter(type, "type");
        AnalyticsTracker tracker = viewModel.analyticsTracker;
        // Only the three known types are accepted. For example, pin_type_fake logs CreatePin:Fake,
        // while any other string throws IllegalStateException on every resume.
        switch (type) {
            case "pin_type_erase": {
                tracker.track("CreatePin:Eraser");
                return;
            }
            case "pin_type_fake": {
                tracker.track("CreatePin:Fake");
                return;
            }
            case "pin_type_std": {
                tracker.track("CreatePin:Standard");
                return;
            }
            default: {
                throw new IllegalStateException("Unknown type of pin".toString());
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        NullChecks.checkParameter(view, "view");
        PinViewModel viewModel = getPinViewModel();
        LifecycleOwner owner = getViewLifecycleOwner();
        PinEventHandler stateHandler = new PinEventHandler(this, 0);
        // State and result are observed separately, each with its own handler, and both are bound
        // to the current view's lifecycle owner.
        LiveDataObserveKt.observe(viewModel.state, owner, stateHandler);
        PinViewModel resultViewModel = getPinViewModel();
        LifecycleOwner resultOwner = getViewLifecycleOwner();
        PinEventHandler resultHandler = new PinEventHandler(this, 1);
        LiveDataObserveKt.observe(resultViewModel.result, resultOwner, resultHandler);
    }

    /**
     * Each call reads the lazy delegate, so the view model is created on first use and the same
     * instance is returned afterwards.
     */
    public final PinViewModel getPinViewModel() {
        return (PinViewModel) viewModel$delegate.getValue();
    }
}

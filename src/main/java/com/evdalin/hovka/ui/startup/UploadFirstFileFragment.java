/*
 * Shows the onboarding screen for importing a first file: three buttons and a linear progress
 * indicator. The constructor registers two activity-result launchers, each delivering its result
 * to a FileResultListener on this fragment (index 0 or 1). All three buttons share
 * UploadFirstFileClickListener, told apart by index 0, 1 or 2. onViewCreated observes the
 * ImportViewModel's selection and state with two UploadStateCollector instances for as long as the
 * view lives.
 */
package com.evdalin.hovka.ui.startup;

import A.NoteDetailsBinding;

import observers.LiveDataObserveKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.shopping.StoreOwnerProvider;

import app.feedback2.ViewModelLambda;

import app.pin.FragmentLazyValue;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.G_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.activity.result.ActivityResultLauncher;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import app.startup.upload.FileResultListener;
import app.startup.upload.HiltUploadFirstFileFragment;
import app.startup.upload.ImportViewModel;
import app.startup.upload.UploadFirstFileClickListener;
import app.startup.upload.UploadStateCollector;
import app.shopping.DefaultViewModelFactoryProvider;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import w4.ViewFinder;

import kotlin.LazyKt;

public final class UploadFirstFileFragment extends HiltUploadFirstFileFragment {
    public NoteDetailsBinding _binding;
    public final kotlin.Lazy viewModel$delegate;
    /**
     * These launchers are created once per fragment instance and outlive each view, so they can be
     * launched from any view the fragment creates.
     */
    public final ActivityResultLauncher openDocument;
    public final ActivityResultLauncher sharedAnalyticsPort;

    /**
     * The view model is resolved lazily through the ImportViewModel class reference and the
     * store-owner lazy.
     */
    public UploadFirstFileFragment() {
        FragmentLazyValue fragmentLazyValue = new FragmentLazyValue(9, this);
        Lazy storeOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(fragmentLazyValue, 29));
        viewModel$delegate = android.support.v4.media.session.b_2.h(this,
                Reflection.getOrCreateKotlinClass(ImportViewModel.class), new ViewModelLambda(storeOwner, 28),
                new ViewModelLambda(storeOwner, 29), new DefaultViewModelFactoryProvider(this, storeOwner, 1));

        G_2 pickFileContract = new G_2(2);
        // Registering in the constructor satisfies the AndroidX rule that result launchers be
        // registered before the fragment is created.
        this.openDocument = registerForActivityResult(pickFileContract, new FileResultListener(this, 0));

        G_2 requestPermissionContract = new G_2(1);
        // The second launcher reports to the same listener class, with index 1.
        this.sharedAnalyticsPort = registerForActivityResult(requestPermissionContract, new FileResultListener(this, 1));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // id records each lookup, so a missing view can be named at the end.
        View rootView = inflater.inflate(2131558489, container, false);
        Guideline guideline = (Guideline) ViewFinder.findChildViewById(rootView, 2131362152);
        int id = 2131362364;
        // The three buttons are kept only as View, since they need only click listeners.
        View firstButton = (MaterialButton) ViewFinder.findChildViewById(rootView, 2131362364);

        if (firstButton != null) {
            id = 2131362365;
            View secondButton = (MaterialButton) ViewFinder.findChildViewById(rootView, 2131362365);

            if (secondButton != null) {
                id = 2131362399;
                LinearProgressIndicator progressIndicator = (LinearProgressIndicator) ViewFinder.findChildViewById(rootView, 2131362399);

                if (progressIndicator != null) {
                    id = 2131362431;

                    if ((TextView) ViewFinder.findChildViewById(rootView, 2131362431) != null) {
                        id = 2131362433;

                        if ((TextView) ViewFinder.findChildViewById(rootView, 2131362433) != null) {
                            id = 2131362519;
                            View thirdButton = (MaterialButton) ViewFinder.findChildViewById(rootView, 2131362519);

                            if (thirdButton != null) {
                                ScrollView root = (ScrollView) rootView;
                                // The binding is filled field by field and stored before any
                                // listener is attached.
                                NoteDetailsBinding binding = new NoteDetailsBinding(0);
                                binding.rootView = root;
                                binding.firstButton = firstButton;
                                binding.secondButton = secondButton;
                                binding.progressIndicator = progressIndicator;
                                binding.thirdButton = thirdButton;
                                this._binding = binding;
                                // The listener index does not follow the field names: secondButton
                                // gets 0, firstButton gets 1 and thirdButton gets 2.
                                secondButton.setOnClickListener(new UploadFirstFileClickListener(this, 0));
                                firstButton.setOnClickListener(new UploadFirstFileClickListener(this, 1));
                                thirdButton.setOnClickListener(new UploadFirstFileClickListener(this, 2));
                                NoteDetailsBinding binding3 = this._binding;
                                Intrinsics.checkNotNull(binding3);

                                ScrollView root2 = (ScrollView) binding3.rootView;
                                Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
                                return root2;
                            }
                        }
                    }
                }
            }
        }

        // Reached when any of the three buttons, the progress indicator or either text view is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding means the collectors must not touch it once the view is gone; they
        // stop together with the view lifecycle.
        this._binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reports the screen to the ImportViewModel's tracker on each resume.
        getViewModel().analyticsTracker.trackScreen("Onboarding:UploadFile");
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        ImportViewModel viewModel = getViewModel();
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        // The two observers both use the view lifecycle owner: instance 0 follows selection and
        // instance 1 follows state.
        UploadStateCollector selectionCollector = new UploadStateCollector(this, 0);
        LiveDataObserveKt.observe(viewModel.selection, lifecycleOwner, selectionCollector);
        ImportViewModel viewModel2 = getViewModel();
        LifecycleOwner lifecycleOwner2 = getViewLifecycleOwner();
        UploadStateCollector stateCollector = new UploadStateCollector(this, 1);
        LiveDataObserveKt.observe(viewModel2.state, lifecycleOwner2, stateCollector);
    }

    public final ImportViewModel getViewModel() {
        return (ImportViewModel) this.viewModel$delegate.getValue();
    }
}

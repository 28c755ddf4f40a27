/*
 * Builds a selectable list of file items: onCreateView checks the layout for each required view,
 * packs them into a BinBinding, then wires a BinItemAdapter and four button listeners.
 * onViewCreated subscribes three collectors to view-model streams. Several views are stored in the
 * binding under two names, so code reading either name touches the same widget. The adapter field
 * outlives the view, while binding exists only from onCreateView to onDestroyView. The view model
 * is reached through getBinViewModel, which each lifecycle method here uses.
 */
package com.evdalin.hovka.ui.main.menu;


import observers.LiveDataObserveKt;

import app.ui.binding.BinBinding;

import kotlinsupport.KClassFactory;

import app.shopping.ArgumentsProvider;
import app.shopping.DefaultViewModelFactoryProvider;
import app.shopping.StoreOwnerProvider;

import app.ui.forms.ClickCallbackAdapter;

import app.folder.adapter.BinItemAdapter;
import app.folder.adapter.ItemActionRef;

import app.ui.list.ItemSpacingDecoration;

import kotlinx.coroutines.flow.StateFlow;

import app.feedback2.BinClickListener;
import app.feedback2.BinStateCollector;
import app.feedback2.ContactUsViewModel;
import app.feedback2.HiltBinFragment;
import app.feedback2.ViewModelLambda;

import app.media5.KeyStore;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import views.ViewFinder;

import kotlin.LazyKt;

public final class BinFragment extends HiltBinFragment {
    public BinBinding binding;
    public BinItemAdapter fileListAdapter;
    public final kotlin.Lazy viewModel;

    public BinFragment() {
        ArgumentsProvider ownerProducer = new ArgumentsProvider(22, this);
        // The owner Lazy uses NONE mode, so it does no locking and relies on lifecycle calls all
        // coming from one thread.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(ownerProducer, 15));
        viewModel = android.support.v4.media.session.b_2.h(this, KClassFactory.getKotlinClass(ContactUsViewModel.class),
                new ViewModelLambda(owner, 0), new ViewModelLambda(owner, 1),
                new DefaultViewModelFactoryProvider(this, owner, 15));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(2131558465, container, false);
        // id tracks the view being checked, so a failed lookup is named in the exception at the
        // end; with nine required lookups, if the RecyclerView is absent, id holds the value
        // assigned just before it and the message names the RecyclerView's resource.
        int id = 2131361907;
        MaterialButton contentTypeFab = (MaterialButton) ViewFinder.findChildViewById(rootView, 2131361907);
        if (contentTypeFab != null) {
            id = 2131361975;
            MaterialButton encryptionFilterFab = (MaterialButton) ViewFinder.findChildViewById(rootView, 2131361975);
            if (encryptionFilterFab != null) {
                id = 2131362013;
                ImageView fileIconIv = (ImageView) ViewFinder.findChildViewById(rootView, 2131362013);
                if (fileIconIv != null) {
                    id = 2131362016;
                    TextView mainFragmentInfoTitleTv = (TextView) ViewFinder.findChildViewById(rootView, 2131362016);
                    if (mainFragmentInfoTitleTv != null) {
                        id = 2131362088;
                        TextView mainFragmentTopTitleTv = (TextView) ViewFinder.findChildViewById(rootView, 2131362088);
                        if (mainFragmentTopTitleTv != null) {
                            id = 2131362109;
                            RecyclerView mainFragmentFileListRv = (RecyclerView) ViewFinder.findChildViewById(rootView, 2131362109);
                            if (mainFragmentFileListRv != null) {
                                // The guideline is optional: it is not null-checked and is not
                                // stored.
                                Guideline guideline = (Guideline) ViewFinder.findChildViewById(rootView, 2131362152);
                                id = 2131362288;
                                MaterialButton removeSelectionActionFab = (MaterialButton) ViewFinder.findChildViewById(rootView, 2131362288);
                                if (removeSelectionActionFab != null) {
                                    id = 2131362410;
                                    MaterialButton selectAllActionFab = (MaterialButton) ViewFinder.findChildViewById(rootView, 2131362410);
                                    if (selectAllActionFab != null) {
                                        id = 2131362433;
                                        if ((TextView) ViewFinder.findChildViewById(rootView, 2131362433) != null) {
                                            // All nine required lookups have succeeded here; the
                                            // root is cast to ConstraintLayout, so a layout with a
                                            // different root type throws ClassCastException at
                                            // this point.
                                            ConstraintLayout rootView1 = (ConstraintLayout) rootView;
                                            BinBinding binBinding = new BinBinding();
                                            binBinding.rootView = rootView1;
                                            binBinding.contentTypeFab = contentTypeFab;
                                            binBinding.encryptionFilterFab = encryptionFilterFab;
                                            binBinding.fileIconIv = fileIconIv;
                                            binBinding.mainFragmentInfoTitleTv = mainFragmentInfoTitleTv;
                                            binBinding.mainFragmentTopTitleTv = mainFragmentTopTitleTv;
                                            binBinding.recyclerView = mainFragmentFileListRv;
                                            // Generic slot names map onto specific buttons:
                                            // thirdButton is the remove-selection button and
                                            // fourthButton the select-all button, which the
                                            // listeners below read back.
                                            binBinding.thirdButton = removeSelectionActionFab;
                                            binBinding.fourthButton = selectAllActionFab;
                                            // The same views under the names the bin's state collector reads.
                                            binBinding.emptyListIcon = fileIconIv;
                                            binBinding.emptyListText = mainFragmentInfoTitleTv;
                                            binBinding.statusText = mainFragmentTopTitleTv;
                                            // and under those the selection mode switch reads (ClickCallbackAdapter kind 22)
                                            binBinding.explanationText = mainFragmentTopTitleTv;
                                            // Each selection action shares its widget with another
                                            // field: cancelBtn is the content-type button,
                                            // restoreSelectedBtn the select-all button and
                                            // deleteSelectedBtn the encryption-filter button.
                                            binBinding.cancelBtn = contentTypeFab;
                                            binBinding.restoreSelectedBtn = selectAllActionFab;
                                            binBinding.deleteSelectedBtn = encryptionFilterFab;
                                            // Stored before the adapter and listeners are set up,
                                            // because the code below reads the views back through
                                            // this.binding.
                                            this.binding = binBinding;
                                            // First adapter callback: it names
                                            // processItemActionCallback on this fragment, with a
                                            // descriptor taking a FileItem and a
                                            // BinItemOptionsAction and returning void.
                                            ItemActionRef itemActionRef = new ItemActionRef(2, this, BinFragment.class, "processItemActionCallback",
                                                    "processItemActionCallback(Lcom/evdalin/hovka/data/FileItem;Lcom/evdalin/hovka/ui/adapter/BinItemOptionsAction;)V",
                                                    0, 15);
                                            // Second adapter callback: changeSelectionMode, taking
                                            // one boolean.
                                            ClickCallbackAdapter selectionModeRef = new ClickCallbackAdapter(1, this, BinFragment.class, "changeSelectionMode",
                                                    "changeSelectionMode(Z)V", 0, 22);
                                            // Reading the view model here calls getValue on the
                                            // viewModel Lazy, so the view model is computed during
                                            // onCreateView, before the adapter that needs its
                                            // previewLoader is built.
                                            KeyStore previewLoader = getBinViewModel().previewLoader;
                                            this.fileListAdapter = new BinItemAdapter(itemActionRef, selectionModeRef, previewLoader);
                                            BinBinding binding = this.binding;
                                            // Each button gets its own BinClickListener kind, 0 to
                                            // 3, together with this fragment; the kind number is
                                            // all that tells the four listeners apart.
                                            BinClickListener backClickListener = new BinClickListener(this, 0);
                                            ((MaterialButton) binding.thirdButton).setOnClickListener(backClickListener);
                                            BinItemAdapter adapter = this.fileListAdapter;
                                            RecyclerView recyclerView = (RecyclerView) binding.recyclerView;
                                            recyclerView.setAdapter(adapter);
                                            // A decoration is added on every onCreateView, but the
                                            // RecyclerView is newly inflated each time, so
                                            // decorations do not pile up.
                                            recyclerView.addItemDecoration(new ItemSpacingDecoration());
                                            BinClickListener contentTypeClickListener = new BinClickListener(this, 1);
                                            ((MaterialButton) binding.contentTypeFab).setOnClickListener(contentTypeClickListener);
                                            BinClickListener selectAllClickListener = new BinClickListener(this, 2);
                                            ((MaterialButton) binding.fourthButton).setOnClickListener(selectAllClickListener);
                                            BinClickListener encryptionFilterClickListener = new BinClickListener(this, 3);
                                            ((MaterialButton) binding.encryptionFilterFab).setOnClickListener(encryptionFilterClickListener);
                                            BinBinding currentBinding = this.binding;
                                            ConstraintLayout rootView2 = (ConstraintLayout) currentBinding.rootView;
                                            return rootView2;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Assumes onCreateView returned normally, since binding is used without a null check;
        // detaching the adapter unregisters the RecyclerView from it, so the adapter, kept in a
        // field, no longer holds the old view tree.
        BinBinding binding = this.binding;
        ((RecyclerView) binding.recyclerView).setAdapter(null);
        // Cleared only after the detach above, because the detach reaches the RecyclerView through
        // binding.
        this.binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Logs a "Bin" screen view each time the fragment resumes.
        getBinViewModel().analyticsTracker.trackScreen("Bin");
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // All three subscriptions pass getViewLifecycleOwner, which exists only while the view
        // does; this runs right after onCreateView, so binding is already set when they start.
        ContactUsViewModel binViewModel = getBinViewModel();
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        // Collector kinds 0, 1 and 2 go with loadingState, sendResultState and fileListState, in
        // that order.
        BinStateCollector loadingCollector = new BinStateCollector(this, 0);
        LiveDataObserveKt.observe(binViewModel.loadingState, lifecycleOwner, loadingCollector);
        // sendResultState is unwrapped with getValue and cast to StateFlow, while loadingState and
        // fileListState are passed as they are.
        LiveDataObserveKt.observe((StateFlow) getBinViewModel().sendResultState.getValue(), getViewLifecycleOwner(),
                new BinStateCollector(this, 1));
        ContactUsViewModel binViewModel1 = getBinViewModel();
        LifecycleOwner lifecycleOwner1 = getViewLifecycleOwner();
        BinStateCollector fileListCollector = new BinStateCollector(this, 2);
        LiveDataObserveKt.observe(binViewModel1.fileListState, lifecycleOwner1, fileListCollector);
    }

    /**
     * Each call reads the same Lazy: the first computes the view model and later calls return that
     * same instance.
     */
    public final ContactUsViewModel getBinViewModel() {
        return (ContactUsViewModel) viewModel.getValue();
    }
}

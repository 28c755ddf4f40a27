/*
 * Shows the files of one folder in a three-column grid with eight action buttons, backed by the
 * SyncManager view model. onCreate loads the folder only when there is no saved state, so
 * recreation does not reload it. onCreateView binds each required view, builds an ItemAdapter from
 * two method callbacks and the view model's KeyStore, and wires the buttons. onViewCreated
 * collects four view-model flows on the view lifecycle: nameFlow, openFileEventFlow,
 * showDialogFlow and operationResultFlow. showOperationResult turns a SaveToDownloadsResult into
 * either a short message or a confirm dialog. A BackPressHandler is registered on every attach.
 */
package com.evdalin.hovka.ui.main.folder;


import app.ui.binding.FolderFilesBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.shopping.ShoppingFlowCollector;
import app.shopping.ArgumentsProvider;
import app.shopping.DefaultViewModelFactoryProvider;
import app.shopping.StateValueProvider;
import app.shopping.StoreOwnerProvider;

import app.ui.forms.ClickCallbackAdapter;

import app.folder.adapter.ItemActionRef;
import app.folder.adapter.ItemAdapter;

import app.folder.SyncManager;
import app.folder.FolderFilesObserver;
import app.folder.FolderFilesClickListener;
import app.folder.FolderFilesFragmentArgs;
import app.folder.SaveToDownloadsResult;
import app.folder.HiltFolderFilesFragment;

import app.ui.callbacks.ConfirmDialogFragment;

import observers.LiveDataObserveKt;

import icons.IconCache;
import app.ui.decoration.GridItemDecoration;

import backpress.BackPressHandler;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.session.b_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import java.util.UUID;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import navsupport.ArchiveManager;

import kotlin.LazyKt;

import views.ViewFinder;

import app.media5.KeyStore;

public final class FolderFilesFragment extends HiltFolderFilesFragment {
    /**
     * Rebuilt on each onCreateView; onDestroyView unhooks it from the RecyclerView, but this field
     * keeps the last one.
     */
    public ItemAdapter fileListAdapter;
    public final kotlin.Lazy viewModel;
    public final ArchiveManager args;
    public FolderFilesBinding binding;

    /**
     * Three outcomes: success with every file saved gives a short message, success with only some
     * saved gives a dialog with counts, and failure gives a dialog. Example: success with
     * savedCount 3, totalCount 5 and multipleFiles false gives a dialog text formatted with 3, 5
     * and result.fileName.
     */
    public static final void showOperationResult(FolderFilesFragment fragment, SaveToDownloadsResult result) {
        if (result.success) {
            String message;

            // Equal counts, such as 4 of 4, mean nothing was left over, so a plain message is
            // enough.
            if (result.savedCount == result.totalCount) {
                int msgId = 2132017438;

                message = fragment.getString(msgId);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");

                LiveDataObserveKt.showMessage(fragment, message);
            } else {
                int messageId = 2132017437;

                // With several files, one fixed string replaces a single file name in the message.
                String conflictedFileName = result.multipleFiles ? fragment.getString(2132017431) : result.fileName;

                message = fragment.getString(messageId, result.savedCount, result.totalCount, conflictedFileName);

                int titleId = 2132017440;

                int positiveButtonTextId = 2132017311;
                ConfirmDialogFragment.showConfirmDialog(fragment, titleId, message, positiveButtonTextId, null, null, null, null, 120);
            }

        } else {
            // On failure the text is either the fixed multi-file string or a string formatted with
            // the one file name.
            String conflictedFileName = result.multipleFiles ? fragment.getString(2132017431) : fragment.getString(2132017318, result.fileName);

            int messageId = 2132017432;

            int positiveButtonTextId = 2132017311;
            ConfirmDialogFragment.showConfirmDialog(fragment, messageId, conflictedFileName, positiveButtonTextId, null, null, null, null, 120);
        }
    }

    /**
     * The first call creates the view model; onCreate and onCreateView both reach it through here.
     */
    public final SyncManager getViewModel() {
        return ((SyncManager) viewModel.getValue());
    }


    public FolderFilesFragment() {
        super();

        // Unsynchronized lazy shared by the view-model providers below; it must only be read from
        // one thread.
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(new ArgumentsProvider(20, this), 13));

        this.viewModel = b_2.h(this, Reflection.getOrCreateKotlinClass(SyncManager.class),
                new StateValueProvider(lazy, 26),
                new StateValueProvider(lazy, 27),
                new DefaultViewModelFactoryProvider(this, lazy, 13));

        // Read in onCreate for the folderId to load.
        args = new ArchiveManager(Reflection.getOrCreateKotlinClass(FolderFilesFragmentArgs.class),
                new ArgumentsProvider(19, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Registered with this fragment as lifecycle owner, so the dispatcher only calls it while
        // the fragment is started and removes it when the fragment is destroyed. Each attach
        // registers a new handler.
        BackPressHandler callback = new BackPressHandler(2, this);
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loads only on first creation; when state is being restored, this call is skipped.
        if (savedInstanceState == null) {
            UUID folderId = ((FolderFilesFragmentArgs) args.getValue()).folderId;
            getViewModel().loadFolder(folderId, true);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        int i;
        View view = inflater.inflate(2131558474, container, false);
        // i follows each required lookup, so the throw at the end names the first missing view.
        i = 2131361866;
        MaterialButton buttonCopyFiles = ((MaterialButton) ViewFinder.findChildViewById(view, 2131361866));

        if (buttonCopyFiles != null) {
            i = 2131361907;
            MaterialButton buttonDeleteFiles = ((MaterialButton) ViewFinder.findChildViewById(view, 2131361907));

            if (buttonDeleteFiles != null) {
                i = 2131361920;
                MaterialButton buttonMoveFiles = ((MaterialButton) ViewFinder.findChildViewById(view, 2131361920));

                if (buttonMoveFiles != null) {
                    i = 2131361975;
                    MaterialButton buttonMoveDownFiles = ((MaterialButton) ViewFinder.findChildViewById(view, 2131361975));

                    if (buttonMoveDownFiles != null) {
                        i = 2131362004;
                        MaterialButton buttonMoveUpFiles = ((MaterialButton) ViewFinder.findChildViewById(view, 2131362004));

                        if (buttonMoveUpFiles != null) {
                            i = 2131362109;
                            RecyclerView rvFileList = (RecyclerView) ViewFinder.findChildViewById(view, 2131362109);

                            if (rvFileList != null) {
                                i = 2131362131;
                                View dividerView = ViewFinder.findChildViewById(view, 2131362131);

                                if (dividerView != null) {
                                    i = 2131362133;
                                    TextView tvHeader = (TextView) ViewFinder.findChildViewById(view, 2131362133);

                                    if (tvHeader != null) {
                                        // Not null-checked, not stored and does not update i, so
                                        // the layout may lack it.
                                        Guideline guideline = (Guideline) ViewFinder.findChildViewById(view, 2131362152);
                                        i = 2131362263;
                                        MaterialButton buttonFolders = (MaterialButton) ViewFinder.findChildViewById(view, 2131362263);

                                        if (buttonFolders != null) {
                                            i = 2131362288;
                                            MaterialButton buttonShare = (MaterialButton) ViewFinder.findChildViewById(view, 2131362288);

                                            if (buttonShare != null) {
                                                i = 2131362422;
                                                MaterialButton buttonDownload = (MaterialButton) ViewFinder.findChildViewById(view, 2131362422);

                                                if (buttonDownload != null) {
                                                    // Also optional, and not passed into the binding.
                                                    ConstraintLayout country_container = (ConstraintLayout) ViewFinder.findChildViewById(view, 2131362432);
                                                    i = 2131362457;
                                                    ConstraintLayout constraintFolderBackupAdded = (ConstraintLayout) ViewFinder.findChildViewById(view, 2131362457);
                                                    if (constraintFolderBackupAdded != null) {
                                                        // The binding takes the root and the twelve required
                                                        // views, in lookup order.
                                                        binding = new FolderFilesBinding(view, buttonCopyFiles, buttonDeleteFiles, buttonMoveFiles,
                                                                buttonMoveDownFiles, buttonMoveUpFiles, rvFileList, dividerView, tvHeader,
                                                                buttonFolders, buttonShare, buttonDownload, constraintFolderBackupAdded);

                                                        // Both callbacks are bound to this fragment and name
                                                        // their targets by method and signature:
                                                        // processItemActionCallback for a FileItem with an
                                                        // ItemOptionsAction, and changeSelectionMode with a
                                                        // boolean.
                                                        ItemActionRef callback1 = new ItemActionRef(2, this, FolderFilesFragment.class, "processItemActionCallback", "processItemActionCallback(Lcom/evdalin/hovka/data/FileItem;Lcom/evdalin/hovka/ui/adapter/ItemOptionsAction;)V", 0, 14);
                                                        ClickCallbackAdapter callback2 = new ClickCallbackAdapter(1, this, FolderFilesFragment.class, "changeSelectionMode", "changeSelectionMode(Z)V", 0, 21);
                                                        // Taken from the view model, which this call creates
                                                        // if onCreate has not already done so.
                                                        KeyStore keyStore = this.getViewModel().keyStore;
                                                        fileListAdapter = new ItemAdapter(callback1, callback2, keyStore);

                                                        FolderFilesBinding binding = this.binding;

                                                        Intrinsics.checkNotNull(binding);

                                                        // The button listeners differ only in the integer
                                                        // passed, 0 to 7 in the order wired here, except the
                                                        // fourth, which is given the binding instead.
                                                        FolderFilesClickListener whiteClickListener = new FolderFilesClickListener(this, 0);

                                                        binding.whiteButton.setOnClickListener(whiteClickListener);

                                                        ((RecyclerView) binding.fileList).setAdapter(fileListAdapter);
                                                        ((RecyclerView) binding.fileList).addItemDecoration(new GridItemDecoration(4));
                                                        ((RecyclerView) binding.fileList).setLayoutManager(new GridLayoutManager(requireContext(), 3));

                                                        FolderFilesClickListener greenClickListener = new FolderFilesClickListener(this, 1);

                                                        binding.greenButton.setOnClickListener(greenClickListener);

                                                        FolderFilesClickListener blueClickListener = new FolderFilesClickListener(this, 2);

                                                        binding.blueButton.setOnClickListener(blueClickListener);

                                                        FolderFilesClickListener yellowClickListener = new FolderFilesClickListener(this, binding);

                                                        binding.yellowButton.setOnClickListener(yellowClickListener);

                                                        FolderFilesClickListener deleteClickListener = new FolderFilesClickListener(this, 4);

                                                        binding.deleteButton.setOnClickListener(deleteClickListener);

                                                        FolderFilesClickListener shareClickListener = new FolderFilesClickListener(this, 5);

                                                        binding.shareButton.setOnClickListener(shareClickListener);

                                                        FolderFilesClickListener folderClickListener = new FolderFilesClickListener(this, 6);

                                                        binding.folderButton.setOnClickListener(folderClickListener);

                                                        FolderFilesClickListener downloadClickListener = new FolderFilesClickListener(this, 7);

                                                        binding.downloadButton.setOnClickListener(downloadClickListener);

                                                        FolderFilesBinding binding_ = this.binding;
                                                        Intrinsics.checkNotNull(binding_);

                                                        View root = binding_.root;
                                                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");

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
        }

        String name = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        FolderFilesBinding binding = this.binding;

        // Asserted non-null, so onDestroyView relies on onCreateView having returned normally.
        Intrinsics.checkNotNull(binding);

        ((RecyclerView) binding.fileList).setAdapter(null);
        this.binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Logged on every resume, not only the first.
        getViewModel().screenLogger.logScreen("FolderFiles");
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        // A new IconCache on every view creation, handed only to the folder-name collector.
        IconCache icons = new IconCache(1);

        SyncManager vm = this.getViewModel();
        androidx.lifecycle.LifecycleOwner vmOwner = getViewLifecycleOwner();

        ShoppingFlowCollector collector = new ShoppingFlowCollector(this, 4, icons);

        // Each of the four collections uses the view lifecycle owner, so all of them stop in
        // onDestroyView and start again with the next view, matching the binding's lifetime.
        LiveDataObserveKt.collectWithLifecycle(vm.nameFlow, vmOwner, collector);

        SyncManager vm_ = this.getViewModel();
        androidx.lifecycle.LifecycleOwner vmOwner_ = getViewLifecycleOwner();

        FolderFilesObserver observer = new FolderFilesObserver(this, 0);

        // Open-file events are collected only while a view exists, so any emitted without a view
        // go through no collector here.
        LiveDataObserveKt.collectWithLifecycle(vm_.openFileEventFlow, vmOwner_, observer);

        SyncManager vm2 = this.getViewModel();
        androidx.lifecycle.LifecycleOwner vmOwner2 = getViewLifecycleOwner();

        FolderFilesObserver showDialogFlowObserver = new FolderFilesObserver(this, 1);

        LiveDataObserveKt.collectWithLifecycle(vm2.showDialogFlow, vmOwner2, showDialogFlowObserver);

        SyncManager vm3 = this.getViewModel();
        androidx.lifecycle.LifecycleOwner vmOwner3 = getViewLifecycleOwner();

        FolderFilesObserver operationResultObserver = new FolderFilesObserver(this, 2);

        // The collectors differ by the integer given to FolderFilesObserver: 0 for open-file
        // events, 1 for dialogs, 2 for operation results.
        LiveDataObserveKt.collectWithLifecycle(vm3.operationResultFlow, vmOwner3, operationResultObserver);
    }
}

/*
 * Edits one folder through a form with a name field, a five-column icon grid and save, delete and
 * cancel buttons. onCreateView binds each required view, restores a name typed before recreation
 * and fills the grid with the keys of an IconCache. It then wires the listeners and hands the
 * folder id from the navigation arguments to the FolderSyncer view model. onViewCreated collects
 * the view model's uiState for the view's lifetime. onSaveInstanceState stores the typed name
 * under "folderName", and onCreateView reads it back; the binding is null outside the view's
 * lifetime.
 */
package com.evdalin.hovka.ui.main.folder;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.shopping.ArgumentsProvider;
import app.shopping.StateValueProvider;
import app.shopping.StoreOwnerProvider;
import app.shopping.DefaultViewModelFactoryProvider;
import app.shopping.StateCollector;

import app.folder.adapter.IconPickerAdapter;

import icons.IconCache;

import kotlinx.coroutines.flow.StateFlow;

import app.folder.HiltEditFolderFragment;
import app.folder.FolderSyncer;
import app.folder.EditFolderFragmentArgs;
import app.folder.FolderMenuClickListener;

import recycler.DiffListAdapter;

import app.ui.forms.TextChangeWatcher;

import android.os.Bundle;
import android.support.v4.media.session.b_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.UUID;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import collections.CollectionJoinKt;

import backup.BackupState;

import navsupport.ArchiveManager;

import kotlin.LazyKt;

import views.ViewFinder;

import observers.LiveDataObserveKt;

public final class EditFolderFragment extends HiltEditFolderFragment {
    /**
     * Rebuilt on every onCreateView together with its IconCache, so each view gets a fresh
     * adapter.
     */
    public IconPickerAdapter iconsAdapter;
    public BackupState binding;
    public final ArchiveManager args;
    public final kotlin.Lazy viewModel;

    public EditFolderFragment() {
        super();

        // Unsynchronized lazy shared by the providers below; it must only be read from one thread.
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(new ArgumentsProvider(18, this), 12));

        this.viewModel = b_2.h(this, Reflection.getOrCreateKotlinClass(FolderSyncer.class),
                new StateValueProvider(lazy, 24),
                new StateValueProvider(lazy, 25),
                new DefaultViewModelFactoryProvider(this, lazy, 12));
        // Read on the first getValue near the end of onCreateView to get folderId.
        args = new ArchiveManager(Reflection.getOrCreateKotlinClass(EditFolderFragmentArgs.class),
                new ArgumentsProvider(17, this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(2131558471, container, false);
        // Tracks the id currently being looked up, so the throw at the end names the first
        // required view that is missing.
        int i = 2131361974;
        MaterialButton cancelButton = (MaterialButton) ViewFinder.findChildViewById(view, 2131361974);
        if (cancelButton != null) {
            i = 2131362134;
            TextInputLayout inputFolderName = (TextInputLayout) ViewFinder.findChildViewById(view, 2131362134);
            if (inputFolderName != null) {
                // The guideline is looked up without a null check and does not update i, so a
                // layout without it still binds.
                Guideline guideline = (Guideline) ViewFinder.findChildViewById(view, 2131362152);
                i = 2131362165;
                RecyclerView iconsPicker = (RecyclerView) ViewFinder.findChildViewById(view, 2131362165);

                if (iconsPicker != null) {
                    i = 2131362288;
                    MaterialButton saveButton = (MaterialButton) ViewFinder.findChildViewById(view, 2131362288);

                    if (saveButton != null) {
                        i = 2131362421;
                        MaterialButton deleteButton = (MaterialButton) ViewFinder.findChildViewById(view, 2131362421);

                        if (deleteButton != null) {
                            // The binding keeps the root and five views; the guideline is not
                            // stored.
                            binding = new BackupState((ConstraintLayout) view, cancelButton, inputFolderName, iconsPicker, saveButton, deleteButton);

                            // This one cache instance is given to the adapter and also supplies
                            // the keys submitted as its list further down.
                            IconCache folderIcons = new IconCache(1);
                            iconsAdapter = new IconPickerAdapter(folderIcons);
                            BackupState binding = this.binding;

                            Intrinsics.checkNotNull(binding);

                            TextInputLayout inputFolderName_ = (TextInputLayout) binding.folderNameInput;
                            // savedInstanceState is null on first creation, so restoring only
                            // happens after recreation, and only if the name was saved.
                            if (savedInstanceState != null) {
                                String folderName = savedInstanceState.getString("folderName");
                                if (folderName != null) {
                                    EditText editText = inputFolderName_.getEditText();

                                    if (editText != null) {
                                        // This text is set before the change watcher is attached
                                        // below, so restoring it does not fire the watcher.
                                        editText.setText(folderName);
                                    }
                                }
                            }

                            // The three menu listeners differ only in the integer passed: 0 for
                            // save, 1 for delete, 2 for cancel.
                            FolderMenuClickListener saveClickListener = new FolderMenuClickListener(this, 0);

                            ((MaterialButton) binding.saveButton).setOnClickListener(saveClickListener);

                            // Five icons per row.
                            GridLayoutManager manager = new GridLayoutManager(requireContext(), 5);

                            RecyclerView iconsPicker_ = (RecyclerView) binding.iconsPicker;
                            iconsPicker_.setLayoutManager(manager);
                            IconPickerAdapter iconAdapter_ = iconsAdapter;
                            // iconsAdapter was assigned a few lines above, so this check and the
                            // one below pass on this path.
                            if (iconAdapter_ == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("iconsAdapter");
                                throw null;
                            }
                            iconsPicker_.setAdapter(iconAdapter_);

                            DiffListAdapter iconsAdapter_ = iconsAdapter;

                            if (iconsAdapter_ == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("iconsAdapter");
                                throw null;
                            }
                            // The grid lists the keys of the icons map, in that map's key-set
                            // order.
                            iconsAdapter_.submitList(CollectionJoinKt.toList(folderIcons.icons.keySet()));

                            TextView editText_ = inputFolderName_.getEditText();
                            if (editText_ != null) {
                                // The watcher is attached only when the layout has an EditText,
                                // after the saved text has been restored.
                                editText_.addTextChangedListener(new TextChangeWatcher(3, this));
                            }

                            FolderMenuClickListener deleteClickListener = new FolderMenuClickListener(this, 1);

                            ((MaterialButton) binding.deleteButton).setOnClickListener(deleteClickListener);

                            FolderMenuClickListener cancelClickListener = new FolderMenuClickListener(this, 2);

                            ((MaterialButton) binding.cancelButton).setOnClickListener(cancelClickListener);

                            FolderSyncer vm = (FolderSyncer) viewModel.getValue();
                            UUID folderId_ = ((EditFolderFragmentArgs) args.getValue()).folderId;

                            Intrinsics.checkNotNullParameter(folderId_, "folderId");
                            // The id is set on the view model on every view creation, before
                            // onViewCreated first reads uiState.
                            vm.folderId = folderId_;
                            BackupState binding_ = this.binding;
                            Intrinsics.checkNotNull(binding_);

                            ConstraintLayout root = (ConstraintLayout) binding_.root;

                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                            return root;
                        }
                    }

                }
            }

        }

        // Reached only when a required view is missing; i holds the id that failed, so the message
        // names that view's resource.
        String name = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropped so views are not kept after the view is destroyed; later code that uses the
        // binding must check it for null.
        binding = null;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        BackupState binding = this.binding;
        // Saving can happen while no view exists, for example on the back stack; then binding is
        // null and nothing is written, so a recreated view starts empty.
        if (binding != null) {
            EditText editText = ((TextInputLayout) binding.folderNameInput).getEditText();
            outState.putString("folderName", String.valueOf(editText != null ? editText.getText() : null));
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        FolderSyncer vm = (FolderSyncer) viewModel.getValue();
        // uiState is itself a lazy value; this call yields the StateFlow that is collected below.
        StateFlow flow = (StateFlow) vm.uiState.getValue();
        androidx.lifecycle.LifecycleOwner vmOwner = getViewLifecycleOwner();
        StateCollector observer = new StateCollector(12, this);
        // Collection is bound to the view lifecycle owner, so it stops with the view and starts
        // again in the next onViewCreated.
        LiveDataObserveKt.collectWithLifecycle(flow, vmOwner, observer);
    }
}

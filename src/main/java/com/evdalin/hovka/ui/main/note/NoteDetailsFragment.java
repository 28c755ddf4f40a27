/*
 * Shows one note's title and content in two text fields and lets the user save the note or leave
 * it. onCreateView binds the required views, restores text kept by onSaveInstanceState, wires
 * three buttons and two text watchers, and starts loading the note named in the navigation
 * arguments. onViewCreated then observes the view model's uiState. handleExit reads that state to
 * decide whether leaving needs a confirmation dialog. saveChanges sends the current field text and
 * the folder id from the arguments to the view model. The binding exists only between onCreateView
 * and onDestroyView.
 */
package com.evdalin.hovka.ui.main.note;

import app.databinding.NoteDetailsBinding;

import observers.LiveDataObserveKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import backpress.ExitCallback;

import coroutines.CoroutineBuildersKt;

import fragments.FragmentContextUtils;

import app.auth2.PinActionHandler;
import app.feedback2.PopBackStackAction;
import app.feedback2.ViewModelLambda;
import app.notes.EditingState;
import app.notes.HiltFragmentBase;
import app.notes.LoadNoteCoroutine;
import app.notes.NoteClickListener;
import app.notes.NoteDetailsFragmentArgs;
import app.notes.NoteDetailsViewModel;
import app.notes.NoteTextWatcher;
import app.notes.NoteUiState;
import app.notes.SaveNoteCoroutine;
import app.shopping.ArgumentsProvider;
import app.shopping.DefaultViewModelFactoryProvider;
import app.shopping.StateCollector;
import app.shopping.StoreOwnerProvider;
import app.ui.callbacks.ConfirmDialogFragment;
import app.vault.entity.NoteEntity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.session.b_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;

import com.google.android.material.button.MaterialButton;
import com.evdalin.hovka.R;

import java.util.UUID;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import shared.ArchiveManager;

import kotlin.LazyKt;

import viewfinder.ViewFinder;

public final class NoteDetailsFragment extends HiltFragmentBase {
    /**
     * Null outside the view's lifetime; saveChanges asserts it is non-null, so calling saveChanges
     * after onDestroyView throws.
     */
    public NoteDetailsBinding binding;
    /**
     * Resolved on the first getViewModel call; the result is cast to NoteDetailsViewModel there.
     */
    public final kotlin.Lazy viewModel;
    /**
     * Yields NoteDetailsFragmentArgs through getValue: noteId may be null, while folderId must be
     * non-null when saveChanges runs.
     */
    public final ArchiveManager navArgs;

    public NoteDetailsFragment() {
        ArgumentsProvider ownerProducer = new ArgumentsProvider(26, this);
        // LazyThreadSafetyMode.NONE does no locking, so the owner must first be read from a single
        // thread.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(ownerProducer, 18));
        // The two ViewModelLambda instances and the factory provider share ownerLazy, so the store
        // and the factory come from one owner.
        viewModel = b_2.h(this, Reflection.getOrCreateKotlinClass(NoteDetailsViewModel.class), new ViewModelLambda(ownerLazy, 6), new ViewModelLambda(ownerLazy, 7), new DefaultViewModelFactoryProvider(this, ownerLazy, 18));
        navArgs = new ArchiveManager(Reflection.getOrCreateKotlinClass(NoteDetailsFragmentArgs.class), new ArgumentsProvider(25, this));
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        ExitCallback exitCallback = new ExitCallback(3, this);
        // Registering with this fragment as the LifecycleOwner removes the callback when the
        // fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, exitCallback);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View inflate = inflater.inflate(R.layout.fragment_note_details, container, false);
        // missingId holds the id of the view being looked up, so the exception at the end names
        // the first required view that is missing.
        int missingId = R.id.backButton;
        MaterialButton backButton = (MaterialButton) ViewFinder.findChildViewById(inflate, R.id.backButton);
        if (backButton != null) {
            missingId = R.id.close_button;
            MaterialButton deleteButton = (MaterialButton) ViewFinder.findChildViewById(inflate, R.id.close_button);
            if (deleteButton != null) {
                missingId = R.id.contentEdit;
                EditText contentEdit = (EditText) ViewFinder.findChildViewById(inflate, R.id.contentEdit);
                if (contentEdit != null) {
                    missingId = R.id.titleEdit;
                    EditText titleEdit = (EditText) ViewFinder.findChildViewById(inflate, R.id.titleEdit);
                    if (titleEdit != null) {
                        missingId = R.id.saveButton;
                        MaterialButton saveButton = (MaterialButton) ViewFinder.findChildViewById(inflate, R.id.saveButton);
                        if (saveButton != null) {
                            // The layout root must be a ConstraintLayout or this cast throws.
                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                            NoteDetailsBinding noteDetailsBinding = new NoteDetailsBinding(constraintLayout, backButton, deleteButton, contentEdit, titleEdit, saveButton);
                            this.binding = noteDetailsBinding;
                            // Restore text typed before the view was recreated.
                            if (savedInstanceState != null) {
                                String string = savedInstanceState.getString("noteTitle");
                                if (string != null) {
                                    titleEdit.setText(string);
                                }
                                String string2 = savedInstanceState.getString("noteContent");
                                if (string2 != null) {
                                    contentEdit.setText(string2);
                                }
                            }
                            // Listeners are attached after the restore above, so the setText calls
                            // during restore do not reach the text watchers.
                            deleteButton.setOnClickListener(new NoteClickListener(this, 2));
                            saveButton.setOnClickListener(new NoteClickListener(this, 1));
                            backButton.setOnClickListener(new NoteClickListener(this, 0));
                            titleEdit.addTextChangedListener(new NoteTextWatcher(this, noteDetailsBinding, 0));
                            contentEdit.addTextChangedListener(new NoteTextWatcher(this, noteDetailsBinding, 1));
                            // Load the note unless it is already the one held by the view model.
                            UUID uuid = ((NoteDetailsFragmentArgs) navArgs.getValue()).noteId;
                            // A null noteId leaves the fields as they are and loads nothing.
                            if (uuid != null) {
                                NoteDetailsViewModel viewModel = getViewModel();
                                NoteEntity entity = viewModel.currentNote;
                                UUID uuid2 = entity != null ? entity.uid : null;
                                // If the view model holds no note, uuid2 is null and equals fails,
                                // so loading starts. After a configuration change the surviving
                                // view model still holds the same note, and the load is skipped.
                                if (!uuid.equals(uuid2)) {
                                    // The load runs in viewModelScope, so it continues when the
                                    // view is recreated and ends when the view model is cleared.
                                    CoroutineBuildersKt.launch$default(ViewModelKt.getViewModelScope(viewModel), null, 0, new LoadNoteCoroutine(viewModel, uuid, null), 3);
                                }
                            }
                            NoteDetailsBinding noteDetailsBinding2 = this.binding;
                            Intrinsics.checkNotNull(noteDetailsBinding2);
                            ConstraintLayout constraintLayout2 = (ConstraintLayout) noteDetailsBinding2.root;
                            Intrinsics.checkNotNullExpressionValue(constraintLayout2, "getRoot(...)");
                            return constraintLayout2;
                        }
                    }
                }
            }
        }
        // Reached when any of the five lookups returns null; getResourceName turns missingId into
        // the id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding stops the fragment from keeping destroyed views alive; later
        // readers must check for null.
        this.binding = null;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        NoteDetailsBinding noteDetailsBinding = this.binding;
        // onSaveInstanceState can run while no view exists, so the fields are saved only when a
        // binding is present.
        if (noteDetailsBinding != null) {
            outState.putString("noteTitle", ((EditText) noteDetailsBinding.titleInput).getText().toString());
            outState.putString("noteContent", ((EditText) noteDetailsBinding.contentInput).getText().toString());
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        NoteDetailsViewModel viewModel = getViewModel();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        StateCollector stateCollector = new StateCollector(15, this);
        // Tying the observer to the view's lifecycle stops updates when the view is destroyed and
        // starts them again for a new view.
        LiveDataObserveKt.observe(viewModel.uiState, viewLifecycleOwner, stateCollector);
    }

    public final NoteDetailsViewModel getViewModel() {
        return (NoteDetailsViewModel) this.viewModel.getValue();
    }

    public final void handleExit() {
        NoteUiState noteUiState = (NoteUiState) getViewModel().uiState.getValue();
        // Leaves at once unless the state is an EditingState with isSaveEnabled true. For example,
        // a loaded note with no edits leaves directly. An edited note opens a dialog with a
        // PinActionHandler bound to saveChanges and a PopBackStackAction over the nav controller.
        if (!(noteUiState instanceof EditingState) || !((EditingState) noteUiState).isSaveEnabled) {
            FragmentContextUtils.findNavController(this).n();
            return;
        }
        // Unsaved changes: ask before leaving.
        ConfirmDialogFragment.showConfirmDialog(this, R.string.note_discard_title, getString(R.string.note_discard_message), R.string.discard, new PinActionHandler(0, this, NoteDetailsFragment.class, "saveChanges", "saveChanges()V", 0, 4), R.string.keep_editing, null, new PopBackStackAction(FragmentContextUtils.findNavController(this), 1), 32);
    }

    public final void saveChanges() {
        NoteDetailsViewModel viewModel = getViewModel();
        NoteDetailsBinding noteDetailsBinding = this.binding;
        Intrinsics.checkNotNull(noteDetailsBinding);
        // Both texts are read at call time, so the save uses whatever is in the fields when the
        // save button or the dialog action fires.
        String obj = ((EditText) noteDetailsBinding.titleInput).getText().toString();
        NoteDetailsBinding noteDetailsBinding2 = this.binding;
        Intrinsics.checkNotNull(noteDetailsBinding2);
        String obj2 = ((EditText) noteDetailsBinding2.contentInput).getText().toString();
        UUID uuid = ((NoteDetailsFragmentArgs) navArgs.getValue()).folderId;
        Intrinsics.checkNotNullParameter(obj, "title");
        Intrinsics.checkNotNullParameter(obj2, "content");
        // Throws if the navigation arguments carry no folderId, before any coroutine starts.
        Intrinsics.checkNotNullParameter(uuid, "folderId");
        // Runs in viewModelScope, so the save is not cancelled if the view goes away right after
        // the tap.
        CoroutineBuildersKt.launch$default(ViewModelKt.getViewModelScope(viewModel), null, 0, new SaveNoteCoroutine(viewModel, obj, obj2, uuid, null), 3);
    }
    /**
     * The back button: the same as Back (NoteClickListener kind 0).
     */
    public final void navigateBack() {
        handleExit();
    }

    /**
     * The save button (NoteClickListener kind 1).
     */
    public final void saveNote() {
        saveChanges();
    }

    /**
     * The confirming button of the unsaved-changes dialog (PinActionHandler kind 4, bound to saveChanges).
     */
    public final void onActionClicked() {
        saveChanges();
    }
}

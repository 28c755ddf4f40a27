/*
 * Implements one TextWatcher shared by several edit screens; the action code decides which owner
 * type is expected and what a text change does. All the work happens in afterTextChanged. Most
 * codes turn the new text into a non-blank flag and push a new state object into the owner's view
 * model state. One code also compares a trimmed file name with the stored one, and others clear an
 * error display or toggle a confirm button. beforeTextChanged and onTextChanged route each code to
 * an empty private method, so they have no effect.
 */
package app.ui.forms;

import R6.j0_2;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.gms.internal.measurement.Q1_2;
import com.google.android.material.textfield.TextInputLayout;
import com.evdalin.hovka.ui.main.folder.EditFolderFragment;
import com.evdalin.hovka.ui.startup.CreateFirstFolderFragment;

import shared.NoteDetailsBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.vault.entity.FileEntity;

import app.vault.CreateFolderBottomSheet;
import app.vault.FileEditFragment;
import app.vault.FileViewModel;
import app.vault.FolderViewModel;
import app.vault.InProgressFormState;
import app.vault.InProgressRenameState;

import app.folder.Editing;
import app.folder.FolderSyncer;

import app.ui.binding.SheetFooterBinding;

import app.startup.upload.ImportSettingsViewModel;
import app.startup.upload.InProgress;

public final class TextChangeWatcher implements TextWatcher {
    /**
     * Identifier used to distinguish between the various action types
     */
    public final int action;
    /**
     * Object the action is performed on
     */
    public final Object owner;

    public TextChangeWatcher(int action, Object owner) {
        this.action = action;
        this.owner = owner;
    }

    public final void afterTextChanged(Editable editable) {
        // Each inequality test that fails drops to the code after its block, so action 0 is
        // handled last and any code above 6 reaches the innermost block.
        if (this.action != 0) {
            if (this.action != 1) {
                if (this.action != 2) {
                    if (this.action != 3) {
                        // Code 4 continues after this block and switches off the error on the
                        // NoteDetailsBinding's feedbackLayout.
                        if (this.action != 4) {
                            if (this.action != 5) {
                                // Code 6 fails this test and continues after the block, switching
                                // off the error display on the TextInputLayout stored in the
                                // owner's Z field.
                                if (this.action != 6) {
                                    // For codes 7 and above, the new state carries whether the
                                    // first folder name has non-blank text. String.valueOf turns a
                                    // null Editable into the text null, which counts as non-blank.
                                    final ImportSettingsViewModel viewModel = ((CreateFirstFolderFragment) this.owner).getViewModel();
                                    String firstFolderName = String.valueOf(editable);
                                    j0_2 firstFolderState = viewModel.mutableState;
                                    // Calling getClass on the state object throws
                                    // NullPointerException if it is null, before i is called with
                                    // the new state.
                                    firstFolderState.getClass();
                                    InProgress inProgress = new InProgress(StringsKt.isBlank(firstFolderName) ^ true);
                                    firstFolderState.i(null, inProgress);
                                    return;
                                }

                                ((TextInputLayout) ((Q1_2) this.owner).Z).setErrorEnabled(false);
                                return;
                            }

                            // Code 5 enables the confirm button only for non-null text with at
                            // least one non-whitespace character, so an empty or all-space entry
                            // disables it.
                            SheetFooterBinding viewBinding = (SheetFooterBinding) this.owner;
                            CharSequence enteredText = editable;
                            boolean blank = true;
                            if (enteredText != null && !StringsKt.isBlank(enteredText)) {
                                blank = false;
                            }

                            viewBinding.confirmButton.setEnabled(blank ^ true);
                            return;
                        }

                        ((TextInputLayout) ((NoteDetailsBinding) this.owner).feedbackLayout).setErrorEnabled(false);
                        return;
                    }

                    // Code 3 stores the folder name on the view model before publishing Editing,
                    // so the stored name matches the state just published.
                    FolderSyncer shoppingViewModel = (FolderSyncer) ((EditFolderFragment) this.owner).viewModel.getValue();
                    String editedFolderName = String.valueOf(editable);
                    shoppingViewModel.folderName = editedFolderName;
                    j0_2 folderStateFlow = shoppingViewModel.stateFlow;
                    folderStateFlow.getClass();
                    Editing folderSubmitState = new Editing(StringsKt.isBlank(editedFolderName) ^ true);
                    folderStateFlow.i(null, folderSubmitState);
                    return;
                }

                // Code 2 stores the raw name, then publishes true only when the trimmed name
                // differs from the selected file's displayName.
                FileViewModel fileViewModel = (FileViewModel) ((FileEditFragment)this.owner).viewModel.getValue();

                String newName = String.valueOf(editable);
                fileViewModel.fileName = newName;
                boolean blankName = StringsKt.isBlank(newName);
                // Blank text disables rename before selectedFile is read, so an unset file does
                // not cause a failure on blank input.
                if (blankName) {
                    j0_2 mutableState = fileViewModel.mutableState;
                    InProgressRenameState blankState = new InProgressRenameState(false);
                    mutableState.getClass();
                    mutableState.i(null, blankState);
                    return;
                }
                String trimmedName = StringsKt.trim(newName).toString();
                FileEntity initialFile = fileViewModel.selectedFile;
                // An unset selectedFile throws the uninitialized-property exception named
                // initialFileEntity, and the throw null after it is never reached.
                if (initialFile == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("initialFileEntity");
                    throw null;
                }

                // With displayName Notes, typing Notes followed by a space trims to an equal name
                // and publishes false, while Notes2 publishes true.
                if (!Intrinsics.areEqual(trimmedName, initialFile.displayName)) {
                    j0_2 renameState = fileViewModel.mutableState;
                    InProgressRenameState changedState = new InProgressRenameState(true);
                    renameState.getClass();
                    renameState.i(null, changedState);
                    return;
                }
                j0_2 mutableState = fileViewModel.mutableState;
                InProgressRenameState unchangedState = new InProgressRenameState(false);
                mutableState.getClass();
                mutableState.i(null, unchangedState);
                return;
            }

            // Code 1 publishes InProgressFormState carrying whether the new folder name has
            // non-blank text.
            FolderViewModel inProgressFormState = (FolderViewModel) ((CreateFolderBottomSheet) this.owner).viewModel.getValue();
            String newFolderName = String.valueOf(editable);
            j0_2 formState = inProgressFormState.mutableState;
            formState.getClass();
            InProgressFormState formProgress = new InProgressFormState(StringsKt.isBlank(newFolderName) ^ true);
            formState.i(null, formProgress);
            return;
        }

        // Code 0 feeds NameEntryViewModel, so the name sheet's submit flag follows whether the
        // text is blank.
        NameEntryViewModel submitInProgressState = (NameEntryViewModel) ((NameEntryFragment) this.owner).viewModel.getValue();
        String charSequence = String.valueOf(editable);
        j0_2 mutablestateflow = submitInProgressState.mutableState;
        mutablestateflow.getClass();
        SubmitInProgressState submit2 = new SubmitInProgressState((StringsKt.isBlank(charSequence) ^ true));
        mutablestateflow.i(null, submit2);
    }

    /**
     * Each code goes to its own empty method, so nothing happens before a change. The arguments
     * are the start, the length being replaced and the new length.
     */
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
        if (this.action != 0) {
            if (this.action != 1) {
                if (this.action != 2) {
                    if (this.action != 3) {
                        if (this.action != 4) {
                            if (this.action != 5) {
                                if (this.action != 6) {
                                    this.ignoreChangeN(start, count, after, text);
                                    return;
                                }
                                this.ignoreChangeJ(start, count, after, text);
                                return;
                            }
                            this.ignoreChangeH(start, count, after, text);
                            return;
                        }
                        this.ignoreChangeM(start, count, after, text);
                        return;
                    }
                    this.ignoreChangeK(start, count, after, text);
                    return;
                }
                this.ignoreChangeG(start, count, after, text);
                return;
            }
            this.ignoreChangeE(start, count, after, text);
            return;
        }
        this.ignoreChangeC(start, count, after, text);
    }

    /**
     * Empty, like every ignoreChange method here; each receives the change range and does nothing
     * with it.
     */
    private void ignoreChangeA(int start, int oldLength, int newLength, CharSequence text) {
    }

    private void ignoreChangeB(int start, int oldLength, int newLength, CharSequence text) {
    }

    private void ignoreChangeC(int start, int oldLength, int newLength, CharSequence text) {
    }

    private void ignoreChangeD(int start, int oldLength, int newLength, CharSequence text) {
    }

    private void ignoreChangeE(int start, int oldLength, int newLength, CharSequence text) {
    }

    private void ignoreChangeF(int start, int oldLength, int newLength, CharSequence text) {
    }

    private void ignoreChangeG(int start, int oldLength, int newLength, CharSequence text) {
    }

    private void ignoreChangeH(int start, int oldLength, int newLength, CharSequence text) {
    }

    private void ignoreChangeI(int start, int oldLength, int newLength, CharSequence text) {
    }

    private void ignoreChangeJ(int start, int oldLength, int newLength, CharSequence text) {
    }

    private void ignoreChangeK(int start, int oldLength, int newLength, CharSequence text) {
    }

    private void ignoreChangeL(int start, int oldLength, int newLength, CharSequence text) {
    }

    private void ignoreChangeM(int start, int oldLength, int newLength, CharSequence text) {
    }

    private void ignoreChangeN(int start, int oldLength, int newLength, CharSequence text) {
    }

    private void ignoreChangeO(int start, int oldLength, int newLength, CharSequence text) {
    }

    private void ignoreChangeP(int start, int oldLength, int newLength, CharSequence text) {
    }

    /**
     * Passes before and count on as oldLength and newLength; typing one letter at the end of abc
     * gives start 3, before 0 and count 1, and the matching empty method ignores it.
     */
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        if (this.action != 0) {
            if (this.action != 1) {
                if (this.action != 2) {
                    if (this.action != 3) {
                        if (this.action != 4) {
                            if (this.action != 5) {
                                if (this.action != 6) {
                                    this.ignoreChangeI(start, before, count, text);
                                    return;
                                }
                                this.ignoreChangeA(start, before, count, text);
                                return;
                            }
                            this.ignoreChangeD(start, before, count, text);
                            return;
                        }
                        this.ignoreChangeL(start, before, count, text);
                        return;
                    }
                    this.ignoreChangeF(start, before, count, text);
                    return;
                }
                this.ignoreChangeB(start, before, count, text);
                return;
            }
            this.ignoreChangeO(start, before, count, text);
            return;
        }
        this.ignoreChangeP(start, before, count, text);
    }


}

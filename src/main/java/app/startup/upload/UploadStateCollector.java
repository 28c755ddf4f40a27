/*
 * Collects two flows for UploadFirstFileFragment, with kind choosing which. Kind 0 reacts to
 * import states: an idle state changes nothing, a ShoppingListState shows an empty progress bar
 * and disables the three buttons, ImportCompleted navigates to the encrypted-upload guide, and any
 * other state throws. Any other kind receives an import description and shows a success dialog
 * that names it. Each emission returns Unit at once, without suspending.
 */
package app.startup.upload;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.evdalin.hovka.R;
import com.evdalin.hovka.ui.startup.UploadFirstFileFragment;

import A.NoteDetailsBinding;
import app.feedback.TaskRunner;
import androidx.navigation.fragment.NavHostFragment;
import app.ui.callbacks.ConfirmDialogFragment;
import kotlin.coroutines.Continuation;
import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class UploadStateCollector implements FlowCollector {

    public final UploadFirstFileFragment fragment;
    public final int kind;

    public UploadStateCollector(UploadFirstFileFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                BrokerCallback state = (BrokerCallback) obj;
                if (Intrinsics.areEqual(state, SyncReport.IDLE)) {
                    return unit;
                }
                if (state instanceof ShoppingListState) {
                    NoteDetailsBinding reminderDetailBinding = this.fragment._binding;
                    // Throws if _binding is null, so this branch needs the fragment's view binding
                    // to exist.
                    Intrinsics.checkNotNull(reminderDetailBinding);
                    LinearProgressIndicator linearProgressIndicator = (LinearProgressIndicator) reminderDetailBinding.progressIndicator;
                    Intrinsics.checkNotNullExpressionValue(linearProgressIndicator, "progressIndicator");
                    // 0 is View.VISIBLE, and the progress restarts at 0 for a new import.
                    linearProgressIndicator.setVisibility(0);
                    linearProgressIndicator.setProgress(0);
                    ((MaterialButton) reminderDetailBinding.firstButton).setEnabled(false);
                    ((MaterialButton) reminderDetailBinding.secondButton).setEnabled(false);
                    ((MaterialButton) reminderDetailBinding.thirdButton).setEnabled(false);
                } else {
                    if (!Intrinsics.areEqual(state, ImportCompleted.INSTANCE)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // Navigation runs on each ImportCompleted emission and passes no arguments or
                    // options.
                    NavHostFragment.findNavController(this.fragment).navigate(R.id.uploadEncryptedGuideFragment, null, null);
                }
                return unit;
            default:
                String importDescription = (String) obj;
                // A null emission shows no dialog and leaves mutableState untouched.
                if (importDescription != null) {
                    UploadFirstFileFragment reminderListScreen = this.fragment;
                    ConfirmDialogFragment.showConfirmDialog(reminderListScreen, R.string.file_import_success_title, reminderListScreen.getString(R.string.file_import_success_description, importDescription), R.string.file_import_success_button, new TaskRunner(19, reminderListScreen), null, null, null, 112);
                    reminderListScreen.getViewModel().mutableState.reset(null);
                }
                return unit;
        }
    }
}

/*
 * Sends clicks on the bin screen to one of four actions. The action is chosen by an integer fixed
 * at construction, so one listener class can serve several views of the same fragment.
 */
package app.feedback2;

import android.view.View;

import androidx.lifecycle.T_2;

import app.folder.adapter.BinItemAdapter;
import app.feedback.TaskRunner;
import app.ui.callbacks.ConfirmDialogFragment;
import coroutines.CoroutineBuildersKt;
import com.evdalin.hovka.ui.main.menu.BinFragment;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;

public final class BinClickListener implements View.OnClickListener {
    public final int action;
    public final BinFragment fragment;

    public BinClickListener(BinFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        // Only 0, 1 and 2 are matched exactly; any other value, such as 3 or -1, falls through to
        // the confirmation dialog.
        switch (this.action) {
            case 0:
                NavHostFragment.findNavController(this.fragment).navigateUp();
                return;
            case 1:
                BinItemAdapter adapter = this.fragment.fileListAdapter;
                // The adapter is a late-initialised field, so a click that arrives before it is
                // set ends in an exception rather than doing nothing.
                if (adapter != null) {
                    adapter.clearSelection();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("fileListAdapter");
                    throw null;
                }
            case 2:
                ContactUsViewModel binViewModel = this.fragment.getBinViewModel();
                // Launches VideoSaveContinuation as a coroutine in a scope taken from the view
                // model, so the work is not tied to this click handler.
                CoroutineBuildersKt.launch(T_2.g(binViewModel), null, 0, new VideoSaveContinuation(binViewModel, null), 3);
                return;
            default:
                BinFragment binFragment = this.fragment;
                // The default action shows a confirmation dialog and hands it a TaskRunner bound
                // to this fragment to run from the dialog.
                ConfirmDialogFragment.showConfirmDialog(binFragment, 2132017229, binFragment.p(2132017228), 2132017295, new TaskRunner(9, binFragment), 2132017293, null, null, 96);
                return;
        }
    }
}

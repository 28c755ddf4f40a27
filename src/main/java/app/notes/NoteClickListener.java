/*
 * Click listener shared by the note details screen's buttons, with the behaviour chosen by the
 * action code fixed at construction: 0 navigates back, 1 saves the note, and any other value opens
 * a confirmation dialog.
 */
package app.notes;

import android.view.View;

import app.auth2.PinActionHandler;
import app.ui.callbacks.ConfirmDialogFragment;
import com.evdalin.hovka.ui.main.note.NoteDetailsFragment;

public final class NoteClickListener implements View.OnClickListener {
    public final int action;
    public final NoteDetailsFragment fragment;

    public NoteClickListener(NoteDetailsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.fragment.navigateBack();
                return;
            case 1:
                this.fragment.saveNote();
                return;
            default:
                NoteDetailsFragment detailsFragment = this.fragment;
                // The dialog is given a handler that references the view model's deleteNote
                // method; the view model is fetched at click time, not at construction.
                ConfirmDialogFragment.showConfirmDialog(detailsFragment, 2132017582, detailsFragment.getString(2132017581), 2132017295, new PinActionHandler(0, detailsFragment.getViewModel(), NoteDetailsViewModel.class, "deleteNote", "deleteNote()V", 0, 5), 2132017293, null, null, 96);
                return;
        }
    }
}

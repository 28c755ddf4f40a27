package backpress;

import androidx.activity.OnBackPressedCallback;

import com.evdalin.hovka.ui.main.note.NoteDetailsFragment;

/**
 * Back on the note editor (kind 3): leaves at once when nothing changed, otherwise asks whether to discard the
 * changes (NoteDetailsFragment.handleExit).
 */
public final class ExitCallback extends OnBackPressedCallback {
    public final int kind;
    public final NoteDetailsFragment fragment;

    public ExitCallback(int kind, NoteDetailsFragment fragment) {
        super(true);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        fragment.handleExit();
    }
}

/*
 * Text watcher on the note's title or content field, chosen by type. On each change it passes the
 * current title and content to the view model's updateEditingState: the edited field's text comes
 * from the callback, and the other field's text is read back from the binding. Each keystroke
 * therefore recomputes the editing state from both fields.
 */
package app.notes;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import app.databinding.NoteDetailsBinding;
import com.evdalin.hovka.ui.main.note.NoteDetailsFragment;

public final class NoteTextWatcher implements TextWatcher {
    /**
     * 0 means the watcher sits on the title field; any other value means the content field.
     */
    public final int type;
    public final NoteDetailsFragment fragment;
    public final NoteDetailsBinding binding;

    public NoteTextWatcher(NoteDetailsFragment fragment, NoteDetailsBinding binding, int type) {
        this.type = type;
        this.fragment = fragment;
        this.binding = binding;
    }

    private final void afterTitleChanged(Editable editable) {
    }

    private final void afterContentChanged(Editable editable) {
    }

    private final void beforeTitleChanged(int start, int count, int after, CharSequence text) {
    }

    private final void beforeContentChanged(int start, int count, int after, CharSequence text) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.type) {
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
        switch (this.type) {
        }
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        switch (this.type) {
            case 0:
                // String.valueOf turns a null CharSequence into the text "null" rather than
                // throwing.
                this.fragment.getViewModel().updateEditingState(String.valueOf(text), ((EditText) this.binding.contentInput).getText().toString());
                break;
            default:
                // Content edits take the title from the title input and the new content from the
                // callback.
                this.fragment.getViewModel().updateEditingState(((EditText) this.binding.titleInput).getText().toString(), String.valueOf(text));
                break;
        }
    }
}

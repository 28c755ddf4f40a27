package app.databinding;

import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/**
 * View binding of the note editor (layout fragment_note_details): title and content inputs, and
 * the delete, back and save buttons, in the order the fragment looks them up.
 */
public final class NoteDetailsBinding {

    public final ConstraintLayout root;
    public final MaterialButton deleteBtn;
    public final MaterialButton backBtn;
    public final EditText contentInput;
    public final EditText titleInput;
    public final MaterialButton saveBtn;

    public NoteDetailsBinding(ConstraintLayout root, MaterialButton deleteBtn, MaterialButton backBtn,
            EditText contentInput, EditText titleInput, MaterialButton saveBtn) {
        this.root = root;
        this.deleteBtn = deleteBtn;
        this.backBtn = backBtn;
        this.contentInput = contentInput;
        this.titleInput = titleInput;
        this.saveBtn = saveBtn;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}

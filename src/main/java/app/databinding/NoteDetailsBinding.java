package app.databinding;

import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/**
 * View binding of the note editor (layout fragment_note_details): title and content inputs, and
 * the back, delete and save buttons, in the order the fragment looks them up.
 */
public final class NoteDetailsBinding {

    public final ConstraintLayout root;
    public final MaterialButton backBtn;
    public final MaterialButton deleteBtn;
    public final EditText contentInput;
    public final EditText titleInput;
    public final MaterialButton saveBtn;

    public NoteDetailsBinding(ConstraintLayout root, MaterialButton backBtn, MaterialButton deleteBtn,
            EditText contentInput, EditText titleInput, MaterialButton saveBtn) {
        this.root = root;
        this.backBtn = backBtn;
        this.deleteBtn = deleteBtn;
        this.contentInput = contentInput;
        this.titleInput = titleInput;
        this.saveBtn = saveBtn;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}

package app.databinding;

import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/**
 * View binding of the note editor (layout fragment_note_details): title and content inputs, back and save
 * buttons.
 */
public final class NoteDetailsBinding {

    public final ConstraintLayout root;
    public final MaterialButton backButton;
    public final EditText contentInput;
    public final EditText titleInput;
    public final MaterialButton saveButton;

    public NoteDetailsBinding(ConstraintLayout root, MaterialButton backButton, EditText contentInput,
            EditText titleInput, MaterialButton saveButton) {
        this.root = root;
        this.backButton = backButton;
        this.contentInput = contentInput;
        this.titleInput = titleInput;
        this.saveButton = saveButton;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}

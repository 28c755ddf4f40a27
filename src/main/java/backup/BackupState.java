package backup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of the edit-folder screen, in the screen's lookup order: the delete button (cancelButton, which opens
 * the delete confirmation), the folder name input, the icon grid, the back button (saveButton) and the save button
 * (deleteButton). The field names are the screen's; getNameInput and getSaveBtn give the name input and the button
 * that saves under the names the screen's state collector reads.
 */
public final class BackupState {
    public final ConstraintLayout root;
    public final MaterialButton cancelButton;
    public final TextInputLayout folderNameInput;
    public final RecyclerView iconsPicker;
    public final MaterialButton saveButton;
    public final MaterialButton deleteButton;

    public BackupState(ConstraintLayout root, MaterialButton cancelButton, TextInputLayout folderNameInput,
            RecyclerView iconsPicker, MaterialButton saveButton, MaterialButton deleteButton) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.folderNameInput = folderNameInput;
        this.iconsPicker = iconsPicker;
        this.saveButton = saveButton;
        this.deleteButton = deleteButton;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public TextInputLayout getNameInput() {
        return folderNameInput;
    }

    public MaterialButton getSaveBtn() {
        return deleteButton;
    }
}

package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/**
 * One name for two bindings: the PIN keypad of PinBoardView (ten keys, the PIN dots, clear and
 * submit) and the folder files screen. Each constructor fills the fields of its own layout; the
 * others stay null.
 */
public final class FolderFilesBinding {
    // Keypad (layout 0x7f0d001e).
    public View key0;
    public View key1;
    public View key2;
    public View key3;
    public View key4;
    public View key5;
    public View key6;
    public View key7;
    public View key8;
    public View key9;
    public TextView pinText;
    public View clearButton;
    public View submitButton;

    // Folder files screen.
    public View root;
    /** Add to the folder: opens the add-file sheet. */
    public View addFileBtn;
    public View blueButton;
    /** Back: up to the parent folder. */
    public View whiteButton;
    public View greenButton;
    /** Cancel the selection. */
    public View deleteButton;
    public View shareButton;
    /** The folder menu, and the popup's anchor. */
    public MaterialButton menuButton;
    public View folderButton;
    public View yellowButton;
    public View downloadButton;
    public View fileList;
    public View filesList;
    public View divider;
    public TextView header;
    public View selectionOptionsContainer;
    /** The same list as fileList, typed (FolderFilesObserver). */
    public RecyclerView recyclerView;
    /** The list/grid toggle (FolderFilesClickListener kind 1); its icon shows the mode. */
    public MaterialButton viewModeButton;
    /** The folder's icon: a plain view whose background is the icon drawable (the header collector sets it). */
    public View folderIcon;
    /** The folder's name in the header (the same view as header). */
    public TextView titleView;

    public FolderFilesBinding(MaterialButton key0, MaterialButton key1, MaterialButton key2, MaterialButton key3, MaterialButton key4,
                              MaterialButton key5, MaterialButton key6, MaterialButton key7, MaterialButton key8, MaterialButton key9,
                              TextView pinText, MaterialButton clearButton, MaterialButton submitButton) {
        this.key0 = key0;
        this.key1 = key1;
        this.key2 = key2;
        this.key3 = key3;
        this.key4 = key4;
        this.key5 = key5;
        this.key6 = key6;
        this.key7 = key7;
        this.key8 = key8;
        this.key9 = key9;
        this.pinText = pinText;
        this.clearButton = clearButton;
        this.submitButton = submitButton;
    }

    public FolderFilesBinding(View root, MaterialButton addButton, MaterialButton backButton, MaterialButton secondButton,
                              MaterialButton cancelButton, MaterialButton selectionButton, RecyclerView list, View divider,
                              TextView header, MaterialButton menuButton, MaterialButton editButton, MaterialButton copyButton,
                              ConstraintLayout selectionOptionsContainer) {
        this.root = root;
        this.addFileBtn = addButton;
        this.blueButton = addButton;
        this.whiteButton = backButton;
        this.greenButton = secondButton;
        this.viewModeButton = secondButton;
        this.deleteButton = cancelButton;
        this.shareButton = selectionButton;
        this.fileList = list;
        this.filesList = list;
        this.recyclerView = list;
        this.divider = divider;
        this.folderIcon = divider;
        this.header = header;
        this.titleView = header;
        this.menuButton = menuButton;
        this.folderButton = menuButton;
        this.yellowButton = editButton;
        this.downloadButton = copyButton;
        this.selectionOptionsContainer = selectionOptionsContainer;
    }
}

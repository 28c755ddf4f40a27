/*
 * Binds a bottom-sheet layout made of a confirm button and a text input under a LinearLayout root.
 * inflateFooter and inflate each inflate their layout unattached, look up the required children,
 * and throw a NullPointerException naming the first missing resource. getNameInput and
 * getSheetTextInputLayout both return the same input field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.views.ViewLookup;

import com.evdalin.hovka.R;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class SheetFooterBinding {
    public final MaterialButton confirmButton;
    public final TextInputLayout inputLayout;
    public final LinearLayout rootView;

    public SheetFooterBinding(LinearLayout linearLayout, MaterialButton materialButton, TextInputLayout textInputLayout) {
        this.rootView = linearLayout;
        this.confirmButton = materialButton;
        this.inputLayout = textInputLayout;
    }

    /**
     * Requires three children in this order: button, drag handle, input. The drag handle is only
     * checked for presence and is not kept, and the root is cast to LinearLayout.
     */
    public static SheetFooterBinding inflateFooter(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(2131558450, viewGroup, false);
        int i7 = 2131361952;
        MaterialButton materialButton = (MaterialButton) ViewLookup.findChild(inflate, 2131361952);
        if (materialButton != null) {
            i7 = 2131361998;
            if (((BottomSheetDragHandleView) ViewLookup.findChild(inflate, 2131361998)) != null) {
                i7 = 2131362208;
                TextInputLayout textInputLayout = (TextInputLayout) ViewLookup.findChild(inflate, 2131362208);
                if (textInputLayout != null) {
                    return new SheetFooterBinding((LinearLayout) inflate, materialButton, textInputLayout);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i7)));
    }

    /**
     * Also accepts a RecyclerView, but stores the same three fields as the three-argument
     * constructor.
     */
    public SheetFooterBinding(LinearLayout linearLayout, MaterialButton materialButton, TextInputLayout textInputLayout, RecyclerView recyclerView) {
        this.rootView = linearLayout;
        this.confirmButton = materialButton;
        this.inputLayout = textInputLayout;
    }

    /**
     * The rename sheet's binding (FileEditFragment): the same three views in a layout of its own, a
     * file name field and a Rename button; the sheet is never attached to the parent here.
     */
    public static SheetFooterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.sheet_rename_file, viewGroup, false);
        // Tracks the ID under lookup so that the exception names the first missing view. Unlike
        // inflateFooter, this layout does not require a drag handle.
        int i7 = R.id.confirm_button;
        MaterialButton materialButton = (MaterialButton) ViewLookup.findChild(inflate, R.id.confirm_button);
        if (materialButton != null) {
            i7 = R.id.file_name_input;
            TextInputLayout textInputLayout = (TextInputLayout) ViewLookup.findChild(inflate, R.id.file_name_input);
            if (textInputLayout != null) {
                return new SheetFooterBinding((LinearLayout) inflate, materialButton, textInputLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i7)));
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /** The name input, under the name the sheets' state collector reads. */
    public TextInputLayout getNameInput() {
        return inputLayout;
    }

    /**
     * Returns the same field as getNameInput.
     */
    public TextInputLayout getSheetTextInputLayout() {
        return inputLayout;
    }
}

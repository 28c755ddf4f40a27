package state;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;

import app.storage.DeleteDataState;
import app.state.NoteEditor;

import com.evdalin.hovka.R;
import com.evdalin.hovka.ui.main.settings.storage.DeleteDataConfirmationFragment;
import com.google.android.gms.internal.measurement.Q1_2;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The buttons of the delete-all-data screen. Kind 0 (delete): with something typed in the PIN field it asks for the
 * final confirmation (the view model's state becomes ConfirmationRequested, which shows the dialog); with the field
 * empty it shows an error on it instead (typing clears the error). Kind 1 (cancel): back to the manage-storage screen,
 * or out of the activity when this screen is the first one.
 */
public final class DeleteDataClickListener implements View.OnClickListener {
    public final DeleteDataConfirmationFragment fragment;
    public final int kind;

    public DeleteDataClickListener(DeleteDataConfirmationFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 1) {
            FragmentManager fragmentManager = fragment.getParentFragmentManager();
            if (fragmentManager.getBackStackEntryCount() > 0) {
                fragmentManager.popBackStack();
            } else {
                fragment.requireActivity().finish();
            }
            return;
        }
        Q1_2 binding = fragment.binding;
        if (binding == null) {
            return;
        }
        TextInputLayout pinLayout = (TextInputLayout) binding.Z;
        EditText pinInput = pinLayout.getEditText();
        String pin = pinInput != null ? pinInput.getText().toString().trim() : "";
        if (pin.isEmpty()) {
            pinLayout.setError(fragment.getString(R.string.delete_data_pin_required));
            return;
        }
        NoteEditor editor = (NoteEditor) fragment.viewModel.getValue();
        editor.state.setValue(DeleteDataState.ConfirmationRequested.INSTANCE);
    }
}

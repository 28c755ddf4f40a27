/*
 * Handles taps on an AddEntryFragment form. Types 0 and 1 step the amount by minus or plus one.
 * Any other type either navigates to editTextFragment or launches an AddEntryCoroutine on the
 * ShoppingViewModel's scope, then calls the fragment's a0.
 */
package app.shopping;

import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ViewModelKt;

import app.ui.binding.CardRowBinding;
import com.evdalin.hovka.R;

import com.google.android.material.textfield.TextInputLayout;

import java.util.UUID;

public final class ClickHandler implements View.OnClickListener {

	public final int type;
	public final AddEntryFragment target;

	public ClickHandler(AddEntryFragment context , int type){
		this.type = type;
		this.target = context;
	}


	@Override
	public final void onClick(View view) {
		switch (this.type){
			case 0:
				this.target.addToAmount(-1.0);
				break;
			case 1:
				this.target.addToAmount(1.0);
				break;
			default:
				CardRowBinding binding = this.target.binding;
				E6.h_2.b(binding);
				TextInputLayout nameLayout = (TextInputLayout) binding.actionView;

				EditText nameEdit = nameLayout.getEditText();
				String uuid = L6.j_2.j0(String.valueOf(nameEdit != null ? nameEdit.getText() : null)).toString();
				String notesDescription = this.target.p(R.string.description);
				// When the name field's text, after L6.j_2.j0, equals the description string, the
				// handler navigates instead of saving.
				if (E6.h_2.a(uuid , notesDescription)) {
					a.a_2.k(this.target).k(R.id.editTextFragment , null , (androidx.navigation.NavOptions) null);
				} else {
					ShoppingViewModel viewModel = (ShoppingViewModel) this.target.viewModel.getValue();
					UUID listID = this.target.listId;
					// listId must be set before a save click; when it is null, E6.h_2.i is called
					// and then throw null raises an exception.
					if (listID == null) {
						E6.h_2.i("listId");
						throw null;
					}
					EditText editText1 = nameLayout.getEditText();
					// The name is read again here without the L6.j_2.j0 step, so the saved name is
					// the raw field text.
					String n = String.valueOf(editText1 != null ? editText1.getText() : null);
					EditText amountEdit = ((TextInputLayout) binding.valueView).getEditText();
					Double amount = L6.p_2
						.L(String.valueOf(amountEdit != null ? amountEdit.getText() : null));
					// A null result from L6.p_2.L is stored as 0.0.
					double amountValue = amount != null ? amount : 0.0D;
					EditText noteEdit = ((TextInputLayout) binding.iconView).getEditText();
					String note = String.valueOf(noteEdit != null ? noteEdit.getText() : null);

					AddEntryCoroutine launcher = new AddEntryCoroutine(viewModel, listID, n, amountValue, note, null);
					O6.x.r(ViewModelKt.getViewModelScope(viewModel), null, 0, launcher, 3);
				}

				// a0 runs after both the navigation and the save branch, but not after the amount
				// buttons.
				this.target.a0();
		}
	}
}

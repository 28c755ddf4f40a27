/*
 * Keeps the binding's button enabled only while the edited text is non-null and L6.j_2.a0 is false
 * for it. Type 0 does only that; other types also turn off the error on actionView's
 * TextInputLayout. Only afterTextChanged does any work.
 */
package app.shopping;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.binding.CardRowBinding;

public final class InputTextWatcher implements TextWatcher {

	public final int type;
	public final CardRowBinding binding;

	/**
	 * The parameter order is binding then type, the reverse of ClickHandler's constructor.
	 */
	public InputTextWatcher(CardRowBinding self, int i) {
		type = i;
		this.binding = self;
	}

	// Unused text-change hooks.
	private final void onEditStart(int start, int before, int count, CharSequence s) {

	}

	private final void onEditUpdate(int start, int before, int count, CharSequence s) {

	}

	private final void onEditEnd(int start, int before, int count, CharSequence s) {

	}

	private final void onEditClear(int start, int before, int count, CharSequence s) {

	}

	@Override
	public final void afterTextChanged(Editable b) {
		CardRowBinding sa;
		switch (this.type){
			case 0:
				sa = this.binding;
				((MaterialButton) sa.button).setEnabled(!(b == null || L6.j_2.a0(b)));
				break;

			// Disabling the error on every edit hides a previously shown error as soon as the text
			// changes.
			default:

				sa = this.binding;
				((TextInputLayout) sa.actionView).setErrorEnabled(false);
				((MaterialButton) sa.button).setEnabled(!(b == null || L6.j_2.a0( b )));
		}


	}

	/**
	 * This callback does nothing; all updates happen in afterTextChanged.
	 */
	@Override
	public final void beforeTextChanged(CharSequence b , int i , int n , int p) {

	}

	@Override
	public final void onTextChanged(CharSequence a, int i, int b, int m) {

	}
}

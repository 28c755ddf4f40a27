/*
 * Handles clicks on the three buttons of a type-0 MockItemBottomSheet, chosen by action. Actions 0
 * and 1 step the amount field down or up by one through adjustAmount. Any other value checks the
 * text field's content before calling back.
 */
package app.auth3;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import app.ui.binding.CardRowBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DialogButtonListener implements View.OnClickListener {
  public final int action;
  public final MockItemBottomSheet sheet;

  public DialogButtonListener(MockItemBottomSheet mockItemBottomSheet, int i) {
    this.action = i;
    this.sheet = mockItemBottomSheet;
  }

  @Override
  public final void onClick(View view) {
    switch (this.action) {
      case 0:
        this.sheet.adjustAmount(-1.0d);
        return;
      case 1:
        this.sheet.adjustAmount(1.0d);
        return;
      default:
        MockItemBottomSheet mockItemBottomSheet = this.sheet;
        // The cast assumes the sheet was inflated with type 0. checkNotNull throws once E has
        // cleared binding.
        CardRowBinding cardRowBinding = (CardRowBinding) mockItemBottomSheet.binding;
        Intrinsics.checkNotNull(cardRowBinding);
        TextInputLayout textInputLayout = (TextInputLayout) cardRowBinding.actionView;
        EditText editText = textInputLayout.getEditText();
        // Surrounding whitespace is trimmed before comparing, so " abc " compares as "abc".
        String obj = StringsKt.trim((CharSequence) String.valueOf(editText != null ? editText.getText() : null)).toString();
        if (Intrinsics.areEqual(obj, mockItemBottomSheet.p(2132017205))) {
          // On a match the callback runs first, if one was set, and then a0 is called. Otherwise
          // the field shows an error.
          Function0 callback = (Function0) mockItemBottomSheet.callback;
          if (callback != null) {
            callback.invoke();
          }
          mockItemBottomSheet.a0();
          return;
        }
        textInputLayout.setErrorEnabled(true);
        textInputLayout.setError(mockItemBottomSheet.p(2132017680));
        return;
    }
  }
}

/*
 * Bottom sheet that builds one of two layouts, chosen by the type passed to its constructor. Type
 * 0 inflates a CardRowBinding with an amount field, type chips and three buttons wired to
 * DialogButtonListener. Any other type inflates a SheetFooterBinding whose confirm button starts
 * disabled. The binding field holds whichever binding C created, and listeners cast it back, so it
 * is valid only between C and E. Callers assign callback before showing the sheet.
 */
package app.auth3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;

import app.shopping.ChipClickListener;
import app.shopping.InputTextWatcher;
import app.ui.binding.CardRowBinding;
import app.ui.binding.SheetFooterBinding;
import app.ui.forms.ClickActionListener;
import app.ui.forms.TextChangeWatcher;
import app.ui.sheets.BaseBottomSheet;
import kotlin.Function;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MockItemBottomSheet extends BaseBottomSheet {
  /**
   * For type 0 this must be a Function0, because DialogButtonListener casts it to one. E clears it
   * only for non-zero types.
   */
  public Function<?> callback;
  /**
   * Untyped because it holds a CardRowBinding for type 0 and a SheetFooterBinding otherwise. It is
   * null before C and after E.
   */
  public Object binding;
  public final int type;

  public MockItemBottomSheet(int i) {
    this.type = i;
  }

  @Override
  public final View C(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    switch (this.type) {
      case 0:
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        CardRowBinding cardRowBindingInflateSheet = CardRowBinding.inflateSheet(layoutInflater, viewGroup);
        this.binding = cardRowBindingInflateSheet;
        TextInputLayout textInputLayout = (TextInputLayout) cardRowBindingInflateSheet.actionView;
        EditText editText = textInputLayout.getEditText();
        if (editText != null) {
          editText.addTextChangedListener(new InputTextWatcher(cardRowBindingInflateSheet, 1));
        }
        ChipGroup chipGroup = (ChipGroup) cardRowBindingInflateSheet.containerLayout;
        Intrinsics.checkNotNullExpressionValue(chipGroup, "typeChips");
        int i = 0;
        while (true) {
          // Visits each child index from 0 to getChildCount() - 1, giving every chip its own
          // ChipClickListener. A null child inside that range throws.
          if (!(i < chipGroup.getChildCount())) {
            break;
          }
          int i2 = i + 1;
          View childAt = chipGroup.getChildAt(i);
          if (childAt == null) {
            throw new IndexOutOfBoundsException();
          }
          childAt.setOnClickListener(new ChipClickListener(cardRowBindingInflateSheet, childAt, 1));
          i = i2;
        }
        ((MaterialButton) cardRowBindingInflateSheet.titleView).setOnClickListener(new DialogButtonListener(this, 0));
        ((MaterialButton) cardRowBindingInflateSheet.subtitleView).setOnClickListener(new DialogButtonListener(this, 1));
        ((MaterialButton) cardRowBindingInflateSheet.button).setOnClickListener(new DialogButtonListener(this, 2));
        CardRowBinding cardRowBinding = (CardRowBinding) this.binding;
        Intrinsics.checkNotNull(cardRowBinding);
        ConstraintLayout constraintLayout = (ConstraintLayout) cardRowBinding.rootView;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
        return constraintLayout;
      default:
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        SheetFooterBinding sheetFooterBindingInflateFooter = SheetFooterBinding.inflateFooter(layoutInflater, viewGroup);
        this.binding = sheetFooterBindingInflateFooter;
        MaterialButton materialButton = sheetFooterBindingInflateFooter.confirmButton;
        // Starts disabled, and nothing in this method enables it.
        materialButton.setEnabled(false);
        EditText editText2 = ((TextInputLayout) sheetFooterBindingInflateFooter.inputLayout).getEditText();
        if (editText2 != null) {
          editText2.addTextChangedListener(new TextChangeWatcher(5, sheetFooterBindingInflateFooter));
        }
        materialButton.setOnClickListener(new ClickActionListener(this, 7, sheetFooterBindingInflateFooter));
        SheetFooterBinding sheetFooterBinding = (SheetFooterBinding) this.binding;
        Intrinsics.checkNotNull(sheetFooterBinding);
        Intrinsics.checkNotNullExpressionValue(sheetFooterBinding.rootView, "getRoot(...)");
        return sheetFooterBinding.rootView;
    }
  }

  @Override
  public final void E() {
    switch (this.type) {
      case 0:
        super.E();
        // Drops the reference to the destroyed view tree. Any later listener call on this sheet
        // then fails at checkNotNull.
        this.binding = null;
        break;
      default:
        super.E();
        this.binding = null;
        this.callback = null;
        break;
    }
  }

  public void adjustAmount(double d) {
    CardRowBinding cardRowBinding = (CardRowBinding) this.binding;
    Intrinsics.checkNotNull(cardRowBinding);
    EditText editText = ((TextInputLayout) cardRowBinding.valueView).getEditText();
    Double doubleOrNull = StringsKt.toDoubleOrNull(String.valueOf(editText != null ? editText.getText() : null));
    double dDoubleValue = (doubleOrNull != null ? doubleOrNull.doubleValue() : 0.0d) + d;
    CardRowBinding cardRowBinding2 = (CardRowBinding) this.binding;
    Intrinsics.checkNotNull(cardRowBinding2);
    EditText editText2 = ((TextInputLayout) cardRowBinding2.valueView).getEditText();
    if (editText2 != null) {
      editText2.setText(String.valueOf(dDoubleValue));
    }
  }
}

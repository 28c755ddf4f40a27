/*
 * Drives the steps of the shopping tutorial screen, and action 0 goes back. Action 1 opens a
 * type-1 MockItemBottomSheet whose callback is built around the fragment's changeListName. Action
 * 2 moves the tutorial view to its next step and rebinds the floating button to action 3. Any
 * other value opens a type-0 sheet whose callback is built around enableShoppingListMode, and each
 * sheet gets its callback before f0 is called.
 */
package app.auth3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.u_2;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.evdalin.hovka.ui.main.settings.security.ShoppingTutorialFragment;

import app.auth2.PinActionHandler;
import app.ui.binding.BinBinding;
import app.ui.forms.ClickCallbackAdapter;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ShoppingTutorialClickListener implements View.OnClickListener {
  public final int action;
  public final ShoppingTutorialFragment fragment;

  public ShoppingTutorialClickListener(ShoppingTutorialFragment shoppingTutorialFragment, int i) {
    this.action = i;
    this.fragment = shoppingTutorialFragment;
  }

  @Override
  public final void onClick(View view) {
    switch (this.action) {
      case 0:
        NavHostFragment.findNavController(this.fragment).navigateUp();
        return;
      case 1:
        u_2 hostFragment = this.fragment;
        hostFragment.getClass();
        ClickCallbackAdapter clickCallbackAdapter = new ClickCallbackAdapter(1, hostFragment, ShoppingTutorialFragment.class, "changeListName", "changeListName(Ljava/lang/String;)V", 0, 24);
        MockItemBottomSheet mockItemBottomSheet = new MockItemBottomSheet(1);
        mockItemBottomSheet.callback = clickCallbackAdapter;
        mockItemBottomSheet.f0(hostFragment.getChildFragmentManager(), "CreateMockShoppingListBottomSheet");
        return;
      case 2:
        ShoppingTutorialFragment shoppingTutorialFragment = this.fragment;
        BinBinding binBinding = shoppingTutorialFragment.binding;
        Intrinsics.checkNotNull(binBinding);
        ((MaterialCheckBox) binBinding.secondCheckBox).setChecked(true);
        ((LinearProgressIndicator) binBinding.progressIndicator).setProgress(66);
        TextView textView = (TextView) binBinding.sourceText;
        TextView textView2 = (TextView) binBinding.textView;
        // Copies sourceText's text into textView before hiding sourceText (8 is View.GONE), so the
        // text moves instead of appearing twice.
        textView2.setText(textView.getText());
        textView.setVisibility(8);
        ImageView imageView = (ImageView) binBinding.mockIcon;
        Intrinsics.checkNotNullExpressionValue(imageView, "emptyListMockIcon");
        // 0 is View.VISIBLE, which shows the empty-list mock icon and, below, its text.
        imageView.setVisibility(0);
        TextView textView3 = (TextView) binBinding.mockText;
        Intrinsics.checkNotNullExpressionValue(textView3, "emptyListMockText");
        textView3.setVisibility(0);
        textView3.setText(2132017656);
        ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) binBinding.fab;
        extendedFloatingActionButton.setText(2132017650);
        // Replacing the listener sends the next tap on the same button to the default branch,
        // which opens the add-item sheet instead of repeating this step.
        extendedFloatingActionButton.setOnClickListener(new ShoppingTutorialClickListener(shoppingTutorialFragment, 3));
        return;
      default:
        u_2 hostFragment2 = this.fragment;
        hostFragment2.getClass();
        PinActionHandler pinActionHandler = new PinActionHandler(0, hostFragment2, ShoppingTutorialFragment.class, "enableShoppingListMode", "enableShoppingListMode()V", 0, 11);
        MockItemBottomSheet mockItemBottomSheet2 = new MockItemBottomSheet(0);
        // A type-0 sheet casts callback to Function0. DialogButtonListener invokes it only after
        // the sheet's text field passes its check.
        mockItemBottomSheet2.callback = pinActionHandler;
        mockItemBottomSheet2.f0(hostFragment2.getChildFragmentManager(), "AddMockShoppingItemBottomSheet");
        return;
    }
  }
}

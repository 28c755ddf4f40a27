/*
 * Handles taps on the shopping setup screen. Actions 0 and 1 both go back up the navigation stack.
 * Any other value navigates to destination 2131362512.
 */
package app.auth3;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.evdalin.hovka.ui.main.settings.security.ShoppingSetupFragment;

public final class ShoppingSetupClickListener implements View.OnClickListener {
  public final int action;
  public final ShoppingSetupFragment fragment;

  public ShoppingSetupClickListener(ShoppingSetupFragment shoppingSetupFragment, int i) {
    this.action = i;
    this.fragment = shoppingSetupFragment;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    switch (this.action) {
      case 0:
        NavHostFragment.findNavController(this.fragment).navigateUp();
        return;
      case 1:
        ShoppingSetupFragment shoppingSetupFragment = this.fragment;
        NavHostFragment.findNavController(shoppingSetupFragment).navigateUp();
        return;
      default:
        ShoppingSetupFragment shoppingSetupFragment2 = this.fragment;
        // With a null bundle and null options, the destination gets no arguments and nothing from
        // the fragment is passed on.
        NavHostFragment.findNavController(shoppingSetupFragment2).navigate(2131362512, null, null);
        return;
    }
  }
}

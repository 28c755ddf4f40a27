/*
 * Handles clicks on the other-settings screen through the fragment's nav controller: kind 0 goes
 * up one level, and every other kind opens the purchase destination with source
 * "OtherSettings:Promo".
 */
package app.pin.check;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.evdalin.hovka.ui.main.settings.OtherSettingsFragment;

public final class OtherSettingsClickListener implements View.OnClickListener {
  // Selects which of the fragment's buttons this listener serves
  public final int kind;
  public final OtherSettingsFragment fragment;

  public OtherSettingsClickListener(OtherSettingsFragment otherSettingsFragment, int kind) {
    this.kind = kind;
    this.fragment = otherSettingsFragment;
  }

  @Override
  public final void onClick(View view) {
    switch (this.kind) {
      case 0:
        NavHostFragment.findNavController(this.fragment).navigateUp();
        break;
      // Any kind other than 0 lands here, so a new kind value without its own case also opens the
      // purchase screen.
      default:
        NavHostFragment.findNavController(this.fragment).navigate(new ShowPurchaseFromOtherSetting("OtherSettings:Promo"));
        break;
    }
  }
}

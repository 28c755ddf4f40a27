/*
 * Handles taps on the security settings screen by action code. Action 0 goes back, 1 opens the
 * purchase screen with source "SecSettings:Promo", and 2 posts a PinSetupRequired event for
 * SecuritySettingsFlowCollector to turn into navigation. Actions 3, 4, 6, 7 and the default first
 * store a label in the fragment's title and then launch a coroutine action on the view model.
 * Action 5 launches without touching title.
 */
package app.auth3;

import android.view.View;

import androidx.lifecycle.T_2;

import com.evdalin.hovka.ui.main.settings.security.SecuritySettingsFragment;

import app.coroutines.CoroutineBuildersKt;
import androidx.navigation.fragment.NavHostFragment;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SecuritySettingsClickListener implements View.OnClickListener {
  public final int action;
  public final SecuritySettingsFragment fragment;

  public SecuritySettingsClickListener(SecuritySettingsFragment securitySettingsFragment, int i) {
    this.action = i;
    this.fragment = securitySettingsFragment;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    switch (this.action) {
      case 0:
        NavHostFragment.findNavController(this.fragment).navigateUp();
        return;
      case 1:
        // ShowPurchaseFromSecSettings carries the same destination id and "source" key that the
        // collector uses for PurchasePremium events.
        NavHostFragment.findNavController(this.fragment).navigate(new ShowPurchaseFromSecSettings("SecSettings:Promo"));
        return;
      case 2:
        PurchaseChecker settingsViewModel = this.fragment.getSecurityViewModel();
        PinSetupRequired pinSetupRequired = new PinSetupRequired("pin_type_std");
        MutableStateFlow stateFlow = settingsViewModel.stateFlow;
        // Setting the value is enough. The collector navigates and then resets the flow to
        // NoEvent, which lets the same event be posted again later.
        stateFlow.setValue(pinSetupRequired);
        return;
      case 3:
        SecuritySettingsFragment securitySettingsFragment = this.fragment;
        // title must be set before launching. The collector builds "SecSettings:" + title when a
        // PurchasePremium event arrives, for example "SecSettings:ErasePin".
        securitySettingsFragment.title = "ErasePin";
        PurchaseChecker securityViewModel = securitySettingsFragment.getSecurityViewModel();
        CoroutineBuildersKt.launch(T_2.g(securityViewModel), null, 0, new PinTypeAction(securityViewModel, null), 3);
        return;
      case 4:
        SecuritySettingsFragment securitySettingsFragment2 = this.fragment;
        securitySettingsFragment2.title = "FakePin";
        PurchaseChecker securityViewModel2 = securitySettingsFragment2.getSecurityViewModel();
        CoroutineBuildersKt.launch(T_2.g(securityViewModel2), null, 0, new FakePinAction(securityViewModel2, null), 3);
        return;
      case 5:
        PurchaseChecker securityViewModel3 = this.fragment.getSecurityViewModel();
        // title is left as it was, so a later purchase source uses the label of the last action
        // that set it.
        CoroutineBuildersKt.launch(T_2.g(securityViewModel3), null, 0, new EraseDataAction(securityViewModel3, null), 3);
        return;
      case 6:
        SecuritySettingsFragment securitySettingsFragment3 = this.fragment;
        securitySettingsFragment3.title = "Biometry";
        PurchaseChecker securityViewModel4 = securitySettingsFragment3.getSecurityViewModel();
        CoroutineBuildersKt.launch(T_2.g(securityViewModel4), null, 0, new BiometricsAction(securityViewModel4, null), 3);
        return;
      case 7:
        SecuritySettingsFragment securitySettingsFragment4 = this.fragment;
        securitySettingsFragment4.title = "Intruder";
        PurchaseChecker securityViewModel5 = securitySettingsFragment4.getSecurityViewModel();
        CoroutineBuildersKt.launch(T_2.g(securityViewModel5), null, 0, new VerifyPinAction(securityViewModel5, null), 3);
        return;
      default:
        SecuritySettingsFragment securitySettingsFragment5 = this.fragment;
        securitySettingsFragment5.title = "Shopping";
        PurchaseChecker securityViewModel6 = securitySettingsFragment5.getSecurityViewModel();
        CoroutineBuildersKt.launch(T_2.g(securityViewModel6), null, 0, new VerifyBiometricAction(securityViewModel6, null), 3);
        return;
    }
  }
}

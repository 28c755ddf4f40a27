/*
 * Collects the security settings flows for the fragment. With action 0, each SecuritySettingsState
 * is drawn onto the screen as promo visibility and six switch states. Any other action treats
 * values as one-shot SecurityEvents, and each known event navigates to its own destination. Every
 * handled value, NoEvent included, ends by writing NoEvent back to the view model's stateFlow.
 * emit never suspends.
 */
package app.auth3;

import android.os.Bundle;
import android.widget.TextView;

import androidx.navigation.NavController;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.evdalin.hovka.ui.main.settings.security.SecuritySettingsFragment;

import kotlin.NoWhenBranchMatchedException;
import app.ui.binding.CardRowBinding;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SecuritySettingsFlowCollector implements FlowCollector {
  public final int action;
  public final SecuritySettingsFragment fragment;

  public SecuritySettingsFlowCollector(SecuritySettingsFragment securitySettingsFragment, int i) {
    this.action = i;
    this.fragment = securitySettingsFragment;
  }

  @Override
  public final Object emit(Object obj, Continuation continuation) {
    switch (this.action) {
      case 0:
        SecuritySettingsState securitySettingsState = (SecuritySettingsState) obj;
        CardRowBinding cardRowBinding = this.fragment.binding;
        // Throws NullPointerException when the fragment has no binding at this point.
        Intrinsics.checkNotNull(cardRowBinding);
        TextView textView = (TextView) cardRowBinding.iconView;
        Intrinsics.checkNotNullExpressionValue(textView, "premiumSettingPromo");
        // 0 is View.VISIBLE and 8 is View.GONE, so a hidden promo takes no layout space.
        textView.setVisibility(securitySettingsState.promoVisible ? 0 : 8);
        ((MaterialSwitch) cardRowBinding.titleView).setChecked(securitySettingsState.eraseDataEnabled);
        ((MaterialSwitch) cardRowBinding.subtitleView).setChecked(securitySettingsState.pinEnabled);
        ((MaterialSwitch) cardRowBinding.valueView).setChecked(securitySettingsState.fakePinEnabled);
        ((MaterialSwitch) cardRowBinding.containerLayout).setChecked(securitySettingsState.biometricsEnabled);
        ((MaterialSwitch) cardRowBinding.button).setChecked(securitySettingsState.intruderEnabled);
        ((MaterialSwitch) cardRowBinding.actionView).setChecked(securitySettingsState.shoppingEnabled);
        break;
      default:
        SecurityEvent securityEvent = (SecurityEvent) obj;
        NoEvent noEvent = NoEvent.INSTANCE;
        SecuritySettingsFragment securitySettingsFragment = this.fragment;
        // NoEvent skips navigation but still reaches the reset below.
        if (!Intrinsics.areEqual(securityEvent, noEvent)) {
          if (securityEvent instanceof PurchasePremium) {
            NavController navController = NavHostFragment.findNavController(securitySettingsFragment);
            // The label is the title the click listener stored before launching its action. For
            // example, title "Biometry" gives "SecSettings:Biometry".
            String source = "SecSettings:" + securitySettingsFragment.title;
            Bundle bundle = new Bundle();
            bundle.putString("source", source);
            navController.navigate(2131362508, bundle, null);
          } else if (securityEvent instanceof PinSetupRequired) {
            String pinType = ((PinSetupRequired) securityEvent).type;
            NavController navController2 = NavHostFragment.findNavController(securitySettingsFragment);
            Bundle bundle2 = new Bundle();
            bundle2.putString("pinType", pinType);
            navController2.navigate(2131362487, bundle2, null);
          } else if (Intrinsics.areEqual(securityEvent, OpenSecurityLog.INSTANCE)) {
            NavController navController3 = NavHostFragment.findNavController(securitySettingsFragment);
            navController3.navigate(2131362498, new Bundle(), null);
          } else {
            if (!Intrinsics.areEqual(securityEvent, OpenSettingsDetails.INSTANCE)) {
              // Reached for any SecurityEvent other than the four handled kinds and NoEvent. The
              // throw skips the reset below.
              throw new NoWhenBranchMatchedException();
            }
            NavController navController4 = NavHostFragment.findNavController(securitySettingsFragment);
            navController4.navigate(2131362511, new Bundle(), null);
          }
        }
        MutableStateFlow stateFlow = securitySettingsFragment.getSecurityViewModel().stateFlow;
        // MutableStateFlow ignores a value equal to the current one. Without this reset, a second
        // identical event such as another PinSetupRequired("pin_type_std") would never be emitted.
        // The reset also stops a new collector from acting on the last event again.
        stateFlow.setValue(noEvent);
        break;
    }
    return Unit.INSTANCE;
  }
}

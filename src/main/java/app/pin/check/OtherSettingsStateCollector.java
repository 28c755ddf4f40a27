/*
 * Reacts to two flows of the settings fragment, chosen by kind. Kind 0 takes a UiState, updates
 * the promo text and switch through the fragment's binding, and enqueues or cancels the periodic
 * BinAutoCleanerWorker request to match the switch. Any other kind takes an Action, navigating to
 * purchase for AppComponent, then hands UnitValue to the view model's actionFlow. Both branches
 * return Unit.
 */
package app.pin.check;

import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import R6.j0_2;

import Y1.v_2;

import app.storage.ArchiveManager;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.evdalin.hovka.ui.main.settings.OtherSettingsFragment;
import com.evdalin.hovka.work.BinAutoCleanerWorker;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

import o2.D_2;
import o2.F_2;
import o2.x;
import o2.y_2;

import p2.p_2;
import p2.t_2;

public final class OtherSettingsStateCollector implements FlowCollector {
  // Selects which flow of the fragment this collector handles
  public final int kind;
  public final OtherSettingsFragment fragment;

  public OtherSettingsStateCollector(OtherSettingsFragment otherSettingsFragment, int kind) {
    this.kind = kind;
    this.fragment = otherSettingsFragment;
  }

  @Override
  public final Object emit(Object value, Continuation continuation) {
    Object result;
    switch (this.kind) {
      case 0:
        UiState uiStateFlow = (UiState) value;
        OtherSettingsFragment context = this.fragment;
        ArchiveManager binding = context.binding;
        // A null binding throws here rather than at the first view access.
        Intrinsics.checkNotNull(binding);
        TextView premiumSettingPromo = (TextView) binding.premiumSettingPromo;
        Intrinsics.checkNotNullExpressionValue(premiumSettingPromo, "premiumSettingPromo");
        // 0 and 8 are View.VISIBLE and View.GONE, so the promo text shows when
        // premiumBannerVisible is false and hides when it is true.
        premiumSettingPromo.setVisibility(!uiStateFlow.premiumBannerVisible ? 0 : 8);
        SwitchCompat binAutoCleanerSwitch = (MaterialSwitch) binding.binAutoCleanerSwitch;
        boolean binAutoCleanerEnabled = uiStateFlow.binAutoCleanerEnabled;
        binAutoCleanerSwitch.setChecked(binAutoCleanerEnabled);
        t_2 workManager = t_2.M(context.requireContext());
        List workInfoList = (List) workManager.N().Y.get();
        if (binAutoCleanerEnabled) {
          Intrinsics.checkNotNull(workInfoList);
          // The double negation reads as: enqueue when the list is empty or when the first entry's
          // l_3 is not 1; otherwise nothing is enqueued.
          if (!(!((Collection) workInfoList).isEmpty()) || ((F_2) r6.i_2.U(workInfoList)).l_3 != 1) {
            Intrinsics.checkNotNullParameter(TimeUnit.DAYS, "repeatIntervalTimeUnit");
            Intrinsics.checkNotNullParameter(TimeUnit.HOURS, "flexIntervalTimeUnit");
            // Periodic request: every day with an 8 hour flex window, clamped to the allowed minimums
            v_2 requestBuilder = new y_2(1, BinAutoCleanerWorker.class);
            x2.n_2 workSpec = (x2.n_2) requestBuilder.b;
            // One day is 86,400,000 ms, above 900000, so workSpec.h keeps it and the interval
            // warning does not log.
            long intervalMillis = TimeUnit.DAYS.toMillis(1L);
            // Eight hours is 28,800,000 ms, between 300000 and 86,400,000, so neither flex warning
            // logs and e3.f_2.g gets 28,800,000, 300000 and 86,400,000.
            long flexMillis = TimeUnit.HOURS.toMillis(8L);
            String tag = x2.n_2.y;
            if (intervalMillis < 900000L) {
              x.d().g(tag, "Interval duration lesser than minimum allowed value; Changed to 900000");
            }
            workSpec.h = intervalMillis >= 900000L ? intervalMillis : 900000L;
            if (flexMillis < 300000L) {
              x.d().g(tag, "Flex duration lesser than minimum allowed value; Changed to 300000");
            }
            if (flexMillis > workSpec.h) {
              x.d().g(tag, "Flex duration greater than interval duration; Changed to " + intervalMillis);
            }
            workSpec.i = e3.f_2.g(flexMillis, 300000L, workSpec.h);
            D_2 workRequest = (D_2) requestBuilder.b();
            // The request goes in under the fixed name binAutoCleanerWork, so each enqueue from
            // this branch uses that same name.
            new p_2(workManager, "binAutoCleanerWork", 1, Collections.singletonList(workRequest)).X();
          }
        } else if (!workInfoList.isEmpty()) {
          // With the switch off, K() runs only when the list has entries.
          workManager.K();
        }
        result = Unit.INSTANCE;
        break;
      default:
        Action state = (Action) value;
        // Only UnitValue and AppComponent are handled; any other Action throws
        // NoWhenBranchMatchedException before actionFlow is touched.
        boolean areEqual = Intrinsics.areEqual(state, UnitValue.INSTANCE);
        OtherSettingsFragment otherSettingsFragment = this.fragment;
        if (!areEqual) {
          if (!Intrinsics.areEqual(state, AppComponent.INSTANCE)) {
            throw new NoWhenBranchMatchedException();
          }
          Intrinsics.checkNotNullParameter(
            "OtherSettings:" + otherSettingsFragment.title,
            "source"
          );
          // The purchase is offered with that source.
          androidx.navigation.fragment.NavHostFragment.findNavController(otherSettingsFragment).navigate(new ShowPurchaseFromOtherSetting("OtherSettings:" + otherSettingsFragment.title));
        }
        j0_2 actionFlow = ((SettingsViewModel) otherSettingsFragment.viewModel$delegate.getValue()).actionFlow;
        // Reached for both handled actions, so after an AppComponent navigation the flow gets
        // UnitValue, the value the view model starts it with.
        actionFlow.i(null, UnitValue.INSTANCE);
        result = Unit.INSTANCE;
        break;
    }

    return result;
  }
}

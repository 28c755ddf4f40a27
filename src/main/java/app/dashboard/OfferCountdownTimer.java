/*
 * Counts down a limited offer once per second and formats the remaining hours, minutes and seconds
 * into a string resource. kind picks the screen: 0 targets the dashboard binding and fragment, and
 * any other value targets the purchase-premium binding and fragment. Both binding and fragment are
 * cast on every callback, so they must match the kind or a ClassCastException follows. On finish,
 * the dashboard variant clears the fragment's timer and hands a reload lambda to O6.x.r, while the
 * purchase variant hides the offer title and timer.
 */
package app.dashboard;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;

import app.databinding.PurchasePremiumBinding;
import app.ui.binding.DashboardBinding;
import app.util.StringUtils;

import com.evdalin.hovka.ui.main.dashboard.DashboardFragment;
import com.evdalin.hovka.ui.main.premium.PurchasePremiumFragment;

import kotlin.jvm.internal.Intrinsics;

public final class OfferCountdownTimer extends CountDownTimer {
    public final int kind;
    public final Object binding;
    public final Fragment fragment;
    
    public OfferCountdownTimer(final Object binding, final Fragment fragment, final long n, final int kind) {
        // The second argument sets the tick interval to 1000 ms; n is the total countdown length
        // in milliseconds.
        super(n, 1000L);
        this.kind = kind;
        this.binding = binding;
        this.fragment = fragment;
    }
    
    @Override
    public final void onFinish() {
        if (this.kind != 0) {
            final PurchasePremiumBinding purchasePremiumBinding = (PurchasePremiumBinding)this.binding;
            View limitedOfferTitle = (TextView) purchasePremiumBinding.limitedOfferTitle;
            Intrinsics.checkNotNullExpressionValue(limitedOfferTitle, "limitedOfferTitle");
            limitedOfferTitle.setVisibility(View.GONE);
            final View limitedOfferTimer = (TextView) purchasePremiumBinding.limitedOfferTimer;
            Intrinsics.checkNotNullExpressionValue(limitedOfferTimer, "limitedOfferTimer");
            limitedOfferTimer.setVisibility(View.GONE);
        }
        else {
            final DashboardFragment dashboardFragment = (DashboardFragment)this.fragment;
            // The fragment's timer reference is cleared before the offer reload is handed off.
            dashboardFragment.countDownTimer = null;
            final DashboardViewModel viewModel = dashboardFragment.getViewModel();
            O6.x.r(ViewModelKt.getViewModelScope(viewModel), null, 0, new ReloadOfferSuspendLambda(viewModel, null), 3);
        }
    }
    
    @Override
    public final void onTick(final long n) {
        if (this.kind != 0) {
            // For n = 3,725,000 ms, hours = 1, minutes = 62 % 60 = 2 and seconds = 3725 % 60 = 5.
            // Hours wrap at 24, so a remainder of 25 hours shows 1.
            final long n3 = n / 3600000L % 24L;
            final long n4 = n / 60000;
            final long n5 = 60;
            final long n6 = n4 % n5;
            final long n7 = n / 1000 % n5;
            String s;
            // Values of 9 or less go through StringUtils.prepend with "0", while larger values use
            // their plain digits; hours skip this step entirely.
            if (n6 > 9L) {
                s = String.valueOf(n6);
            }
            else {
                s = StringUtils.prepend("0", n6);
            }
            String s2;
            if (n7 > 9L) {
                s2 = String.valueOf(n7);
            }
            else {
                s2 = StringUtils.prepend("0", n7);
            }
            final TextView limitedOfferTimer = (TextView) ((PurchasePremiumBinding)this.binding).limitedOfferTimer;
            final Object[] formatArgs = { String.valueOf(n3), s, s2 };
            limitedOfferTimer.setText(((PurchasePremiumFragment)this.fragment).getString(2132017624, formatArgs));
        }
        else {
            // Same arithmetic as the purchase branch; only the binding, the fragment type and the
            // string resource differ.
            final long n8 = n / 3600000L % 24L;
            final long n9 = n / 60000;
            final long n10 = 60;
            final long n11 = n9 % n10;
            final long n12 = n / 1000 % n10;
            String s3;
            if (n11 > 9L) {
                s3 = String.valueOf(n11);
            }
            else {
                s3 = StringUtils.prepend("0", n11);
            }
            String s4;
            if (n12 > 9L) {
                s4 = String.valueOf(n12);
            }
            else {
                s4 = StringUtils.prepend("0", n12);
            }
            final TextView limitedOfferTimer2 = ((DashboardBinding)this.binding).limitedOfferTimer;
            final Object[] formatArgs2 = { String.valueOf(n8), s3, s4 };
            limitedOfferTimer2.setText(((DashboardFragment)this.fragment).getString(2132017462, formatArgs2));
        }
    }
}

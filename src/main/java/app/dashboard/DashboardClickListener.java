/*
 * Handles dashboard clicks, with kind choosing the action. 0 navigates by a fixed action id, and 1
 * opens the notifications bottom sheet. 2 and 3 open the purchase screen tagged with a source
 * string. 4 hands a refresh lambda to O6.x.r and then navigates with an empty Bundle, and any
 * other value hands a purchase-complete lambda to O6.x.r. Every branch works through the fragment
 * given at construction.
 */
package app.dashboard;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;

import androidx.navigation.fragment.NavHostFragment;
import app.vault.NotificationsFragment;

import com.evdalin.hovka.ui.main.dashboard.DashboardFragment;

public final class DashboardClickListener implements View.OnClickListener {
    public final int kind;
    public final DashboardFragment fragment;
    
    public DashboardClickListener(final DashboardFragment fragment, final int kind) {
        super();
        this.kind = kind;
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(final View view) {
        final int kind = this.kind;
        final int n = 1;
        if (kind != 0) {
            if (kind != n) {
                if (kind == 2) {
                    // The source string goes into the navigation arguments under "source", so the
                    // banner click and the limited-offer click differ only in that value.
                    NavHostFragment.findNavController(this.fragment).navigate(new ShowPurchaseFromDashboardAction("DashboardBanner"));
                }
                else if (kind == 3) {
                    NavHostFragment.findNavController(this.fragment).navigate(new ShowPurchaseFromDashboardAction("DashboardLimitedOffer"));
                }
                else if (kind == 4) {
                    final DashboardFragment dashboardFragment = this.fragment;
                    final DashboardViewModel viewModel = dashboardFragment.getViewModel();
                    // The refresh lambda is handed off before navigation, using the view model
                    // reached through the fragment.
                    O6.x.r(ViewModelKt.getViewModelScope(viewModel), null, 0, new RefreshSuspendLambda(viewModel, null), 3);
                    final NavController navController = NavHostFragment.findNavController(dashboardFragment);
                    final Bundle bundle = new Bundle();
                    navController.getClass();
                    // The Bundle is empty, so this destination receives no arguments.
                    navController.navigate(2131362494, bundle, null);
                }
                else {
                    final DashboardViewModel viewModel = this.fragment.getViewModel();
                    O6.x.r(ViewModelKt.getViewModelScope(viewModel), null, 0, new PurchaseCompleteSuspendLambda(viewModel, null), 3);
                }
            }
            else {
                final Fragment dashboardFragment = this.fragment;
                // Shown through the child fragment manager under the tag
                // "NotificationsBottomSheet", so the sheet is attached to this fragment rather
                // than to the activity.
                new NotificationsFragment().show(dashboardFragment.getChildFragmentManager(), "NotificationsBottomSheet");
            }
        }
        else {
            NavHostFragment.findNavController(this.fragment).navigate(new ActionOnlyNavDirections(2131362499));
        }
    }
}

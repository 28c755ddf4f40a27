/*
 * A flow collector bound to MainActivity whose o() handles each emitted value according to kind
 * and always returns Unit. Kind 0 maps a MainScreen to setupNavigation with one destination id per
 * screen. Kind 1 reacts to true by opening a destination with back navigation blocked, then
 * setting the view model's blockingFlow back to false. Any other kind reacts to true by going to
 * the destination that SHOPPING_LIST maps to, unless one of three destinations is already current.
 * A false value does nothing in kinds 1 and 2.
 */
package app.ui.callbacks;

import N1.A_2;
import N1.F_2;
import N1.I_2;

import android.os.Bundle;

import com.evdalin.hovka.ui.MainActivity;

public final class MainActivityFlowCollector implements R6.i_2 {
    public final int kind;
    public final MainActivity activity;

    public MainActivityFlowCollector(MainActivity activity, int typeId) {
        this.kind = typeId;
        this.activity = activity;
    }

    @Override
    public final Object o(Object value, u6.d_2 continuation) {
        kotlin.Unit result = q6.u_2.a;
        MainActivity act = this.activity;
        switch (this.kind) {
            case 0:
                MainScreen screen = (MainScreen) value;
                // A null screen is ignored. Any constant without a case reaches default and throws
                // kotlin.NoWhenBranchMatchedException.
                if (screen != null) {
                    switch (screen) {
                        case SHOPPING_LIST:
                            MainActivity.setupNavigation(act, 2131362477);
                            break;
                        case PROTECTION:
                            MainActivity.setupNavigation(act, 2131362403);
                            break;
                        case STARTUP:
                            MainActivity.setupNavigation(act, 2131362546);
                            break;
                        case DASHBOARD:
                            MainActivity.setupNavigation(act, 2131361960);
                            break;
                        default:
                            throw new kotlin.NoWhenBranchMatchedException();
                    }
                }
                return result;

            case 1: {
                if ((Boolean) value) {
                    F_2 nc = K4.v0.p(act);
                    A_2 dest = nc.g();
                    // The blocked screen opens when there is no current destination or when it is
                    // not the one PROTECTION maps to; otherwise only the reset below runs.
                    if (dest == null || dest.j0 != 2131362403) {
                        Bundle args = new Bundle();
                        // The blockBackNavigation flag travels in the arguments Bundle for the
                        // opened destination to read.
                        args.putBoolean("blockBackNavigation", true);
                        nc.k(2131362503, args, (I_2) null);
                    }

                    // This reset runs whether or not navigation happened, so blockingFlow is false
                    // again after every true value this collector handles.
                    MainViewModel vm = act.getViewModel();
                    Boolean val = Boolean.FALSE;
                    R6.j0_2 blockFlow = vm.blockingFlow;
                    // Calling getClass() here only forces a null check on the flow before i() is
                    // called.
                    blockFlow.getClass();
                    blockFlow.i(null, val);
                }
                return result;
            }

            default: {
                if ((Boolean) value) {
                    F_2 nc = K4.v0.p(act);
                    A_2 dest = nc.g();
                    // Each nested check re-reads the current destination, and navigation goes
                    // ahead only when it matches none of the three ids. For example, a current id
                    // of 2131362461 stops at the second check, and a null destination passes every
                    // check.
                    if (dest == null || dest.j0 != 2131362469) {
                        dest = nc.g();
                        if (dest == null || dest.j0 != 2131362461) {
                            dest = nc.g();
                            if (dest == null || dest.j0 != 2131362403) {
                                // setupNavigation runs before nc.k navigates to that same id with
                                // the options built below.
                                MainActivity.setupNavigation(act, 2131362477);
                                I_2 navOpts = new I_2(false, false, 2131362290, true, false, -1, -1, -1, -1);
                                nc.k(2131362477, null, navOpts);
                            }
                        }
                    }
                }
                return result;
            }
        }
    }
}

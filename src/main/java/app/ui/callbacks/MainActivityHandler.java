package app.ui.callbacks;

import com.evdalin.hovka.ui.MainActivity;

public final class MainActivityHandler implements D6.l_2 {
    public final int kind;
    public final MainActivity activity;

    public MainActivityHandler(MainActivity activity, int id) {
        this.kind = id;
        this.activity = activity;
    }

    @Override
    public final Object b(Object value) {
        switch (this.kind) {
            case 0 -> {
                MainActivity act = this.activity;
                T3.a_2 state = (T3.a_2) value;
                int i = MainActivity.DEFAULT_INDEX;

                // Only when state.a is 2. A null state.c counts as -1, so it fails both version
                // thresholds.
                if (state.a == 2) {
                    Integer verCode = state.c;
                    int verVal = verCode != null ? verCode : -1;

                    // Option type 0 is tried first with threshold 7. Option type 1 is used only
                    // when that fails and the threshold of 30 is met.
                    if (verVal >= 7 && state.a(T3.n_2.a(0).a()) != null) {
                        act.getClass();
                        ActivityHolder holder = new ActivityHolder(act);

                        T3.e_2 mgr = act.appUpdateManager;
                        E6.h_2.b(mgr);
                        // The holder is added under mgr's lock before the launch and removed right
                        // after, so it is registered only around this one call.
                        synchronized (mgr) {
                            mgr.b.a(holder);
                        }

                        E6.h_2.b(act.appUpdateManager);
                        T3.n_2 opts = T3.n_2.a(0).a();
                        T3.e_2.b(state, act.resultLauncher, opts);

                        T3.e_2 removeMgr = act.appUpdateManager;
                        E6.h_2.b(removeMgr);
                        removeMgr.c(holder);
                    } else {
                        Integer immediateVerCode = state.c;
                        int immediateVer = immediateVerCode != null ? immediateVerCode : -1;

                        if (immediateVer >= 30 && state.a(T3.n_2.a(1).a()) != null) {
                            E6.h_2.b(act.appUpdateManager);
                            T3.n_2 opts2 = T3.n_2.a(1).a();
                            T3.e_2.b(state, act.resultLauncher, opts2);
                        }
                    }
                }

                return q6.u_2.a;
            }
            default -> {
                T3.a_2 state = (T3.a_2) value;
                int i = MainActivity.DEFAULT_INDEX;

                // This check and the one below are independent: state.b 11 shows the snackbar, and
                // state.a 3 relaunches with option type 1. Both can happen on the same value.
                if (state.b == 11) {
                    this.activity.showSnackbar();
                }

                MainActivity act = this.activity;
                if (state.a == 3) {
                    E6.h_2.b(act.appUpdateManager);
                    T3.n_2 opts = T3.n_2.a(1).a();
                    T3.e_2.b(state, act.resultLauncher, opts);
                }

                return q6.u_2.a;
            }
        }
    }
}

package app.ui.callbacks;

import androidx.camera.lifecycle.c_2;

import com.evdalin.hovka.ui.MainActivity;

/**
 * Every interface method forwards to the same callback, and kind does not change f().
 */
public final class ObserverWrapper implements o3.e_2, E.a_2, p.a_2 {
    public final int kind;
    public final D6.l_2 callback;

    public ObserverWrapper(int kind, D6.l_2 cb) {
        this.kind = kind;
        this.callback = cb;
    }

    @Override
    public void f(Object obj) {
        D6.l_2 cb = this.callback;
        switch (this.kind) {
            case 0 -> {
                int i = MainActivity.DEFAULT_INDEX;
                cb.b(obj);
            }
            default -> {
                int i = MainActivity.DEFAULT_INDEX;
                cb.b(obj);
            }
        }
    }

    public void a(B2.j_2 result) {
        this.callback.b(result);
    }

    @Override
    public g4.c_2 apply(Object p0) {
        D6.l_2 cb = this.callback;
        E6.h_2.e(cb, "$tmp0");
        // The callback's result is cast, so any other return type throws ClassCastException.
        return (g4.c_2) cb.b(p0);
    }

    public c_2 applyAsCameraProvider(Object input) {
        D6.l_2 cb = this.callback;
        E6.h_2.e(cb, "$tmp0");
        return (c_2) cb.b(input);
    }
}

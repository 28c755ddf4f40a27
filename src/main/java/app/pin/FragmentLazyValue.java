package app.pin;

import D6.a_2;
import kotlin.jvm.internal.Lambda;
import V.c_2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Zero-argument supplier over one fragment, evaluated through c(). Kind 0 yields the fragment's
 * arguments Bundle, and every other kind yields the fragment itself. This lets one class stand in
 * for several lazily read values tied to the same fragment.
 */
public final class FragmentLazyValue extends Lambda implements a_2 {
    // 0 supplies the fragment's arguments, every other kind the fragment itself
    public final int kind;
    public final Fragment $this_navArgs;

    public FragmentLazyValue(int kind, Fragment fragment) {
        // super(0) declares an arity of zero, matching a supplier that takes no parameters.
        super(0);
        this.kind = kind;
        this.$this_navArgs = fragment;
    }

    @Override
    public final Object c() {
        switch (this.kind) {
            case 0: {
                Bundle bundle = this.$this_navArgs.getArguments();
                if (bundle != null) {
                    return bundle;
                }
                // Missing arguments throw IllegalStateException naming the fragment, so callers of
                // kind 0 never receive a null Bundle.
                throw new IllegalStateException(c_2.j("Fragment ", this.$this_navArgs, " has null arguments"));
            }
            case 1:
                return this.$this_navArgs;
            case 2:
                return this.$this_navArgs;
            case 3:
                return this.$this_navArgs;
            case 4:
                return this.$this_navArgs;
            case 5:
                return this.$this_navArgs;
            case 6:
                return this.$this_navArgs;
            case 7:
                return this.$this_navArgs;
            case 8:
                return this.$this_navArgs;
            case 9:
                return this.$this_navArgs;
            default:
                return this.$this_navArgs;
        }
    }
}

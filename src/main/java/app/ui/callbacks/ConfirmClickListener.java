/*
 * A dialog click listener whose target type depends on kind. For kind 0, target is a one-argument
 * callback that gets the clicked item index, and then the dialog is dismissed. For any other kind,
 * target is a Fragment passed to a.a_2.k.
 */
package app.ui.callbacks;

import D6.l_2;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public ConfirmClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0 -> {
                // If target is not the type that kind expects, the cast throws ClassCastException.
                l_2 cb = (l_2) this.target;
                cb.b(which);
                dialog.dismiss();
            }
            default -> {
                Fragment frag = (Fragment) this.target;
                a.a_2.k(frag).n();
            }
        }
    }
}

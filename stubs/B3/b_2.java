// Bridges com.google.android.material.dialog.MaterialAlertDialogBuilder: a = the dialog settings
// (f.b_2), b = setPositiveButton, a(...) = setNegativeButton, c = setView, create = create().
package B3;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class b_2 {
    public final f.b_2 a;

    public b_2(Context context) {
        this.a = new f.b_2(context);
    }

    public b_2 b(int textId, DialogInterface.OnClickListener listener) {
        a.positiveTextId = textId;
        a.positiveListener = listener;
        return this;
    }

    public b_2 a(int textId, DialogInterface.OnClickListener listener) {
        a.negativeTextId = textId;
        a.negativeListener = listener;
        return this;
    }

    public b_2 c(View view) {
        a.view = view;
        return this;
    }

    /**
     * Only the title, message, view, items, positive and negative buttons and dismiss listener
     * reach the dialog. AlertDialog.Builder.create() also applies cancelability and the cancel and
     * key listeners.
     */
    public f.f_2 create() {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(a.a);
        if (a.d != null) {
            builder.setTitle(a.d);
        }
        if (a.f != null) {
            builder.setMessage(a.f);
        }
        if (a.view != null) {
            builder.setView(a.view);
        }
        if (a.n != null) {
            if (a.r) {
                builder.setSingleChoiceItems(a.n, a.s, a.p);
            } else {
                builder.setItems(a.n, a.p);
            }
        }
        if (a.positiveTextId != 0) {
            builder.setPositiveButton(a.positiveTextId, a.positiveListener);
        }
        if (a.negativeTextId != 0) {
            builder.setNegativeButton(a.negativeTextId, a.negativeListener);
        }
        if (a.l != null) {
            builder.setOnDismissListener(a.l);
        }
        return new f.f_2(builder.create());
    }
}

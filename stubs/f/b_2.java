// Bridges androidx.appcompat.app.AlertController.AlertParams: the dialog settings the code writes
// directly (a = context, d = title, f = message, l = dismiss listener, n = items, p = item listener,
// r = single choice, s = checked item). B3.b_2 hands them to the real MaterialAlertDialogBuilder.
package f;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public final class b_2 {
    public final Context a;
    public CharSequence d;
    public CharSequence f;
    public DialogInterface.OnDismissListener l;
    public CharSequence[] n;
    public DialogInterface.OnClickListener p;
    public boolean r;
    public int s = -1;
    public View view;
    public int positiveTextId;
    public DialogInterface.OnClickListener positiveListener;
    public int negativeTextId;
    public DialogInterface.OnClickListener negativeListener;

    public b_2(Context context) {
        this.a = context;
    }
}

// Bridges androidx.appcompat.app.AppCompatDialog (the base of AlertDialog): delegates to the dialog.
package f;

import android.app.Dialog;

public class u_2 {
    public final Dialog dialog;

    public u_2(Dialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}

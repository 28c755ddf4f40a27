// Bridges androidx.appcompat.app.AlertDialog: delegates to the dialog the real builder created.
package f;

import androidx.appcompat.app.AlertDialog;

public class f_2 extends u_2 {
    public f_2(AlertDialog dialog) {
        super(dialog);
    }

    public AlertDialog getAlertDialog() {
        return (AlertDialog) dialog;
    }
}

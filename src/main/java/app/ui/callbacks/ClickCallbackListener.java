/*
 * A dialog button listener that runs an optional no-argument callback when its button is clicked;
 * with a null callback the click runs nothing.
 */
package app.ui.callbacks;

import D6.a_2;

import android.content.DialogInterface;

public final class ClickCallbackListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final a_2 callback;

    public ClickCallbackListener(a_2 callback, int id) {
        this.kind = id;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // All three branches behave the same, and the which argument is ignored. Kind only tags
        // the button: 0 for positive and 1 for negative in ConfirmDialogFragment, 2 for the items
        // dialog's button.
        switch (this.kind) {
            case 0 -> {
                a_2 cb = this.callback;
                if (cb != null) cb.c();
            }
            case 1 -> {
                a_2 cb = this.callback;
                if (cb != null) cb.c();
            }
            default -> {
                a_2 cb = this.callback;
                if (cb != null) cb.c();
            }
        }
    }
}

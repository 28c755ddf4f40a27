/*
 * When the dialog is dismissed, clears the fragment's dialog field and then runs the optional
 * dismiss callback.
 */
package app.ui.callbacks;

import D6.a_2;

import android.content.DialogInterface;

public final class DismissCallbackListener implements DialogInterface.OnDismissListener {
    public final ConfirmDialogFragment fragment;
    public final a_2 callback;

    public DismissCallbackListener(ConfirmDialogFragment fragment, a_2 callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Clearing happens before the callback, so a dialog that the callback itself shows stays
        // stored in fragment.dialog.
        this.fragment.dialog = null;
        a_2 cb = this.callback;
        if (cb != null) cb.c();
    }
}

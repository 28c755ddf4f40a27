/*
 * Clears the fragment's dialog field whenever the dialog is dismissed, so I() will not call
 * dismiss on a dialog that has already gone.
 */
package app.vault;

import android.content.DialogInterface;

public final class NotificationDialogDismissListener implements DialogInterface.OnDismissListener {
    public final NotificationsFragment fragment;

    public NotificationDialogDismissListener(NotificationsFragment notificationsFragment) {
        this.fragment = notificationsFragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.fragment.dialog = null;
    }
}

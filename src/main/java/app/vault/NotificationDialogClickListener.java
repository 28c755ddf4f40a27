/*
 * Handles the dialog button it is attached to by NotificationsObserver: it takes the fragment's
 * NotificationsViewModel and starts a PhotoDeleter task for the notification the dialog was built
 * for, on a scope taken from that view model. The button index passed in is not used.
 */
package app.vault;

import android.content.DialogInterface;

import androidx.lifecycle.T_2;

import app.media5.NotificationData;

public final class NotificationDialogClickListener implements DialogInterface.OnClickListener {
    public final NotificationData notification;
    public final NotificationsFragment fragment;

    public NotificationDialogClickListener(NotificationsFragment notificationsFragment, NotificationData notificationData) {
        this.fragment = notificationsFragment;
        this.notification = notificationData;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The view model is resolved at click time, not when the listener is built.
        NotificationsViewModel notificationsViewModel = (NotificationsViewModel) this.fragment.viewModel.getValue();
        NotificationData notificationData = this.notification;
        E6.h_2.e(notificationData, "notification");
        // onClick returns at once, while the deletion runs in the started task.
        O6.x.r(T_2.g(notificationsViewModel), null, 0, new PhotoDeleter(notificationsViewModel, notificationData, null), 3);
    }
}

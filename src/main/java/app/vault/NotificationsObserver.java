/*
 * Applies values from the two streams NotificationsFragment collects. Variant 0 treats each value
 * as the notification list and submits it to the fragment's adapter. Any other variant treats the
 * value as a NotificationData: null shows nothing. Otherwise it builds a dialog showing the photo,
 * with one button wired to NotificationDialogClickListener, a second button with no listener and a
 * dismiss listener, then shows it and stores it in the fragment. Both branches return q6.u_2.a.
 */
package app.vault;

import X1.E_2;

import android.widget.ImageView;

import java.util.List;

import app.media5.NotificationData;

public final class NotificationsObserver implements R6.i_2 {
    // 0 collects the notification list, any other value the selected photo.
    public final int variant;
    public final NotificationsFragment fragment;

    public NotificationsObserver(NotificationsFragment notificationsFragment, int i) {
        this.variant = i;
        this.fragment = notificationsFragment;
    }

    @Override
    public final Object o(Object obj, u6.d_2 continuation) {
        switch (this.variant) {
            case 0:
                List list = (List) obj;
                // Read on each emission, so the adapter created in C is the one used.
                E_2 listAdapter = this.fragment.notificationsAdapter;
                if (listAdapter != null) {
                    listAdapter.submitList(list);
                    return q6.u_2.a;
                }
                E6.h_2.i("listAdapter");
                throw null;
            default:
                NotificationData notificationData = (NotificationData) obj;
                // A null value shows nothing and leaves the fragment's dialog field unchanged.
                if (notificationData != null) {
                    NotificationsFragment notificationsFragment = this.fragment;
                    notificationsFragment.getClass();
                    // U() supplies the context for both the image view and the builder.
                    ImageView imageView = new ImageView(notificationsFragment.U());
                    imageView.setImageBitmap(notificationData.photo);
                    B3.b_2 alertDialogBuilder = new B3.b_2(notificationsFragment.U());
                    f.b_2 alertDialogParams = alertDialogBuilder.a;
                    alertDialogParams.d = alertDialogParams.a.getText(2132017212);
                    // Deleting the notification's photo is tied to this button through
                    // NotificationDialogClickListener.
                    B3.b_2 dialogBuilder = alertDialogBuilder.c(imageView).a(2132017295, new NotificationDialogClickListener(notificationsFragment, notificationData));
                    // A null listener here gives a button that only closes the dialog.
                    dialogBuilder.b(2132017311, null);
                    f.b_2 alertDialogParams2 = dialogBuilder.a;
                    NotificationDialogDismissListener notificationDialogDismissListener = new NotificationDialogDismissListener(notificationsFragment);
                    // Set on the builder's params; it clears the fragment's dialog field when the
                    // dialog is dismissed.
                    alertDialogParams2.l = notificationDialogDismissListener;
                    f.f_2 create = dialogBuilder.create();
                    create.show();
                    // Stored after show(), so I() can dismiss it later.
                    notificationsFragment.dialog = create;
                }
                return q6.u_2.a;
        }
    }
}

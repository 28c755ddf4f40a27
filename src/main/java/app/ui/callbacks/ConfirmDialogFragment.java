/*
 * A fragment that builds alert dialogs and keeps the one on screen in the dialog field. It
 * dismisses that dialog when the fragment pauses and drops the reference when its view is
 * destroyed. showConfirmDialog builds a titled message dialog with a positive button, an optional
 * negative button and a dismiss callback. showItemsDialog builds a single-choice list that reports
 * the picked index. The two other static methods just pass their arguments on to
 * showConfirmDialog.
 */
package app.ui.callbacks;


public class ConfirmDialogFragment extends androidx.fragment.app.u_2 {
    public f.f_2 dialog;

    @Override
    public void onPause() {
        super.onPause();
        // For a confirm dialog, dismissing here also runs its DismissCallbackListener, which
        // clears dialog and runs the dismiss callback if one was given.
        f.u_2 alertDialogBase = this.dialog;
        if (alertDialogBase != null) {
            alertDialogBase.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.dialog = null;
    }

    public static void showConfirmDialog(ConfirmDialogFragment fragment, int titleId, String message, int positiveTextId, D6.a_2 positiveCallback, Integer negativeTextId, D6.a_2 negativeCallback, D6.a_2 dismissCallback, int flags) {
        // Each set bit in flags marks an argument left at its default.
        if ((flags & 8) != 0) positiveCallback = null;
        // Bits 1, 2 and 4 are never checked, so titleId, message and positiveTextId are always
        // used as passed. For example, flags 48 (16 + 32) drops both the negative text and its
        // callback, so only the positive button is shown.
        if ((flags & 16) != 0) negativeTextId = null;
        if ((flags & 32) != 0) negativeCallback = null;
        if ((flags & 64) != 0) dismissCallback = null;

        B3.b_2 builder = new B3.b_2(fragment.requireContext());
        f.b_2 params = builder.a;
        params.d = params.a.getText(titleId);
        params.f = message;
        B3.b_2 positiveBuilder = builder.b(positiveTextId, new ClickCallbackListener(positiveCallback, 0));

        // This listener is attached to every confirm dialog, so fragment.dialog is cleared
        // whenever the dialog is dismissed.
        DismissCallbackListener onDismissListener = new DismissCallbackListener(fragment, dismissCallback);
        positiveBuilder.a.l = onDismissListener;

        // With a null negativeTextId no negative button is added, and negativeCallback goes
        // unused.
        if (negativeTextId != null) {
            positiveBuilder.a(negativeTextId, new ClickCallbackListener(negativeCallback, 1));
        }

        f.f_2 handle = positiveBuilder.create();
        handle.show();
        // The handle is stored only after show(), and this is what lets onPause dismiss it later.
        fragment.dialog = handle;
    }

    public static void showItemsDialog(ConfirmDialogFragment fragment, int titleId, String[] items, D6.l_2 callback) {
        E6.h_2.e(items, "items");

        B3.b_2 builder = new B3.b_2(fragment.requireContext());
        f.b_2 params = builder.a;
        params.d = params.a.getText(titleId);

        // Array covariance makes String[] assignable to CharSequence[], so the items array is not
        // copied.
        CharSequence[] seqItems = items;
        // Kind 0 makes a click on a list item pass its index to callback and then dismiss the
        // dialog.
        ConfirmClickListener listener = new ConfirmClickListener(0, callback);
        params.n = seqItems;
        params.p = listener;
        params.s = -1;
        params.r = true;

        // This button's listener wraps a null callback, so pressing it runs no callback.
        builder.a(2132017293, new ClickCallbackListener(null, 2));

        f.f_2 handle = builder.create();
        handle.show();
        fragment.dialog = handle;
    }

    /** The same dialog under the names some callers use (the default-arguments bridge, showDialog). */
    public static void showConfirmDialog$default(ConfirmDialogFragment fragment, int titleId, String message, int positiveTextId, D6.a_2 positiveCallback, Integer negativeTextId, D6.a_2 negativeCallback, D6.a_2 dismissCallback, int flags) {
        showConfirmDialog(fragment, titleId, message, positiveTextId, positiveCallback, negativeTextId, negativeCallback, dismissCallback, flags);
    }

    public static void showDialog(ConfirmDialogFragment fragment, int titleId, String message, int positiveTextId, D6.a_2 positiveCallback, Integer negativeTextId, D6.a_2 negativeCallback, D6.a_2 dismissCallback, int flags) {
        showConfirmDialog(fragment, titleId, message, positiveTextId, positiveCallback, negativeTextId, negativeCallback, dismissCallback, flags);
    }
}

/*
 * Receives values from the contact screen's flows and updates the fragment's views. With
 * observerId 0 it treats each value as a SyncReport and toggles the progress indicator and the
 * send button. With any other id it treats values as SendResult, shows a dialog for each outcome
 * and then passes null to the view model's mutableEvents.h. Every path that does not throw returns
 * q6.u_2.a, and an unhandled value throws kotlin.NoWhenBranchMatchedException.
 */
package app.feedback2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.evdalin.hovka.ui.main.menu.ContactUsFragment;

import shared.NoteDetailsBinding;
import app.ui.callbacks.ConfirmDialogFragment;

public final class SendStateObserver implements R6.i_2 {
    public final int observerId;
    public final ContactUsFragment fragment;

    public SendStateObserver(ContactUsFragment contactUsFragment, int i) {
        this.observerId = i;
        this.fragment = contactUsFragment;
    }

    @Override
    public final Object o(Object obj, u6.d_2 continuation) {
        switch (this.observerId) {
            case 0:
                SyncReport syncReport = (SyncReport) obj;
                // FileInfo.INSTANCE leaves the views as they are.
                boolean ignored = E6.h_2.a(syncReport, FileInfo.INSTANCE);
                ContactUsFragment contactUsFragment = this.fragment;
                if (!ignored) {
                    boolean ready = E6.h_2.a(syncReport, Ready.INSTANCE);
                    if (ready) {
                        NoteDetailsBinding noteDetailsBinding = contactUsFragment.binding;
                        E6.h_2.b(noteDetailsBinding);
                        CircularProgressIndicator progressIndicator = (CircularProgressIndicator) noteDetailsBinding.progressIndicator;
                        E6.h_2.d(progressIndicator, "progressIndicator");
                        // Visibility 8 is View.GONE and 0 is View.VISIBLE, so on Ready the
                        // indicator hides and the button shows again.
                        progressIndicator.setVisibility(8);
                        MaterialButton sendFeedbackBtn = (MaterialButton) noteDetailsBinding.secondButton;
                        E6.h_2.d(sendFeedbackBtn, "sendFeedbackBtn");
                        sendFeedbackBtn.setVisibility(0);
                    } else if (E6.h_2.a(syncReport, Progress.INSTANCE)) {
                        NoteDetailsBinding noteDetailsBinding2 = contactUsFragment.binding;
                        E6.h_2.b(noteDetailsBinding2);
                        CircularProgressIndicator progressIndicator2 = (CircularProgressIndicator) noteDetailsBinding2.progressIndicator;
                        E6.h_2.d(progressIndicator2, "progressIndicator");
                        // While in Progress the button is gone, so it cannot start a second send.
                        progressIndicator2.setVisibility(0);
                        MaterialButton sendFeedbackBtn2 = (MaterialButton) noteDetailsBinding2.secondButton;
                        E6.h_2.d(sendFeedbackBtn2, "sendFeedbackBtn");
                        sendFeedbackBtn2.setVisibility(8);
                    } else {
                        // ShoppingListState keeps the button visible but disables it, so no
                        // further send starts from it. Any report other than the four handled ones
                        // throws kotlin.NoWhenBranchMatchedException.
                        if (!E6.h_2.a(syncReport, ShoppingListState.INSTANCE)) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        NoteDetailsBinding noteDetailsBinding3 = contactUsFragment.binding;
                        E6.h_2.b(noteDetailsBinding3);
                        CircularProgressIndicator progressIndicator3 = (CircularProgressIndicator) noteDetailsBinding3.progressIndicator;
                        E6.h_2.d(progressIndicator3, "progressIndicator");
                        progressIndicator3.setVisibility(8);
                        MaterialButton sendFeedbackBtn3 = (MaterialButton) noteDetailsBinding3.secondButton;
                        E6.h_2.d(sendFeedbackBtn3, "sendFeedbackBtn");
                        sendFeedbackBtn3.setVisibility(0);
                        // Ready and Progress change only visibility, so later reports of either
                        // kind do not enable the button again.
                        sendFeedbackBtn3.setEnabled(false);
                    }
                }
                break;
            default:
                SendResult sendResult = (SendResult) obj;
                // A null value shows no dialog.
                if (sendResult != null) {
                    ContactUsFragment contactUsFragment2 = this.fragment;
                    // The table gives SUCCESS 1, ERROR 2 and NO_CONNECTION 3; a slot left at 0
                    // reaches the throw below.
                    int i = EnumSwitchMaps.$SwitchMap$app$feedback2$SendResult[sendResult.ordinal()];
                    if (i != 1) {
                        if (i != 2) {
                            if (i != 3) {
                                throw new kotlin.NoWhenBranchMatchedException();
                            }
                            // NO_CONNECTION and ERROR share title 2132017326 and button
                            // 2132017311, and differ only in their message, 2132017324 against
                            // 2132017327.
                            ConfirmDialogFragment.showConfirmDialog(contactUsFragment2, 2132017326, contactUsFragment2.p(2132017324), 2132017311, null, null, null, null, 120);
                            BinViewModel contactViewModel = contactUsFragment2.getContactViewModel();
                            // Every branch passes null to mutableEvents.h after its dialog, and
                            // this observer ignores null values.
                            contactViewModel.mutableEvents.h(null);
                        } else {
                            ConfirmDialogFragment.showConfirmDialog(contactUsFragment2, 2132017326, contactUsFragment2.p(2132017327), 2132017311, null, null, null, null, 120);
                            BinViewModel contactViewModel2 = contactUsFragment2.getContactViewModel();
                            contactViewModel2.mutableEvents.h(null);
                        }
                    } else {
                        // On success the dialog's action leaves the screen.
                        ConfirmDialogFragment.showConfirmDialog(contactUsFragment2, 2132017328, contactUsFragment2.p(2132017325), 2132017311, null, null, null, new PopBackStackAction(a.a_2.k(contactUsFragment2), 0), 56);
                        BinViewModel contactViewModel3 = contactUsFragment2.getContactViewModel();
                        contactViewModel3.mutableEvents.h(null);
                    }
                }
                break;
        }
        return q6.u_2.a;
    }
}

/*
 * Dispatches one of many no-argument UI actions, chosen by an actionId fixed at construction. c()
 * casts the inherited receiver Y to the type its case expects, so the id and the receiver must be
 * paired correctly or the cast throws ClassCastException. Three families of PIN keypad handling
 * (AuthViewModel, PinViewModel, UploadFirstFileViewModel) share the same shape: delete the last
 * character, pass the buffer to L6.n_2.K, or submit. The remaining ids start folder, note,
 * back-press and storage-wipe actions. Every branch returns q6.u_2.a.
 */
package app.auth2;

import O6.x;

import R6.j0_2;

import androidx.lifecycle.T_2;

import app.ui.callbacks.ConfirmDialogFragment;
import app.folder.FolderRootResolver;
import app.folder.FolderSyncer;
import app.notes.NoteDetailsViewModel;
import app.notes.SaveNoteAction;
import app.pin.EnteringNewPin;
import app.pin.PinCheckResult;
import app.pin.PinClearAction;
import app.pin.PinConflictCheckLambda;
import app.pin.PinTypeApplyLambda;
import app.pin.PinViewModel;
import app.pinsetup.ConfirmationMismatch;
import app.startup.upload.EnteringConfirmation;
import app.startup.upload.EnteringPin;
import app.startup.upload.TutorialSaver;
import app.startup.upload.UploadFirstFileViewModel;
import app.auth3.SecurityViewModel;
import app.auth3.WipeStorageAction;
import app.feedback.TaskRunner;

import com.evdalin.hovka.ui.main.note.NoteDetailsFragment;
import com.evdalin.hovka.ui.main.settings.security.ShoppingTutorialFragment;

public final class PinActionHandler extends E6.g implements D6.a_2 {
    public final int actionId;

    /**
     * All arguments but the last are forwarded unchanged to E6.g; the last becomes actionId and
     * selects the switch branch.
     */
    public PinActionHandler(int arity, Object receiver, Class ownerClass, String p2, String p3, int flags, int arg) {
        super(arity, receiver, ownerClass, p2, p3, flags);
        this.actionId = arg;
    }

    @Override
    public final Object c() {
        switch (actionId) {
            case 0: {
                AuthViewModel vm = (AuthViewModel) Y;
                StringBuilder sb = vm.pinInput;
                // An empty buffer returns early, because deleteCharAt(length - 1) would otherwise
                // be called with -1 and throw StringIndexOutOfBoundsException.
                if (sb.length() == 0) {
                    return q6.u_2.a;
                } else {
                    E6.h_2.d(sb.deleteCharAt(sb.length() - 1), "deleteCharAt(...)");
                    // The state is only refreshed after the buffer actually changed.
                    vm.updatePinState();
                    return q6.u_2.a;
                }
            }
            case 1: {
                AuthViewModel vm = (AuthViewModel) Y;
                StringBuilder sb = vm.pinInput;
                // Same early return as case 0: the buffer is passed to L6.n_2.K and the state is
                // refreshed only when it holds at least one character.
                if (sb.length() <= 0) {
                    return q6.u_2.a;
                } else {
                    L6.n_2.K(sb);
                    vm.updatePinState();
                    return q6.u_2.a;
                }
            }
            case 2: {
                AuthViewModel vm = (AuthViewModel) Y;
                vm.getClass();
                x.r(T_2.g(vm), null, 0, new PinAuthFlow(vm, null), 3);
                return q6.u_2.a;
            }
            case 3: {
                FolderSyncer syncer = (FolderSyncer) Y;
                syncer.getClass();
                x.r(T_2.g(syncer), null, 0, new FolderRootResolver(syncer, null), 3);
                return q6.u_2.a;
            }
            case 4: {
                NoteDetailsFragment fragment = (NoteDetailsFragment) Y;
                fragment.onActionClicked();
                return q6.u_2.a;
            }
            case 5: {
                NoteDetailsViewModel vm = (NoteDetailsViewModel) Y;
                vm.getClass();
                x.r(T_2.g(vm), null, 0, new SaveNoteAction(vm, null), 3);
                return q6.u_2.a;
            }
            case 6: {
                PinViewModel vm = (PinViewModel) Y;
                j0_2 stateFlow = vm.stateFlow;
                StringBuilder pinBuffer;
                // While the state is EnteringNewPin, edits go to pinBuffer; in any other state
                // they go to confirmBuffer. Cases 7 and 8 use the same choice.
                if (!(stateFlow.getValue() instanceof EnteringNewPin)) {
                    pinBuffer = vm.confirmBuffer;
                } else {
                    pinBuffer = vm.pinBuffer;
                }
                if (pinBuffer.length() == 0) {
                    return q6.u_2.a;
                } else {
                    E6.h_2.d(pinBuffer.deleteCharAt(pinBuffer.length() - 1), "deleteCharAt(...)");
                    vm.updateState();
                    return q6.u_2.a;
                }
            }
            case 7: {
                PinViewModel vm = (PinViewModel) Y;
                j0_2 stateFlow = vm.stateFlow;
                StringBuilder pinBuffer;
                if (!(stateFlow.getValue() instanceof EnteringNewPin)) {
                    pinBuffer = vm.confirmBuffer;
                } else {
                    pinBuffer = vm.pinBuffer;
                }
                if (pinBuffer.length() <= 0) {
                    return q6.u_2.a;
                } else {
                    L6.n_2.K(pinBuffer);
                    vm.updateState();
                    return q6.u_2.a;
                }
            }
            case 8: {
                PinViewModel vm = (PinViewModel) Y;
                j0_2 stateFlow = vm.stateFlow;
                StringBuilder pinBuffer = vm.pinBuffer;
                if (!(stateFlow.getValue() instanceof EnteringNewPin)) {
                    StringBuilder confirmBuffer = vm.confirmBuffer;
                    // In the confirmation step, the first PIN and the confirmation are compared
                    // with L6.r_2.M. Only a match starts PinTypeApplyLambda.
                    if (L6.r_2.M(pinBuffer, confirmBuffer)) {
                        x.r(T_2.g(vm), null, 0, new PinTypeApplyLambda(vm, null), 3);
                    } else {
                        // On a mismatch, only the confirmation buffer is passed to L6.n_2.K;
                        // pinBuffer is left as it is. PinClearAction then goes to stateFlow and
                        // PINS_IS_DIFFERENT goes to resultFlow.
                        L6.n_2.K(confirmBuffer);
                        stateFlow.i(null, PinClearAction.INSTANCE);
                        j0_2 resultFlow = vm.resultFlow;
                        resultFlow.getClass();
                        resultFlow.i(null, PinCheckResult.PINS_IS_DIFFERENT);
                    }
                } else {
                    int length = pinBuffer.length();
                    // Accepts lengths 4 through 8 inclusive: length 4 or 8 starts the conflict
                    // check, while 3 or 9 throws, so callers must only enable submit inside that
                    // range.
                    if (4 <= length && length < 9) {
                        x.r(T_2.g(vm), null, 0, new PinConflictCheckLambda(vm, null), 3);
                    } else {
                        throw new IllegalStateException("When submitting PIN it should be in valid length range");
                    }
                }
                return q6.u_2.a;
            }
            // Ids 9 and 10 behave the same way: each casts Y to the dispatcher and calls
            // onBackPressed on it.
            case 9: {
                ((androidx.activity.OnBackPressedDispatcher) Y).onBackPressed();
                return q6.u_2.a;
            }
            case 10: {
                ((androidx.activity.OnBackPressedDispatcher) Y).onBackPressed();
                return q6.u_2.a;
            }
            case 11: {
                ShoppingTutorialFragment fragment = (ShoppingTutorialFragment) Y;
                // The SecurityViewModel is read from the fragment's viewModel holder.
                // WipeStorageAction is handed to x.r before the confirm dialog is shown, so the
                // wipe is started regardless of what the dialog later does.
                SecurityViewModel securityViewModel = (SecurityViewModel) fragment.viewModel.getValue();
                x.r(
                        T_2.g(securityViewModel),
                        null,
                        0,
                        new WipeStorageAction(
                                securityViewModel,
                                null
                        ),
                        3
                );
                // The integer arguments are resource ids passed through unchanged. TaskRunner gets
                // selector 18 and the fragment; 112 is the last argument of the defaulted helper.
                ConfirmDialogFragment.showConfirmDialog$default(
                        fragment,
                        2132017674,
                        fragment.getString(2132017673),
                        2132017311,
                        new TaskRunner(
                                18,
                                fragment
                        ),
                        null,
                        null,
                        null,
                        112
                );
                return q6.u_2.a;
            }
            case 12: {
                UploadFirstFileViewModel vm = (UploadFirstFileViewModel) Y;
                j0_2 pinState = vm.pinState;
                StringBuilder pinBuffer;
                // EnteringPin here is the app.startup.upload type from the single-type import,
                // which shadows this package's own EnteringPin, so the check does not match
                // app.auth2.EnteringPin instances.
                if (!(pinState.getValue() instanceof EnteringPin)) {
                    pinBuffer = vm.confirmationBuffer;
                } else {
                    pinBuffer = vm.pinBuffer;
                }
                if (pinBuffer.length() == 0) {
                    return q6.u_2.a;
                } else {
                    E6.h_2.d(pinBuffer.deleteCharAt(pinBuffer.length() - 1), "deleteCharAt(...)");
                    vm.updateInputState();
                    return q6.u_2.a;
                }
            }
            case 13: {
                UploadFirstFileViewModel vm = (UploadFirstFileViewModel) Y;
                j0_2 pinState = vm.pinState;
                StringBuilder pinBuffer;
                if (!(pinState.getValue() instanceof EnteringPin)) {
                    pinBuffer = vm.confirmationBuffer;
                } else {
                    pinBuffer = vm.pinBuffer;
                }
                if (pinBuffer.length() <= 0) {
                    return q6.u_2.a;
                } else {
                    L6.n_2.K(pinBuffer);
                    vm.updateInputState();
                    return q6.u_2.a;
                }
            }
            case 14: {
                UploadFirstFileViewModel vm = (UploadFirstFileViewModel) Y;
                j0_2 pinState = vm.pinState;
                StringBuilder pinBuffer = vm.pinBuffer;
                // Mirrors case 8 for the upload flow: in the confirmation step, a match starts
                // TutorialSaver, while a mismatch passes confirmationBuffer to L6.n_2.K and sets
                // ConfirmationMismatch.
                if (!(pinState.getValue() instanceof EnteringPin)) {
                    StringBuilder confirmationBuffer = vm.confirmationBuffer;
                    if (L6.r_2.M(pinBuffer, confirmationBuffer)) {
                        x.r(T_2.g(vm), null, 0, new TutorialSaver(vm, null), 3);
                    } else {
                        L6.n_2.K(confirmationBuffer);
                        pinState.i(null, ConfirmationMismatch.INSTANCE);
                    }
                } else {
                    int length = pinBuffer.length();
                    // The same 4 to 8 length rule as case 8. A valid length moves straight to
                    // EnteringConfirmation with length 0 and submit disabled, instead of launching
                    // a check.
                    if (4 <= length && length < 9) {
                        pinState.i(null, new EnteringConfirmation(0, false));
                    } else {
                        throw new IllegalStateException("When submitting PIN it should be in valid length range");
                    }
                }
                return q6.u_2.a;
            }
            // Any id above 14 lands here and republishes EnteringConfirmation using the current
            // confirmationBuffer length, with submit disabled; for example, 3 typed characters
            // give EnteringConfirmation(3, false).
            default: {
                UploadFirstFileViewModel vm = (UploadFirstFileViewModel) Y;
                j0_2 pinState = vm.pinState;
                EnteringConfirmation state = new EnteringConfirmation(vm.confirmationBuffer.length(), false);
                pinState.getClass();
                pinState.i(null, state);
                return q6.u_2.a;
            }
        }
    }
}

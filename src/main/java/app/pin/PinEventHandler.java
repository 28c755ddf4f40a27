/*
 * Collects two kinds of values for CreatePinFragment, chosen by kind. Pin events update the title
 * and pin board or navigate away. PIN check results show a dialog and then pass NONE back to the
 * view model's checkResult. Each handled value ends by returning u_2.a, and anything unrecognised
 * throws.
 */
package app.pin;

import kotlin.NoWhenBranchMatchedException;
import E6.h_2;
import R6.i_2;
import R6.j0_2;

import a.a_2;

import android.widget.TextView;

import app.binding.ArchiveManager;
import app.feedback.TaskRunner;
import app.ui.callbacks.ConfirmDialogFragment;

import com.evdalin.hovka.ui.custom.PinBoardView;
import com.evdalin.hovka.ui.main.settings.pin.CreatePinFragment;

import q6.u_2;

import u6.d_2;

public final class PinEventHandler implements i_2 {
    // 0 collects pin events, any other kind collects PIN check results
    public final int kind;
    public final CreatePinFragment this$0;

    public PinEventHandler(CreatePinFragment createPinFragment, int kind) {
        this.kind = kind;
        this.this$0 = createPinFragment;
    }

    @Override
    public final Object o(Object value, d_2 continuation) {
        switch (this.kind) {
            case 0: {
                PinEvent pinEvent = (PinEvent) value;
                CreatePinFragment fragment = this.this$0;
                // AppComponent.INSTANCE triggers the same navigation call as PinFinishAction.
                if (h_2.a(pinEvent, AppComponent.INSTANCE)) {
                    a_2.k(fragment).n();
                } else {
                    if (pinEvent instanceof EnteringNewPin) {
                        ArchiveManager binding = fragment.binding;
                        h_2.b(binding);
                        // The pin type is re-read from the navigation arguments on every event, so
                        // the title always matches the type this screen was opened with.
                        String pinType = ((CreatePinFragmentArgs) fragment.navArgs$delegate.getValue()).pinType;
                        int text;
                        // The hash narrows the choice to one branch, and equals then confirms the
                        // string. Any type other than pin_type_std, pin_type_fake or
                        // pin_type_erase throws IllegalArgumentException, including a different
                        // string with a matching hash. For example, pin_type_fake reaches the
                        // middle branch and picks its new-PIN title.
                        int hashCode = pinType.hashCode();
                        if (hashCode != -221055413) {
                            if (hashCode != 1101261584) {
                                if (hashCode != 1143916296 || !pinType.equals("pin_type_std")) {
                                    throw new IllegalArgumentException("Unknown PIN type");
                                }
                                text = 2132017282;
                            } else if (pinType.equals("pin_type_fake")) {
                                text = 2132017280;
                            } else {
                                throw new IllegalArgumentException("Unknown PIN type");
                            }
                        } else if (pinType.equals("pin_type_erase")) {
                            text = 2132017278;
                        } else {
                            throw new IllegalArgumentException("Unknown PIN type");
                        }
                        ((TextView) binding.titleView).setText(text);
                        ArchiveManager pinBinding = fragment.binding;
                        h_2.b(pinBinding);
                        EnteringNewPin newPin = (EnteringNewPin) pinEvent;
                        ((PinBoardView) pinBinding.pinBoard).updateDisplay(newPin.length, newPin.isSubmitAvailable);
                        return u_2.a;
                    }
                    if (pinEvent instanceof EnteringConfirmationPin) {
                        ArchiveManager binding2 = fragment.binding;
                        h_2.b(binding2);
                        String pinType2 = ((CreatePinFragmentArgs) fragment.navArgs$delegate.getValue()).pinType;
                        int text;
                        // The same three-way choice as above, but each type gets its
                        // confirmation-step title, so each type has a separate title for each
                        // step.
                        int hashCode2 = pinType2.hashCode();
                        if (hashCode2 != -221055413) {
                            if (hashCode2 != 1101261584) {
                                if (hashCode2 != 1143916296 || !pinType2.equals("pin_type_std")) {
                                    throw new IllegalArgumentException("Unknown PIN type");
                                }
                                text = 2132017283;
                            } else if (pinType2.equals("pin_type_fake")) {
                                text = 2132017281;
                            } else {
                                throw new IllegalArgumentException("Unknown PIN type");
                            }
                        } else if (pinType2.equals("pin_type_erase")) {
                            text = 2132017279;
                        } else {
                            throw new IllegalArgumentException("Unknown PIN type");
                        }
                        ((TextView) binding2.titleView).setText(text);
                        ArchiveManager pinBinding2 = fragment.binding;
                        h_2.b(pinBinding2);
                        EnteringConfirmationPin confirmationPin = (EnteringConfirmationPin) pinEvent;
                        ((PinBoardView) pinBinding2.pinBoard).updateDisplay(confirmationPin.length, confirmationPin.isSubmitAvailable);
                        return u_2.a;
                    }
                    // Reset and clear both empty the board, showing 0 digits with submit off, and
                    // leave the title unchanged.
                    if (h_2.a(pinEvent, PinResetAction.INSTANCE)) {
                        ArchiveManager binding3 = fragment.binding;
                        h_2.b(binding3);
                        ((PinBoardView) binding3.pinBoard).updateDisplay(0, false);
                    } else if (h_2.a(pinEvent, PinClearAction.INSTANCE)) {
                        ArchiveManager binding4 = fragment.binding;
                        h_2.b(binding4);
                        ((PinBoardView) binding4.pinBoard).updateDisplay(0, false);
                    } else if (h_2.a(pinEvent, PinFinishAction.INSTANCE)) {
                        a_2.k(fragment).n();
                    } else {
                        // Any other PinEvent reaching this handler throws.
                        throw new NoWhenBranchMatchedException();
                    }
                }
                return u_2.a;
            }
            default: {
                // The enum is read by ordinal: 0 (NONE) does nothing, 1 (PINS_IS_DIFFERENT) and 2
                // (PINS_CONFLICT) show their own dialog. Reordering PinCheckResult changes which
                // dialog appears, and a new constant throws NoWhenBranchMatchedException.
                int ordinal = ((PinCheckResult) value).ordinal();
                if (ordinal != 0) {
                    // NONE is the value written back after a dialog is shown. If it comes round to
                    // this handler again, ordinal 0 makes it a no-op.
                    PinCheckResult none = PinCheckResult.NONE;
                    CreatePinFragment fragment = this.this$0;
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        // Conflicting PINs get their own title and message, while the button text
                        // and TaskRunner are shared with the different-PINs dialog.
                        ConfirmDialogFragment.showDialog(fragment, 2132017277, fragment.getString(2132017276), 2132017311, null, null, null,
                                new TaskRunner(15, fragment), 56);
                        j0_2 checkResult = fragment.getPinViewModel().checkResult;
                        checkResult.i(null, none);
                    } else {
                        // PINs that differ show this dialog; afterwards the result is set back to
                        // NONE, just as in the conflict case.
                        ConfirmDialogFragment.showDialog(fragment, 2132017627, fragment.getString(2132017626), 2132017311, null, null, null,
                                new TaskRunner(15, fragment), 56);
                        j0_2 checkResult = fragment.getPinViewModel().checkResult;
                        checkResult.i(null, none);
                    }
                }
                return u_2.a;
            }
        }
    }
}

/*
 * Inflates a PIN keypad layout into this LinearLayout, requires its ten digit buttons, a text view
 * and two action buttons, and keeps them in a FolderFilesBinding; the constructor throws if any of
 * them is absent. Host code registers up to four callbacks through the setters and pushes display
 * state through updateDisplay, which rewrites the text and the enabled state of the clear and
 * submit buttons. Click listeners are attached in onAttachedToWindow and all four callback fields
 * are set to null in onDetachedFromWindow, so a host that reattaches this view must register its
 * callbacks again.
 */
package com.evdalin.hovka.ui.custom;

import D6.a_2;
import D6.l_2;

import app.folder.adapter.LongClickForwarder;

import widgets.DigitTransform;
import widgets.KeypadClickListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import app.ui.binding.FolderFilesBinding;

import e3.f_2;

import r6.i_2;

import w4.b_2;

public final class PinBoardView extends LinearLayout {
    public static final int DEFAULT_STYLE_ATTR = 0;
    /**
     * Final and assigned only on the constructor's success path, so every constructed instance
     * holds all thirteen child views non-null and they are never looked up again.
     */
    public final FolderFilesBinding binding;
    /**
     * The callback fields hold null until a setter stores a reference, and onDetachedFromWindow
     * sets all four back to null.
     */
    public a_2 submitPressedCallback;
    public a_2 clearPressedCallback;
    public a_2 clearAllPressedCallback;
    public kotlin.jvm.functions.Function1 charPressedCallback;

    public PinBoardView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Inflated with attachToRoot false and then added explicitly, so the inflated root becomes
        // this view's first child.
        View view = LayoutInflater.from(context).inflate(2131558430, this, false);
        addView(view);
        // missingId moves to each view's id just before that view is checked, so when a check
        // fails the throw below names the view whose lookup came back null; for example, if key3
        // is absent, key0 to key2 have passed and the message names key3's resource.
        int missingId = 2131362368;
        MaterialButton key0 = (MaterialButton) b_2.e(view, 2131362368);
        if (key0 != null) {
            missingId = 2131362369;
            MaterialButton key1 = (MaterialButton) b_2.e(view, 2131362369);
            if (key1 != null) {
                missingId = 2131362370;
                MaterialButton key2 = (MaterialButton) b_2.e(view, 2131362370);
                if (key2 != null) {
                    missingId = 2131362371;
                    MaterialButton key3 = (MaterialButton) b_2.e(view, 2131362371);
                    if (key3 != null) {
                        missingId = 2131362372;
                        MaterialButton key4 = (MaterialButton) b_2.e(view, 2131362372);
                        if (key4 != null) {
                            missingId = 2131362373;
                            MaterialButton key5 = (MaterialButton) b_2.e(view, 2131362373);
                            if (key5 != null) {
                                missingId = 2131362374;
                                MaterialButton key6 = (MaterialButton) b_2.e(view, 2131362374);
                                if (key6 != null) {
                                    missingId = 2131362375;
                                    MaterialButton key7 = (MaterialButton) b_2.e(view, 2131362375);
                                    if (key7 != null) {
                                        missingId = 2131362376;
                                        MaterialButton key8 = (MaterialButton) b_2.e(view, 2131362376);
                                        if (key8 != null) {
                                            missingId = 2131362377;
                                            MaterialButton key9 = (MaterialButton) b_2.e(view, 2131362377);
                                            if (key9 != null) {
                                                missingId = 2131362378;
                                                TextView pinText = (TextView) b_2.e(view, 2131362378);
                                                if (pinText != null) {
                                                    missingId = 2131362379;
                                                    MaterialButton clearButton = (MaterialButton) b_2.e(view, 2131362379);
                                                    if (clearButton != null) {
                                                        missingId = 2131362381;
                                                        MaterialButton submitButton = (MaterialButton) b_2.e(view,
                                                                2131362381);
                                                        if (submitButton != null) {
                                                            LinearLayout root = (LinearLayout) view;
                                                            binding = new FolderFilesBinding(key0, key1, key2, key3, key4,
                                                                    key5, key6, key7, key8, key9, pinText,
                                                                    clearButton, submitButton);
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the null checks failed; getResourceName turns missingId into a
        // readable resource name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Sets the callback to be invoked when a key is pressed.
     * @param callback The callback function to invoke.
     */
    public final void setOnCharPressedCallback(kotlin.jvm.functions.Function1 callback) {
        // Replaces any earlier callback, and passing null clears it.
        charPressedCallback = callback;
    }

    /**
     * Sets the callback to be invoked when the Clear button is pressed.
     * @param callback The callback function to invoke.
     */
    public final void setOnClearPressedCallback(a_2 callback) {
        clearPressedCallback = callback;
    }

    /**
     * Sets the callback to be invoked when Clear All is triggered.
     * @param callback The callback function to invoke.
     */
    public final void setOnClearAllPressedCallback(a_2 callback) {
        clearAllPressedCallback = callback;
    }

    /**
     * Updates the display with the current number of PIN digits entered.
     * Enables the Clear button when there is input and sets whether the submit button is enabled.
     * @param currentLength Current number of entered PIN characters.
     * @param submitEnabled Whether the submit button is enabled.
     */
    public final void updateDisplay(int currentLength, boolean submitEnabled) {
        // The view stores no length of its own, so the shown text and button states reflect only
        // the values passed in the last call here.
        FolderFilesBinding binding = this.binding;
        // One entry per entered digit, separated by spaces.
        binding.pinText.setText(i_2.Y(f_2.D(0, currentLength), " ", null, null, new DigitTransform(0), 30));
        // Clear is enabled only for a positive length, so 0 or a negative value disables it;
        // submit depends only on the caller's flag, so a length of 4 with submitEnabled false
        // gives an enabled clear and a disabled submit.
        boolean hasInput = currentLength > 0;
        ((MaterialButton) binding.clearButton).setEnabled(hasInput);
        ((MaterialButton) binding.submitButton).setEnabled(submitEnabled);
    }

    /**
     * Sets the callback to be invoked when the submit (check) button is pressed.
     * @param callback The callback function to invoke.
     */
    public final void setOnSubmitPressedCallback(a_2 callback) {
        submitPressedCallback = callback;
    }

    /** Attaches click listeners to the keypad buttons and action buttons. */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        FolderFilesBinding binding = this.binding;
        // setOnClickListener replaces the earlier listener, so repeated attaches do not stack
        // listeners. The integers do not follow the key digits (key1 gets 6, key7 gets 1, key8
        // gets 2), and each listener receives only this view and that number, so keep each
        // button's pairing when rearranging the wiring.
        binding.key0.setOnClickListener(new KeypadClickListener(this, 0));
        binding.key1.setOnClickListener(new KeypadClickListener(this, 6));
        binding.key2.setOnClickListener(new KeypadClickListener(this, 7));
        binding.key3.setOnClickListener(new KeypadClickListener(this, 8));
        binding.key4.setOnClickListener(new KeypadClickListener(this, 9));
        binding.key5.setOnClickListener(new KeypadClickListener(this, 10));
        binding.key6.setOnClickListener(new KeypadClickListener(this, 11));
        binding.key7.setOnClickListener(new KeypadClickListener(this, 1));
        ((MaterialButton) binding.key8).setOnClickListener(new KeypadClickListener(this, 2));
        ((MaterialButton) binding.key9).setOnClickListener(new KeypadClickListener(this, 3));
        // Clear gets 4 for a short click plus a separate LongClickForwarder for long presses, and
        // submit gets 5, so the values 0 to 11 are each used once across the twelve buttons.
        KeypadClickListener clearListener = new KeypadClickListener(this, 4);
        View clearButton = (MaterialButton) binding.clearButton;
        clearButton.setOnClickListener(clearListener);
        clearButton.setOnLongClickListener(new LongClickForwarder(2, this));
        ((MaterialButton) binding.submitButton).setOnClickListener(new KeypadClickListener(this, 5));
    }

    /** Clears the callbacks. */
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only the callbacks are cleared; the click listeners set on attach stay on the buttons
        // until the next attach replaces them.
        charPressedCallback = null;
        clearPressedCallback = null;
        clearAllPressedCallback = null;
        submitPressedCallback = null;
    }
}

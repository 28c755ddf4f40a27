/*
 * Handles clicks for two buttons, chosen by clickId. Id 0 calls n() on what a.a_2.k returns for
 * the fragment. Any other id reads the feedback field and shows an error on it when the text is
 * null or L6.j_2.a0 holds for it. Otherwise it reads email and message and starts
 * CheckConnectionContinuation on the fragment's contact view model.
 */
package app.feedback2;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.T_2;

import com.google.android.material.textfield.TextInputLayout;
import com.evdalin.hovka.ui.main.menu.ContactUsFragment;

import shared.NoteDetailsBinding;

public final class SendClickListener implements View.OnClickListener {
    public final int clickId;
    public final ContactUsFragment fragment;

    public SendClickListener(ContactUsFragment contactUsFragment, int i) {
        this.clickId = i;
        this.fragment = contactUsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.clickId) {
            case 0:
                a.a_2.k(this.fragment).n();
                return;
            default:
                ContactUsFragment contactUsFragment = this.fragment;
                NoteDetailsBinding noteDetailsBinding = contactUsFragment.binding;
                E6.h_2.b(noteDetailsBinding);
                TextInputLayout textInputLayout = (TextInputLayout) noteDetailsBinding.feedbackLayout;
                EditText editText = textInputLayout.getEditText();
                Editable text = editText != null ? editText.getText() : null;
                // A missing EditText gives null text, which is treated like rejected input, so
                // nothing is sent.
                if (text == null || L6.j_2.a0(text)) {
                    textInputLayout.setErrorEnabled(true);
                    textInputLayout.setError(contactUsFragment.p(2132017322));
                } else {
                    BinViewModel contactViewModel = contactUsFragment.getContactViewModel();
                    NoteDetailsBinding noteDetailsBinding2 = contactUsFragment.binding;
                    E6.h_2.b(noteDetailsBinding2);
                    EditText editText2 = ((TextInputLayout) noteDetailsBinding2.emailLayout).getEditText();
                    // String.valueOf on null yields the string "null", so a missing email EditText
                    // sends that text. The email is not checked here.
                    String email = String.valueOf(editText2 != null ? editText2.getText() : null);
                    NoteDetailsBinding noteDetailsBinding3 = contactUsFragment.binding;
                    E6.h_2.b(noteDetailsBinding3);
                    EditText editText3 = ((TextInputLayout) noteDetailsBinding3.feedbackLayout).getEditText();
                    // The message is read again from the same feedback field that was checked
                    // above, rather than reused from text.
                    String message = String.valueOf(editText3 != null ? editText3.getText() : null);
                    // Sending starts only from this branch, after the feedback check has passed.
                    O6.x.r(T_2.g(contactViewModel), null, 0, new CheckConnectionContinuation(contactViewModel, email, message, null), 3);
                }
                return;
        }
    }
}

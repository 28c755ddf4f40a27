package app.binding;

import android.widget.ScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of the contact-us form (layout 0x7f0d0042): e-mail and message fields, the send
 * button and the progress shown while sending.
 */
public final class NoteDetailsBinding {

    public final ScrollView root;
    public final TextInputLayout emailLayout;
    public final TextInputLayout messageLayout;
    public final CircularProgressIndicator progressIndicator;
    public final MaterialButton sendFeedbackBtn;

    public NoteDetailsBinding(ScrollView root, TextInputLayout emailLayout, TextInputLayout messageLayout,
            CircularProgressIndicator progressIndicator, MaterialButton sendFeedbackBtn) {
        this.root = root;
        this.emailLayout = emailLayout;
        this.messageLayout = messageLayout;
        this.progressIndicator = progressIndicator;
        this.sendFeedbackBtn = sendFeedbackBtn;
    }

    public ScrollView getRoot() {
        return root;
    }
}

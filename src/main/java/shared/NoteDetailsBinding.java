package shared;

import android.view.View;

/**
 * View binding of the contact-us form: e-mail and feedback input layouts, the send button and the
 * progress indicator. Fields are filled in by the fragment that inflates the layout; each is read
 * back with a cast to its view type.
 */
public final class NoteDetailsBinding {
    public final int kind;
    public Object rootView;
    public Object emailLayout;
    public Object feedbackLayout;
    public Object progressIndicator;
    public Object secondButton;

    public NoteDetailsBinding(int kind) {
        this.kind = kind;
    }

    public View getRoot() {
        return (View) rootView;
    }
}

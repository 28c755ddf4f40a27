package A;

import android.view.View;

/**
 * View binding of the "upload your first file" onboarding screen (a ScrollView with two pick
 * buttons, a skip button and a progress indicator). Fields are filled in by the fragment that
 * inflates the layout; each is read back with a cast to its view type.
 */
public final class NoteDetailsBinding {
    public final int kind;
    public Object rootView;
    public Object firstButton;
    public Object secondButton;
    public Object thirdButton;
    public Object progressIndicator;

    public NoteDetailsBinding(int kind) {
        this.kind = kind;
    }

    public View getRoot() {
        return (View) rootView;
    }
}

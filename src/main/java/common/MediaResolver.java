package common;

import android.view.View;

/**
 * View binding of the menu screen (its buttons: bin, back to the vault, and the last menu entry).
 * Fields are filled in by the fragment that inflates the layout; each is read back with a cast to
 * its view type.
 */
public final class MediaResolver {
    public Object rootView;
    public Object thirdButton;
    public Object fifthButton;
    public Object eighthButton;

    public View getRoot() {
        return (View) rootView;
    }
}

package backpress;

import androidx.fragment.app.Fragment;

/**
 * Back on the create-PIN screen (kind 4): leaves the screen through the navigation graph (up to the security
 * settings), so an unfinished PIN is dropped rather than the activity being finished (N1.DispatcherCallback's back).
 */
public final class BackPressedCallback extends N1.DispatcherCallback {

    public BackPressedCallback(int kind, Fragment fragment) {
        super(kind, fragment);
    }
}

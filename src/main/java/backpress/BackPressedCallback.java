package backpress;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Back on the create-PIN screen (kind 4): leaves the screen through the navigation graph (up to the security
 * settings), so an unfinished PIN is dropped rather than the activity being finished.
 */
public final class BackPressedCallback extends OnBackPressedCallback {
    public final int kind;
    public final Fragment fragment;

    public BackPressedCallback(int kind, Fragment fragment) {
        super(true);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        NavHostFragment.findNavController(fragment).navigateUp();
    }
}

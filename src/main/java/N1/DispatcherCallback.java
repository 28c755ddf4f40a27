package N1;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Back on the onboarding PIN screen (kind 6): leaves the screen through the navigation graph, back
 * to the previous onboarding step, so an unfinished PIN is dropped rather than the activity being
 * finished. Registered with the fragment as its lifecycle owner, so it is active only while the
 * screen is. The create-PIN screen's back (backpress.BackPressedCallback, kind 4) is the same.
 */
public class DispatcherCallback extends OnBackPressedCallback {
    public final int kind;
    public final Fragment fragment;

    public DispatcherCallback(int kind, Fragment fragment) {
        super(true);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        NavHostFragment.findNavController(this.fragment).navigateUp();
    }
}

package listeners;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Click listener of a screen's close button: leaves the screen by navigating up from the host
 * fragment (kind 27, the About screen). The kind is kept as given.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Fragment fragment;

    public ActionClickListener(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        NavHostFragment.findNavController(this.fragment).navigateUp();
    }
}

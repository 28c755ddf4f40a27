package M1;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.evdalin.hovka.R;

/**
 * The welcome screen's start button (kind 29): goes on to the feature pages of the onboarding.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final Fragment fragment;

    public ButtonClickListener(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        NavHostFragment.findNavController(fragment).navigate(R.id.show_features);
    }
}

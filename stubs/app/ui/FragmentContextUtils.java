// Bridges androidx.navigation.fragment.NavHostFragment.findNavController under the short name the code uses.
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

public final class FragmentContextUtils {
    private FragmentContextUtils() {
    }

    public static NavController getNavController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }
}

// Helper of the a.* bridges: NavHostFragment.findNavController(fragment), handed out as N1.F_2.
package a;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

final class NavLookup {
    private NavLookup() {
    }

    static N1.F_2 of(Fragment fragment) {
        return new N1.F_2(NavHostFragment.findNavController(fragment));
    }
}

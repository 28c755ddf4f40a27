// Bridges several library statics (one merged name): navController / findNavController =
// NavHostFragment.findNavController (handed out as N1.F_2); isContextFixDisabled / isHiltContext =
// FragmentGetContextFix.isFragmentGetContextFixDisabled.
package fragments;

import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;

public final class FragmentContextUtils {
    private FragmentContextUtils() {
    }

    public static N1.F_2 navController(Fragment fragment) {
        return new N1.F_2(NavHostFragment.findNavController(fragment));
    }

    public static N1.F_2 findNavController(Fragment fragment) {
        return new N1.F_2(NavHostFragment.findNavController(fragment));
    }

    public static boolean isContextFixDisabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static boolean isHiltContext(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}

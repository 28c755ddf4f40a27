// Bridges androidx.navigation.fragment.NavHostFragment.findNavController and
// dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled under the short name the code uses.
package app.ui.fragments;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

public final class FragmentContextUtils {
    private FragmentContextUtils() {
    }

    public static NavController findNavController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    public static boolean isHiltEnabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static boolean isHiltContext(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}

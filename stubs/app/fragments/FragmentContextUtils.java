// Bridges library statics under one merged name: findNavController = NavHostFragment.findNavController
// (navigation-fragment); isParentContextUsed = FragmentGetContextFix.isFragmentGetContextFixDisabled (hilt-android).
package app.fragments;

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

    public static boolean isParentContextUsed(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}

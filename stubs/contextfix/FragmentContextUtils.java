// Shim: bridges dagger.hilt.android.flags.FragmentGetContextFix (the first commit's short name for it).
package contextfix;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

public final class FragmentContextUtils {
    private FragmentContextUtils() {
    }

    public static boolean isGetContextFixDisabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}

// Bridges dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled (hilt-android).
package app.hilt.context;

import android.content.Context;
import dagger.hilt.android.flags.FragmentGetContextFix;

public final class FragmentContextUtils {
    private FragmentContextUtils() {
    }

    public static boolean isGetContextFixDisabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}

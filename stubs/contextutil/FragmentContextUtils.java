// Shim: bridges dagger.hilt.android.flags.FragmentGetContextFix (the short name the code uses for it);
// the code is contexts.FragmentContextUtils'.
package contextutil;

import android.content.Context;

public final class FragmentContextUtils extends contexts.FragmentContextUtils {
    private FragmentContextUtils() {
    }

    public static boolean isValidContext(Context context) {
        return isGetContextFixDisabled(context);
    }
}

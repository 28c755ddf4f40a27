// Bridges dagger.hilt.android.flags.FragmentGetContextFix. Its other short names of the same
// shape (a, contextfix, app.hilt.context, contextutil) extend this one.
package contexts;

import android.content.Context;
import dagger.hilt.android.flags.FragmentGetContextFix;

public class FragmentContextUtils {
    protected FragmentContextUtils() {
    }

    public static boolean isGetContextFixDisabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}

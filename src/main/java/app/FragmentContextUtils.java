package app;

import androidx.fragment.app.Fragment;

import extensions.LiveDataObserveKt;

/**
 * Fragment helpers used by the folder screen's Kotlin collectors.
 */
public final class FragmentContextUtils {
    private FragmentContextUtils() {
    }

    /** Shows message as a short toast, if the fragment is still attached. */
    public static void showToast(Fragment fragment, String message) {
        LiveDataObserveKt.showMessage(fragment, message);
    }
}

package extensions;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

/**
 * Fragment helpers of the folder screen.
 */
public final class LiveDataObserveKt {
    private LiveDataObserveKt() {
    }

    /** Shows message as a short toast, if the fragment is still attached. */
    public static void showMessage(Fragment fragment, String message) {
        if (fragment.getContext() == null) {
            return;
        }
        Toast.makeText(fragment.getContext(), message, Toast.LENGTH_SHORT).show();
    }
}

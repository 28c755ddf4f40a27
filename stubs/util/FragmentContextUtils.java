// Bridges several library statics (one merged name): findNavController = NavHostFragment.findNavController;
// isContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled;
// uuidToBytes = androidx.room.util.UUIDUtil.convertUUIDToByte.
package util;

import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.room.util.UUIDUtil;
import dagger.hilt.android.flags.FragmentGetContextFix;
import java.util.UUID;

public final class FragmentContextUtils {
    private FragmentContextUtils() {
    }

    public static NavController findNavController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    public static boolean isContextFixDisabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static byte[] uuidToBytes(UUID uuid) {
        return UUIDUtil.convertUUIDToByte(uuid);
    }
}

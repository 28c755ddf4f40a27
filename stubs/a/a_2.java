// Bridges several library statics (one merged name): k = NavHostFragment.findNavController;
// t = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled;
// e / h = androidx.room.util.UUIDUtil.convertByteToUUID / convertUUIDToByte;
// A = kotlin.io.ByteStreamsKt.readBytes; i = kotlin.io.ByteStreamsKt.copyTo.
package a;

import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.room.util.UUIDUtil;
import dagger.hilt.android.flags.FragmentGetContextFix;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;
import kotlin.io.ByteStreamsKt;

public final class a_2 {
    private a_2() {
    }

    public static N1.F_2 k(Fragment fragment) {
        return NavLookup.of(fragment);
    }

    public static boolean t(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static UUID e(byte[] bytes) {
        return UUIDUtil.convertByteToUUID(bytes);
    }

    public static byte[] h(UUID uuid) {
        return UUIDUtil.convertUUIDToByte(uuid);
    }

    public static byte[] A(InputStream input) {
        return ByteStreamsKt.readBytes(input);
    }

    public static long i(InputStream input, OutputStream output) {
        return ByteStreamsKt.copyTo(input, output, 8192);
    }
}

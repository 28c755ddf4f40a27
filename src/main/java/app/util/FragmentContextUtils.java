package app.util;

import java.util.UUID;

import androidx.room.util.UUIDUtil;

/**
 * Helpers shared by the Room adapters and the file lists: UUID columns are stored as 16 bytes.
 */
public final class FragmentContextUtils {

    private FragmentContextUtils() {
    }

    public static UUID uuidFromBytes(byte[] bytes) {
        return UUIDUtil.convertByteToUUID(bytes);
    }

    public static byte[] uuidToBytes(UUID uuid) {
        return UUIDUtil.convertUUIDToByte(uuid);
    }

    public static String formatSize(long size) {
        return FileSizeKt.formatFileSize(size);
    }
}

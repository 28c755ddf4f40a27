// Bridges androidx.room.util.UUIDUtil: uuidToBytes = convertUUIDToByte, bytesToUuid = convertByteToUUID.
package convert;

import androidx.room.util.UUIDUtil;
import java.util.UUID;

public final class FragmentContextUtils {
    private FragmentContextUtils() {
    }

    public static byte[] uuidToBytes(UUID uuid) {
        return UUIDUtil.convertUUIDToByte(uuid);
    }

    public static UUID bytesToUuid(byte[] bytes) {
        return UUIDUtil.convertByteToUUID(bytes);
    }
}

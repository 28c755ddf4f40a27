// Bridges androidx.camera.core.internal.utils.SizeUtil (camera-core): REFERENCE_SIZE = RESOLUTION_VGA, area = getArea.
package camera;

import android.util.Size;
import androidx.camera.core.internal.utils.SizeUtil;

public final class SizeHelper {
    private SizeHelper() {
    }

    public static final Size REFERENCE_SIZE = SizeUtil.RESOLUTION_VGA;

    public static int area(Size size) {
        return SizeUtil.getArea(size);
    }
}

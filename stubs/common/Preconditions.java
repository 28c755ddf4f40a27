// Bridges androidx.room.util.StringUtil.appendPlaceholders (arguments in the other order).
package common;

import androidx.room.util.StringUtil;

public final class Preconditions {
    private Preconditions() {
    }

    public static void appendPlaceholders(int count, StringBuilder builder) {
        StringUtil.appendPlaceholders(builder, count);
    }
}

// Bridges library helpers the shrinker merged under one name: A = androidx.room.util.CursorUtil
// .getColumnIndexOrThrow (room-runtime), O = kotlin.ResultKt.throwOnFailure (kotlin-stdlib),
// w = com.google.android.material.color.MaterialColors.getColor(Context, attr, default) (material).
package C;

import android.content.Context;
import android.database.Cursor;

public final class p_2 {
    private p_2() {
    }

    public static int A(Cursor cursor, String name) {
        return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    public static void O(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static int w(Context context, int attr, int defaultValue) {
        return com.google.android.material.color.MaterialColors.getColor(context, attr, defaultValue);
    }
}

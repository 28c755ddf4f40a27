// Bridges two library helpers the shrinker merged under one name: kotlin.ResultKt.throwOnFailure
// (kotlin-stdlib) and androidx.room.util.CursorUtil.getColumnIndex (room-runtime).
package app.media;

import android.database.Cursor;

public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static int getColumnIndex(Cursor cursor, String name) {
        return androidx.room.util.CursorUtil.getColumnIndex(cursor, name);
    }
}

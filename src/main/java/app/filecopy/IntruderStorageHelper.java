/*
 * Resolves a private app directory named ip_storage and an icon size in pixels scaled by screen
 * density, and exposes the same directory under two fields.
 */
package app.filecopy;

import android.content.Context;

import java.io.File;

public final class IntruderStorageHelper {
    public final File storageDir;
    public final int iconSize;
    // The name the notification screens read the photo directory under.
    public final File directory;

    public IntruderStorageHelper(Context appContext) {
        E6.h_2.e(appContext, "appContext");
        storageDir = appContext.getDir("ip_storage", Context.MODE_PRIVATE);
        // This converts 64 density-independent pixels to pixels and truncates the result, so a
        // density of 2.0 gives 128.
        iconSize = (int) (appContext.getResources().getDisplayMetrics().density * 64);
        directory = storageDir;
    }
}

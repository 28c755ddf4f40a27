package app.network;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.ContextCompat;

/**
 * Tells whether the app may read the device's files, which the file picker needs before it lists
 * anything (kind 1: all-files access on Android 11 and later, the storage permissions before).
 * The picker checks it on start and polls it after sending the user to the system settings.
 */
public final class NetworkMonitor {

    public final Context context;
    public final int kind;

    public NetworkMonitor(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    /** Whether access is granted now. */
    public boolean isConnected() {
        return hasStorageAccess();
    }

    /** Whether access has become available (polled while the user is in the settings). */
    public boolean isAvailable() {
        return hasStorageAccess();
    }

    private boolean hasStorageAccess() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        }
        return granted("android.permission.READ_EXTERNAL_STORAGE")
                && granted("android.permission.WRITE_EXTERNAL_STORAGE");
    }

    private boolean granted(String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}

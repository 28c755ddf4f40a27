// Bridges androidx.activity.result.contract.ActivityResultContracts, which R8 merged into one class
// chosen by kind: 1 = OpenDocument (String[] -> Uri), 2 = PickVisualMedia (PickVisualMediaRequest ->
// Uri), 3 = access to all files (no input -> Boolean: on Android 11 and later the system's
// all-files-access settings page for this app, then Environment.isExternalStorageManager(); before, the
// read and write storage permissions, all granted), 4 = RequestPermission (String -> Boolean),
// 5 = TakePicture, other kinds = StartActivityForResult. The same name was also used as a result callback that does
// nothing with the result (MainActivity's in-app update: the update manager reports through its own
// listener).
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import java.util.Map;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

public class G_2 extends ActivityResultContract<Object, Object> implements ActivityResultCallback<Object> {
    public final int kind;
    private final ActivityResultContract delegate;

    public G_2(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                delegate = new ActivityResultContracts.OpenDocument();
                break;
            case 2:
                delegate = new ActivityResultContracts.PickVisualMedia();
                break;
            case 3:
                delegate = new ActivityResultContracts.RequestMultiplePermissions();
                break;
            case 4:
                delegate = new ActivityResultContracts.RequestPermission();
                break;
            case 5:
                delegate = new ActivityResultContracts.TakePicture();
                break;
            default:
                delegate = new ActivityResultContracts.StartActivityForResult();
                break;
        }
    }

    private static final String[] STORAGE_PERMISSIONS = {
            "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private static boolean allFilesAccessBySettings() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    private static Boolean allGranted(Object result) {
        if (!(result instanceof Map) || ((Map<?, ?>) result).isEmpty()) {
            return Boolean.FALSE;
        }
        for (Object granted : ((Map<?, ?>) result).values()) {
            if (!Boolean.TRUE.equals(granted)) {
                return Boolean.FALSE;
            }
        }
        return Boolean.TRUE;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        if (kind == 3) {
            if (allFilesAccessBySettings()) {
                return new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                        Uri.parse("package:" + context.getPackageName()));
            }
            return delegate.createIntent(context, STORAGE_PERMISSIONS);
        }
        return delegate.createIntent(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        if (kind == 3) {
            if (allFilesAccessBySettings()) {
                return Environment.isExternalStorageManager();
            }
            return allGranted(delegate.parseResult(resultCode, intent));
        }
        return delegate.parseResult(resultCode, intent);
    }

    @Override
    public SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        if (kind == 3) {
            if (allFilesAccessBySettings()) {
                return Environment.isExternalStorageManager() ? new SynchronousResult<>(Boolean.TRUE) : null;
            }
            SynchronousResult<?> granted = delegate.getSynchronousResult(context, STORAGE_PERMISSIONS);
            return granted == null ? null : new SynchronousResult<>(allGranted(granted.getValue()));
        }
        return delegate.getSynchronousResult(context, input);
    }

    @Override
    public void onActivityResult(Object result) {
    }
}

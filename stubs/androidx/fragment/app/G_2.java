// Bridges androidx.activity.result.contract.ActivityResultContracts, which R8 merged into one class
// chosen by kind: 1 = OpenDocument (String[] -> Uri), 2 = PickVisualMedia (PickVisualMediaRequest ->
// Uri), 3 = RequestMultiplePermissions, 4 = RequestPermission (String -> Boolean), 5 = TakePicture,
// other kinds = StartActivityForResult. The same name was also used as a result callback that does
// nothing with the result (MainActivity's in-app update: the update manager reports through its own
// listener).
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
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

    @Override
    public Intent createIntent(Context context, Object input) {
        return delegate.createIntent(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return delegate.parseResult(resultCode, intent);
    }

    @Override
    public SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        return delegate.getSynchronousResult(context, input);
    }

    @Override
    public void onActivityResult(Object result) {
    }
}

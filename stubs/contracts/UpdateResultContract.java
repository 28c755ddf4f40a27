// Shim: bridges androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult
// (final in the library, so this delegates to one; the int is the merged class's kind, 20).
package contracts;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

public class UpdateResultContract extends ActivityResultContract<IntentSenderRequest, ActivityResult> {
    public final int kind;
    private final ActivityResultContracts.StartIntentSenderForResult delegate =
            new ActivityResultContracts.StartIntentSenderForResult();

    public UpdateResultContract(int kind) {
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, IntentSenderRequest input) {
        return delegate.createIntent(context, input);
    }

    @Override
    public ActivityResult parseResult(int resultCode, Intent intent) {
        return delegate.parseResult(resultCode, intent);
    }
}

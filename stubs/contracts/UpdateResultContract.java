// Shim: bridges androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult
// (the short name the code uses for it; the int is the merged class's kind, 20). The real class is final: delegate.
package contracts;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

public class UpdateResultContract extends ActivityResultContract<IntentSenderRequest, ActivityResult> {
    public final int kind;
    private final ActivityResultContracts.StartIntentSenderForResult contract = new ActivityResultContracts.StartIntentSenderForResult();

    public UpdateResultContract(int kind) {
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, IntentSenderRequest input) {
        return contract.createIntent(context, input);
    }

    @Override
    public ActivityResult parseResult(int resultCode, Intent intent) {
        return contract.parseResult(resultCode, intent);
    }
}

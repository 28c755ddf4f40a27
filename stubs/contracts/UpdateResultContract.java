// Shim: bridges androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult
// (the first commit's short name for it; the int is the merged class's kind, 20).
package contracts;

import androidx.activity.result.contract.ActivityResultContracts;

public class UpdateResultContract extends ActivityResultContracts.StartIntentSenderForResult {
    public final int kind;

    public UpdateResultContract(int kind) {
        this.kind = kind;
    }
}

// Bridges androidx.activity.result.contract.ActivityResultContracts (merged by kind, see G_2).
package androidx.fragment.app;

public class PermissionRequestContract extends G_2 {
    public PermissionRequestContract(int kind) {
        super(kind);
    }
}

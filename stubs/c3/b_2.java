// Bridges com.google.android.gms.common.wrappers.Wrappers.packageManager(context): a PackageManager
// wrapper whose X is the context it reads through.
package c3;

import android.content.Context;

public final class b_2 {
    public final Context X;

    private b_2(Context context) {
        this.X = context;
    }

    public static b_2 a(Context context) {
        return new b_2(context);
    }
}

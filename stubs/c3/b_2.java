// Shim: play-services-basement's PackageManagerWrapper (what Wrappers.packageManager(context) hands out) under its
// short name; X is the context it reads through (the wrapper's own).
package c3;

import android.content.Context;
import com.google.android.gms.common.wrappers.PackageManagerWrapper;

public final class b_2 extends PackageManagerWrapper {
    public final Context X;

    private b_2(Context context) {
        super(context);
        this.X = zza;
    }

    public static b_2 a(Context context) {
        return new b_2(context);
    }
}

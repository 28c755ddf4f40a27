// Bridges library statics merged under one name: c = dagger.internal.Preconditions.checkNotNull;
// b(count, sb) = androidx.room.util.StringUtil.appendPlaceholders(sb, count); p(activity) = the
// NavController of the activity's NavHostFragment (handed out as N1.F_2); y(context, attr, default) =
// the boolean value of a theme attribute (MaterialAttributes.resolveBoolean).
package K4;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.room.util.StringUtil;

public final class v0 {
    private v0() {
    }

    public static <T> T c(T reference) {
        return dagger.internal.Preconditions.checkNotNull(reference);
    }

    public static void b(int count, StringBuilder builder) {
        StringUtil.appendPlaceholders(builder, count);
    }

    public static N1.F_2 p(Activity activity) {
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NavHostFragment) {
                return new N1.F_2(((NavHostFragment) fragment).getNavController());
            }
        }
        throw new IllegalStateException("Activity " + activity + " does not have a NavHostFragment");
    }

    public static boolean y(Context context, int attributeResId, boolean defaultValue) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attributeResId, value, true)
                && value.type == TypedValue.TYPE_INT_BOOLEAN) {
            return value.data != 0;
        }
        return defaultValue;
    }
}

// Bridges library statics merged under one name: c = dagger.internal.Preconditions.checkNotNull;
// b(count, sb) = androidx.room.util.StringUtil.appendPlaceholders(sb, count); p(activity) =
// Navigation.findNavController(activity, the nav host's id) (handed out as N1.F_2); y(context, attr, default) =
// the boolean value of a theme attribute (MaterialAttributes.resolveBoolean).
package K4;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import androidx.navigation.Navigation;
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
        return new N1.F_2(Navigation.findNavController(activity, com.evdalin.hovka.R.id.nav_host_fragment));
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

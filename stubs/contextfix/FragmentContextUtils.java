// Bridges dagger.hilt.android.flags.FragmentGetContextFix under another short name; the code is contexts.FragmentContextUtils'.
package contextfix;

public final class FragmentContextUtils extends contexts.FragmentContextUtils {
    private FragmentContextUtils() {
    }
}

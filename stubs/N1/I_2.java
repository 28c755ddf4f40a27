// Bridges androidx.navigation.NavOptions (same constructor arguments; options is the real one).
package N1;

import androidx.navigation.NavOptions;

public class I_2 {
    public final NavOptions options;

    public I_2(boolean singleTop, boolean restoreState, int popUpToId, boolean popUpToInclusive,
            boolean popUpToSaveState, int enterAnim, int exitAnim, int popEnterAnim, int popExitAnim) {
        this.options = new NavOptions(singleTop, restoreState, popUpToId, popUpToInclusive, popUpToSaveState,
                enterAnim, exitAnim, popEnterAnim, popExitAnim);
    }
}

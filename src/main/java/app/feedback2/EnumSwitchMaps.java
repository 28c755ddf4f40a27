/*
 * Builds the case numbers that SendStateObserver uses for SendResult once, at class load, so its
 * dispatch does not rest on declaration order.
 */
package app.feedback2;

// Maps SendResult ordinals to the 1-based indices used by switch statements.
public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$app$feedback2$SendResult;

    static {
        // The array is sized by values().length, so any constant without an entry below keeps 0,
        // and SendStateObserver throws on that value.
        int[] map = new int[SendResult.values().length];
        try {
            map[SendResult.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[SendResult.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[SendResult.NO_CONNECTION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$feedback2$SendResult = map;
    }
}

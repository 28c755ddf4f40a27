// Bridges the compiler's outlines for data-class toString and hashCode; the code is app.util.StringUtils'.
package A1;

public final class StringUtils extends app.util.StringUtils {
    private StringUtils() {
    }

    /** (hash + value.hashCode()) * multiplier */
    public static int addStringHash(int hash, int multiplier, String value) {
        return combineHash(hash, multiplier, value);
    }
}

// Bridges the compiler's outlines for data-class toString and hashCode (combineHash, appendAndClose);
// the code is strings.StringUtils' and app.util.StringUtils'.
package common;

public final class StringUtils extends strings.StringUtils {
    private StringUtils() {
    }
}

// Bridges dagger.hilt.internal.Preconditions.checkState under another short name; the code is c3.Checks'.
package check;

public final class Checks extends c3.Checks {
    private Checks() {
    }
}

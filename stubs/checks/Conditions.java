// Bridges dagger.hilt.internal.Preconditions.checkState under another short name; the code is c3.Checks'.
package checks;

public final class Conditions extends c3.Checks {
    private Conditions() {
    }
}

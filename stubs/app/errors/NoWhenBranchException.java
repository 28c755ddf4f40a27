// Bridges kotlin.NoWhenBranchMatchedException under the short name the code uses.
package app.errors;

public class NoWhenBranchException extends kotlin.NoWhenBranchMatchedException {
    public NoWhenBranchException() {
        super();
    }
}

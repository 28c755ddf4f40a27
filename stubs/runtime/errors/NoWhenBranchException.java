// Bridges kotlin.NoWhenBranchMatchedException (kotlin-stdlib).
package runtime.errors;

public class NoWhenBranchException extends kotlin.NoWhenBranchMatchedException {
    public NoWhenBranchException() {
        super();
    }
}

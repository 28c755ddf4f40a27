// Bridges kotlin.NoWhenBranchMatchedException (kotlin-stdlib).
package errors;

public class NoWhenBranchException extends kotlin.NoWhenBranchMatchedException {
    public NoWhenBranchException(Throwable cause) {
        super(cause);
    }
}

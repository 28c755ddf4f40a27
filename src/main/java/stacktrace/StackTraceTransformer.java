/*
 * Contract that maps one array of stack trace elements to another.
 */
package stacktrace;

public interface StackTraceTransformer {
    StackTraceElement[] transform(StackTraceElement[] stackTrace);
}

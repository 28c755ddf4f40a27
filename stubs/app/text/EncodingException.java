// Stand-in for firebase-encoders (com.google.firebase.encoders, not served here): EncodingException.
package app.text;

public final class EncodingException extends RuntimeException {
    public EncodingException(String message) {
        super(message);
    }

    public EncodingException(String message, Exception cause) {
        super(message, cause);
    }
}

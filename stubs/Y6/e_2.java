// Bridges kotlinx.serialization.SerializationException (e7.a_2 hands on a decoding failure as one).
package Y6;

import kotlinx.serialization.SerializationException;

public class e_2 extends SerializationException {
    public e_2(String message) {
        super(message);
    }

    public e_2(String message, Throwable cause) {
        super(message, cause);
    }
}

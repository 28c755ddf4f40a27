// Stand-in for firebase-encoders (com.google.firebase.encoders, not served here): Encoder, under the short name the code uses.
package app.text;

import java.io.IOException;

public interface Encoder<TValue, TContext> {
    void encode(TValue value, TContext context) throws IOException;
}

// Stand-in for firebase-encoders (com.google.firebase.encoders, not served here): ValueEncoderContext (takes one plain value).
package app.text;

import java.io.IOException;

public interface TextSink {
    TextSink add(String value) throws IOException;

    TextSink add(boolean value) throws IOException;
}

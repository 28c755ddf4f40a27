// Stand-in for firebase-encoders (com.google.firebase.encoders, not served here): ValueEncoder, an Encoder that writes a single
// value into a value context (here app.text.TextSink = ValueEncoderContext).
package app.text;

public interface ValueEncoderLookup<T> extends Encoder<T, TextSink> {
}

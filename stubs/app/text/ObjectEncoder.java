// Stand-in for firebase-encoders (com.google.firebase.encoders, not served here): ObjectEncoder, an Encoder that writes into an
// object context (here app.text.ValueEncoder = ObjectEncoderContext).
package app.text;

public interface ObjectEncoder<T> extends Encoder<T, ValueEncoder> {
}

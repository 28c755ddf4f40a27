// Shim: firebase-encoders' com.google.firebase.encoders.ValueEncoder (an Encoder that writes one value into a
// ValueEncoderContext, app.text.TextSink here) under the name the code uses.
package app.text;

public interface ValueEncoderLookup<T> extends com.google.firebase.encoders.ValueEncoder<T> {
}

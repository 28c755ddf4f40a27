/*
 * Single-use sink that ProtobufDataEncoder hands to a value encoder. The encoder sets the field
 * descriptor and inline flag before each call, and this class forwards one string or boolean to
 * the encoder's matching method. The used flag, which the encoder clears before every call, makes
 * a second add throw EncodingException.
 */
package app.proto;

import java.io.IOException;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import app.text.TextSink;

public final class ValueContext implements TextSink {
    public FieldDescriptor fieldDescriptor;
    public boolean used = false;
    /**
     * Passed on as skipDefault, so when true an empty string or false is omitted.
     */
    public boolean inline = false;
    public final ProtobufDataEncoder encoder;

    public ValueContext(ProtobufDataEncoder encoder) {
        this.encoder = encoder;
    }

    @Override
    public final TextSink add(String value) throws IOException {
        if (this.used) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.used = true;
        // Strings go through encodeObject, which writes them length-delimited under the stored
        // field.
        this.encoder.encodeObject(this.fieldDescriptor, value, this.inline);
        return this;
    }

    @Override
    public final TextSink add(boolean value) throws IOException {
        if (this.used) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.used = true;
        this.encoder.encodeInt(this.fieldDescriptor, value ? 1 : 0, this.inline);
        return this;
    }
}

/*
 * Object encoder whose behaviour is selected by kind. Kind 1 writes a Map.Entry as its key and
 * value through two field descriptors. Kind 0 and any other value throw EncodingException naming
 * the type that had no encoder. JsonObjectEncoderContext uses it as the fallback for objects with
 * no registered encoder.
 */
package json;

import app.proto.ProtobufDataEncoder;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import app.text.ValueEncoder;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements ObjectEncoder {
    public final int kind;

    public MapEntryEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        switch (kind) {
            case 0:
                ValueEncoder valueEncoder = (ValueEncoder) context;
                // Kinds 0 and the default act the same: the context is not used and the error
                // carries the object's canonical class name.
                throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
            case 1:
                Map.Entry entry = (Map.Entry) obj;
                ValueEncoder valueEncoder2 = (ValueEncoder) context;
                // Key and value go through the Object overload, so each is encoded by its own
                // runtime type and follows the context's null handling.
                valueEncoder2.add(ProtobufDataEncoder.KEY_DESCRIPTOR, entry.getKey());
                valueEncoder2.add(ProtobufDataEncoder.VALUE_DESCRIPTOR, entry.getValue());
                return;
            default:
                ValueEncoder valueEncoder3 = (ValueEncoder) context;
                throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
        }
    }
}

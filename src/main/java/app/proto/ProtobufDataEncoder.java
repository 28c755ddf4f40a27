/*
 * Encodes objects into protobuf wire format on an output stream. The add overloads and
 * encodeObject write a tag, the field number shifted left three bits OR'd with the wire type,
 * followed by a varint, fixed 32- or 64-bit, or length-delimited payload chosen by the value's
 * runtime type. Collections repeat the field, and map entries become nested messages. encodeNested
 * runs a nested encoder twice, first into a CountingOutputStream to learn the length prefix and
 * then into the real stream, swapping the shared out field in between. ValueContext reuses this
 * encoder for single custom values.
 */
package app.proto;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.ProtoEnum;
import com.google.firebase.encoders.proto.Protobuf;
import app.text.ValueEncoder;
import app.text.ValueEncoderLookup;
import json.MapEntryEncoder;

public final class ProtobufDataEncoder implements ValueEncoder {
    /**
     * Tag 1 descriptor, paired with VALUE_DESCRIPTOR at tag 2 to describe map entries.
     */
    public static final FieldDescriptor KEY_DESCRIPTOR;
    /**
     * Used as the object encoder for each map entry in encodeObject.
     */
    public static final MapEntryEncoder NULL_WRITER;
    public static final FieldDescriptor VALUE_DESCRIPTOR;
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    /**
     * Not final because encodeNested temporarily redirects it to a counting stream.
     */
    public OutputStream out;
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final ObjectEncoder fallbackEncoder;
    /**
     * One context reused for every value-encoder call; encodeObject resets its fields before each
     * call.
     */
    public final ValueContext valueContext = new ValueContext(this);

    static {
        Protobuf keyTag = AtProtobuf.builder().tag(1).build();
        KEY_DESCRIPTOR = FieldDescriptor.builder("key").withProperty(keyTag).build();
        Protobuf valueTag = AtProtobuf.builder().tag(2).build();
        VALUE_DESCRIPTOR = FieldDescriptor.builder("value").withProperty(valueTag).build();
        NULL_WRITER = new MapEntryEncoder(1);
    }

    public ProtobufDataEncoder(ByteArrayOutputStream byteArrayOutputStream, Map objectEncoders, Map valueEncoders, ObjectEncoder fallbackEncoder) {
        this.out = byteArrayOutputStream;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    /**
     * Throws EncodingException for a field without a Protobuf property, so every write path that
     * calls it requires tagged descriptors.
     */
    public static int getFieldNumber(FieldDescriptor fieldDescriptor) {
        Protobuf protobufTag = fieldDescriptor.getProperty(Protobuf.class);
        if (protobufTag != null) {
            return protobufTag.tag();
        }
        throw new EncodingException("Field has no @Protobuf config");
    }

    @Override
    public final ValueEncoder add(FieldDescriptor fieldDescriptor, double value) throws IOException {
        encodeDouble(fieldDescriptor, value, true);
        return this;
    }

    @Override
    public final ValueEncoder add(FieldDescriptor fieldDescriptor, long value) throws IOException {
        // Zero is the default value and is omitted entirely, with no tag written.
        if (value != 0L) {
            Protobuf protobufTag = fieldDescriptor.getProperty(Protobuf.class);
            if (protobufTag == null) {
                throw new EncodingException("Field has no @Protobuf config");
            }
            // Wire type 0 (varint) leaves the low three bits clear; for example field 3 gives tag
            // byte 24.
            writeVarInt32(protobufTag.tag() << 3);
            writeVarInt64(value);
        }
        return this;
    }

    @Override
    public final ValueEncoder add(FieldDescriptor fieldDescriptor, int value) throws IOException {
        encodeInt(fieldDescriptor, value, true);
        return this;
    }

    @Override
    public final ValueEncoder add(FieldDescriptor fieldDescriptor, Object obj) throws IOException {
        encodeObject(fieldDescriptor, obj, true);
        return this;
    }

    @Override
    public final ValueEncoder add(FieldDescriptor fieldDescriptor, boolean value) throws IOException {
        encodeInt(fieldDescriptor, value ? 1 : 0, true);
        return this;
    }

    public final void encodeDouble(FieldDescriptor fieldDescriptor, double value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0.0d) {
            return;
        }
        // Wire type 1 marks a fixed 64-bit value; for example field 2 gives (2<<3)|1 = 17.
        writeVarInt32((getFieldNumber(fieldDescriptor) << 3) | 1);
        // Writes the eight IEEE bytes in little-endian order.
        this.out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(value).array());
    }

    public final void encodeInt(FieldDescriptor fieldDescriptor, int value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0) {
            return;
        }
        Protobuf protobufTag = fieldDescriptor.getProperty(Protobuf.class);
        if (protobufTag != null) {
            // Varint wire type 0; false and zero were already skipped when skipDefault is set.
            writeVarInt32(protobufTag.tag() << 3);
            writeVarInt32(value);
            return;
        }
        throw new EncodingException("Field has no @Protobuf config");
    }

    public final void encodeObject(FieldDescriptor fieldDescriptor, Object obj, boolean skipDefault) throws IOException {
        if (obj == null) {
            return;
        }
        if (obj instanceof CharSequence) {
            CharSequence charSequence = (CharSequence) obj;
            if (skipDefault && charSequence.length() == 0) {
                return;
            }
            // Wire type 2 (length-delimited); the length prefix counts UTF-8 bytes, not chars, so
            // "é" has length 2.
            writeVarInt32((getFieldNumber(fieldDescriptor) << 3) | 2);
            byte[] bytes = charSequence.toString().getBytes(UTF_8);
            writeVarInt32(bytes.length);
            this.out.write(bytes);
            return;
        }
        // Each element repeats the same field, and skipDefault is false so zero or empty elements
        // are still written; null elements are skipped by the check at the top.
        if (obj instanceof Collection) {
            Iterator iterator = ((Collection) obj).iterator();
            while (iterator.hasNext()) {
                encodeObject(fieldDescriptor, iterator.next(), false);
            }
            return;
        }
        if (obj instanceof Map) {
            Iterator entries = ((Map) obj).entrySet().iterator();
            while (entries.hasNext()) {
                // Each entry becomes its own nested message under this field, and empty entries
                // are still written.
                encodeNested(NULL_WRITER, fieldDescriptor, (Map.Entry) entries.next(), false);
            }
            return;
        }
        if (obj instanceof Double) {
            encodeDouble(fieldDescriptor, ((Double) obj).doubleValue(), skipDefault);
            return;
        }
        if (obj instanceof Float) {
            float floatValue = ((Float) obj).floatValue();
            if (skipDefault && floatValue == 0.0f) {
                return;
            }
            // Wire type 5 marks a fixed 32-bit value written as four little-endian bytes.
            writeVarInt32((getFieldNumber(fieldDescriptor) << 3) | 5);
            this.out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(floatValue).array());
            return;
        }
        if (obj instanceof Number) {
            // Covers the other Number types as a varint; longValue truncates fractions, so a
            // BigDecimal 2.9 is written as 2.
            long longValue = ((Number) obj).longValue();
            if (skipDefault && longValue == 0) {
                return;
            }
            Protobuf protobufTag = fieldDescriptor.getProperty(Protobuf.class);
            if (protobufTag != null) {
                writeVarInt32(protobufTag.tag() << 3);
                writeVarInt64(longValue);
                return;
            }
            throw new EncodingException("Field has no @Protobuf config");
        }
        if (obj instanceof Boolean) {
            encodeInt(fieldDescriptor, ((Boolean) obj).booleanValue() ? 1 : 0, skipDefault);
            return;
        }
        if (!(obj instanceof byte[])) {
            // Lookups use the exact runtime class, so a subclass does not match an encoder
            // registered for its parent. The order is object encoders, value encoders,
            // ProtoEnum, Enum, then the fallback.
            ObjectEncoder objectEncoder = (ObjectEncoder) this.objectEncoders.get(obj.getClass());
            if (objectEncoder != null) {
                encodeNested(objectEncoder, fieldDescriptor, obj, skipDefault);
                return;
            }
            ValueEncoderLookup valueEncoder = (ValueEncoderLookup) this.valueEncoders.get(obj.getClass());
            if (valueEncoder != null) {
                ValueContext valueContext = this.valueContext;
                valueContext.used = false;
                valueContext.fieldDescriptor = fieldDescriptor;
                valueContext.inline = skipDefault;
                valueEncoder.encode(obj, valueContext);
                return;
            }
            if (obj instanceof ProtoEnum) {
                // Enums pass true for skipDefault, so number or ordinal 0 is omitted even inside a
                // collection.
                encodeInt(fieldDescriptor, ((ProtoEnum) obj).getNumber(), true);
                return;
            } else if (obj instanceof Enum) {
                encodeInt(fieldDescriptor, ((Enum) obj).ordinal(), true);
                return;
            } else {
                // Types with no registered encoder fall through to the fallback encoder as a
                // nested message.
                encodeNested(this.fallbackEncoder, fieldDescriptor, obj, skipDefault);
                return;
            }
        }
        byte[] bytes = (byte[]) obj;
        if (skipDefault && bytes.length == 0) {
            return;
        }
        // Byte arrays are written length-delimited like strings, without charset conversion.
        writeVarInt32((getFieldNumber(fieldDescriptor) << 3) | 2);
        writeVarInt32(bytes.length);
        this.out.write(bytes);
    }

    public final void encodeNested(ObjectEncoder objectEncoder, FieldDescriptor fieldDescriptor, Object obj, boolean skipDefault) throws IOException {
        CountingOutputStream countingOutputStream = new CountingOutputStream();
        countingOutputStream.count = 0L;
        try {
            OutputStream outputStream = this.out;
            // Redirects every write made by the nested encoder into the counter for the sizing
            // pass.
            this.out = countingOutputStream;
            try {
                objectEncoder.encode(obj, this);
                // Restores the real stream before the tag and prefix are written to it.
                this.out = outputStream;
                long length = countingOutputStream.count;
                countingOutputStream.close();
                // An empty nested message is omitted when defaults are skipped.
                if (skipDefault && length == 0) {
                    return;
                }
                writeVarInt32((getFieldNumber(fieldDescriptor) << 3) | 2);
                writeVarInt64(length);
                // The second pass writes the body for real; the encoder must produce the same
                // bytes both times, because the prefix was taken from the first pass.
                objectEncoder.encode(obj, this);
            } catch (Throwable inner) {
                // Restores the real stream on failure so later writes do not go to the discarded
                // counter.
                this.out = outputStream;
                throw inner;
            }
        } catch (Throwable outer) {
            try {
                countingOutputStream.close();
            } catch (Throwable closeFailure) {
                outer.addSuppressed(closeFailure);
            }
            throw outer;
        }
    }

    /**
     * Writes seven bits per byte, low bits first, with the high bit set on every byte except the
     * last; for example 300 gives AC 02. The unsigned shift works over 32 bits, so -1 gives FF FF
     * FF FF 0F.
     */
    public final void writeVarInt32(int value) throws IOException {
        while (true) {
            long widened = value;
            if ((widened & (-128)) == 0) {
                this.out.write(value & 127);
                return;
            } else {
                this.out.write((value & 127) | 128);
                value >>>= 7;
            }
        }
    }

    /**
     * Same scheme over 64 bits, so any negative long takes ten bytes.
     */
    public final void writeVarInt64(long value) throws IOException {
        while ((value & (-128)) != 0) {
            this.out.write((((int) value) & 127) | 128);
            value >>>= 7;
        }
        this.out.write(((int) value) & 127);
    }
}

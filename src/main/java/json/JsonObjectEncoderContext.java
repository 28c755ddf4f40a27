/*
 * Streams objects as JSON through an Android JsonWriter. It serves both as the field-level
 * callback that object encoders write into and as the bare value sink used by value encoders.
 * encode chooses a form by runtime type, in this order: null, numbers, byte arrays as Base64,
 * other arrays and collections as arrays, String-keyed maps as objects, registered object
 * encoders, registered value encoders, enums, and finally the fallback encoder. Object encoders
 * call back into the add overloads, which write a name and then a value, so nested data recurses
 * through encode and encodeField on one shared writer.
 */
package json;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.json.NumberedEnum;
import app.text.TextSink;
import app.text.ValueEncoder;
import app.text.ValueEncoderLookup;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class JsonObjectEncoderContext implements ValueEncoder, TextSink {

    public final boolean open = true;
    public final JsonWriter writer;
    /**
     * Maps an exact class to an ObjectEncoder that writes the instance as a JSON object of named
     * fields.
     */
    public final Map valueEncoders;
    /**
     * Maps an exact class to a ValueEncoderLookup such as PrimitiveValueEncoder, which writes one
     * bare value.
     */
    public final Map fieldEncoders;
    /**
     * Handles any non-enum object that neither map covers; the constructor only accepts a
     * MapEntryEncoder.
     */
    public final ObjectEncoder fallbackEncoder;
    /**
     * When true, encodeField omits null-valued fields entirely instead of writing the name with
     * null.
     */
    public final boolean ignoreNullValues;

    public JsonObjectEncoderContext(Writer writer, HashMap valueEncoders, HashMap fieldEncoders, MapEntryEncoder fallbackEncoder, boolean ignoreNullValues) {
        this.writer = new JsonWriter(writer);
        this.valueEncoders = valueEncoders;
        this.fieldEncoders = fieldEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    @Override // app.text.TextSink
    public final TextSink add(String str) throws IOException {
        checkOpen();
        // TextSink writes are bare values with no name, so they are only valid where JsonWriter
        // expects a value; elsewhere JsonWriter throws IllegalStateException.
        this.writer.value(str);
        return this;
    }

    @Override // app.text.TextSink
    public final TextSink add(boolean value) throws IOException {
        checkOpen();
        this.writer.value(value);
        return this;
    }

    @Override // app.text.ValueEncoder
    public final ValueEncoder add(FieldDescriptor field, double value) throws IOException {
        // Primitive overloads write the name and value directly without going through encode, so
        // these fields are always present whatever ignoreNullValues is set to.
        String name = field.getName();
        checkOpen();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(name);
        checkOpen();
        jsonWriter.value(value);
        return this;
    }

    @Override // app.text.ValueEncoder
    public final ValueEncoder add(FieldDescriptor field, long value) throws IOException {
        String name = field.getName();
        checkOpen();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(name);
        checkOpen();
        jsonWriter.value(value);
        return this;
    }

    @Override // app.text.ValueEncoder
    public final ValueEncoder add(FieldDescriptor field, int value) throws IOException {
        String name = field.getName();
        checkOpen();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(name);
        checkOpen();
        jsonWriter.value(value);
        return this;
    }

    @Override // app.text.ValueEncoder
    public final ValueEncoder add(FieldDescriptor field, Object obj) throws IOException {
        // Object values go through encodeField so that null skipping and type dispatch apply.
        encodeField(obj, field.getName());
        return this;
    }

    @Override // app.text.ValueEncoder
    public final ValueEncoder add(FieldDescriptor field, boolean value) throws IOException {
        String name = field.getName();
        checkOpen();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(name);
        checkOpen();
        jsonWriter.value(value);
        return this;
    }

    public final JsonObjectEncoderContext encode(Object obj) throws IOException {
        JsonWriter jsonWriter = this.writer;
        if (obj == null) {
            // A null passed straight to encode always becomes JSON null; only encodeField can drop
            // it.
            jsonWriter.nullValue();
        } else if (obj instanceof Number) {
            // Covers boxed primitives and other Number types; JsonWriter rejects NaN and
            // infinities with IllegalArgumentException unless it is lenient.
            jsonWriter.value((Number) obj);
        } else {
            Class<?> cls = obj.getClass();
            if (cls.isArray()) {
                if (obj instanceof byte[]) {
                    byte[] bytes = (byte[]) obj;
                    checkOpen();
                    // Byte arrays become one Base64 string rather than an array of numbers; flag 2
                    // is Base64.NO_WRAP, so there are no line breaks, e.g. {1,2,3} becomes "AQID".
                    jsonWriter.value(Base64.encodeToString(bytes, 2));
                } else {
                    jsonWriter.beginArray();
                    if (obj instanceof int[]) {
                        for (int i : (int[]) obj) {
                            jsonWriter.value(i);
                        }
                    } else if (obj instanceof long[]) {
                        for (long j : (long[]) obj) {
                            checkOpen();
                            jsonWriter.value(j);
                        }
                    } else if (obj instanceof double[]) {
                        for (double d : (double[]) obj) {
                            jsonWriter.value(d);
                        }
                    } else if (obj instanceof boolean[]) {
                        for (boolean flag : (boolean[]) obj) {
                            jsonWriter.value(flag);
                        }
                    } else if (obj instanceof Number[]) {
                        // Boxed number arrays recurse element by element, so null elements come
                        // out as JSON null.
                        for (Number number : (Number[]) obj) {
                            encode(number);
                        }
                    } else {
                        // Object arrays, nested arrays included, recurse through encode for each
                        // element.
                        for (Object element : (Object[]) obj) {
                            encode(element);
                        }
                    }
                    jsonWriter.endArray();
                }
            } else if (obj instanceof Collection) {
                Collection collection = (Collection) obj;
                // Output order follows the collection's iterator, so unordered sets give no fixed
                // order.
                jsonWriter.beginArray();
                Iterator it = collection.iterator();
                while (it.hasNext()) {
                    encode(it.next());
                }
                jsonWriter.endArray();
            } else if (obj instanceof Map) {
                Map map = (Map) obj;
                jsonWriter.beginObject();
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    Object key = entry.getKey();
                    try {
                        // A key that is not a String fails the cast and is rethrown as
                        // EncodingException naming the key and its class.
                        String str = (String) key;
                        encodeField(entry.getValue(), str);
                    } catch (ClassCastException e) {
                        throw new EncodingException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass()), e);
                    }
                }
                jsonWriter.endObject();
            } else {
                // The lookup uses the exact runtime class, so a subclass of a registered type does
                // not match and falls to the later branches.
                ObjectEncoder objectEncoder = (ObjectEncoder) this.valueEncoders.get(obj.getClass());
                if (objectEncoder != null) {
                    jsonWriter.beginObject();
                    // The encoder's add calls fill in the fields between the braces opened and
                    // closed here.
                    objectEncoder.encode(obj, this);
                    jsonWriter.endObject();
                } else {
                    ValueEncoderLookup valueEncoderLookup = (ValueEncoderLookup) this.fieldEncoders.get(obj.getClass());
                    if (valueEncoderLookup != null) {
                        // A value encoder writes a single bare value and gets no surrounding
                        // object.
                        valueEncoderLookup.encode(obj, this);
                    } else if (obj instanceof Enum) {
                        if (obj instanceof NumberedEnum) {
                            // Enums that implement NumberedEnum are written as their number;
                            // others are written by name(), so a constant RED becomes "RED".
                            int number = ((NumberedEnum) obj).getNumber();
                            checkOpen();
                            jsonWriter.value(number);
                        } else {
                            String name = ((Enum) obj).name();
                            checkOpen();
                            jsonWriter.value(name);
                        }
                    } else {
                        jsonWriter.beginObject();
                        // With a MapEntryEncoder of kind 1, this writes a Map.Entry as an object
                        // with key and value fields; with any other kind it throws
                        // EncodingException for the unregistered type.
                        this.fallbackEncoder.encode(obj, this);
                        jsonWriter.endObject();
                    }
                }
            }
        }
        return this;
    }

    public final JsonObjectEncoderContext encodeField(Object obj, String str) throws IOException {
        JsonWriter jsonWriter;
        // With ignoreNullValues set, a null value writes neither its name nor a value; otherwise
        // the name is followed by an explicit null.
        boolean skipNulls = this.ignoreNullValues;
        jsonWriter = this.writer;
        if (skipNulls) {
            if (obj != null) {
                checkOpen();
                jsonWriter.name(str);
                encode(obj);
            }
        } else {
            checkOpen();
            jsonWriter.name(str);
            if (obj == null) {
                jsonWriter.nullValue();
            } else {
                encode(obj);
            }
        }
        return this;
    }

    public final void checkOpen() {
        // Every write path calls this before using the writer, and it throws IllegalStateException
        // if the context is not open.
        if (!this.open) {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }
}

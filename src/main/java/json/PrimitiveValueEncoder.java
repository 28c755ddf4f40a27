/*
 * Writes a String for kind 0, or a Boolean for any other kind, as one bare value into a TextSink.
 */
package json;

import app.text.TextSink;
import app.text.ValueEncoderLookup;

import java.io.IOException;

public final class PrimitiveValueEncoder implements ValueEncoderLookup {
    public final int kind;

    public PrimitiveValueEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public final void encode(Object obj, Object sink) throws IOException {
        switch (kind) {
            case 0:
                String str = (String) obj;
                ((TextSink) sink).add(str);
                return;
            default:
                Boolean bool = (Boolean) obj;
                ((TextSink) sink).add(bool);
                return;
        }
    }
}

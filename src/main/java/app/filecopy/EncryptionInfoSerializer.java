/*
 * Converts EncryptionInfo to and from the encoded form by field index. The static block registers
 * three names whose order fixes indices 0, 1 and 2. c reads whatever indices appear, recording
 * each in a seen mask, and leaves missing ones to the null defaults of EncryptionInfo's seen-mask
 * constructor. b writes only non-null fields, unless the output asks for defaults. INSTANCE is the
 * only instance.
 */
package app.filecopy;

public final class EncryptionInfoSerializer implements c7.u_2 {
    public static final EncryptionInfoSerializer INSTANCE;
    private static final a7.g descriptor;

    static {
        EncryptionInfoSerializer serializer = new EncryptionInfoSerializer();
        INSTANCE = serializer;
        c7.K_2 generatedDescriptor = new c7.K_2("com.example.app.data.store.EncryptionInfo", serializer, 3);
        generatedDescriptor.j("noteEncryptionKey", true);
        generatedDescriptor.j("noteEncryptionIvParamSpec", true);
        generatedDescriptor.j("videoEncryptionKey", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Y6.a_2[] a() {
        // All three entries are built from the same string serializer, wrapped the same way, one
        // per field index.
        c7.V_2 stringSerializer = c7.V_2.a;
        return new Y6.a_2[]{Y6.a_2.of(z.c_2.r(stringSerializer)), Y6.a_2.of(z.c_2.r(stringSerializer)), Y6.a_2.of(z.c_2.r(stringSerializer))};
    }

    @Override
    public final Object c(f7.l_2 decoder) {
        E6.h_2.e(decoder, "decoder");
        final a7.g descriptor = d();
        final f7.l_2 input = decoder.L(descriptor);
        String _noteEncryptionKey = null;
        String _noteEncryptionIvParamSpec = null;
        String _videoEncryptionKey = null;
        int _seen1 = 0;
        boolean loop = true;
        while (loop) {
            int index = input.N(descriptor);
            switch (index) {
                case -1:
                    loop = false;
                    break;
                case 0:
                    // Each case sets its bit, so the constructor keeps the value read here even
                    // when it is null; a bit left clear also yields null, so both paths end the
                    // same.
                    _noteEncryptionKey = (String) input.P(descriptor, 0, c7.V_2.a, _noteEncryptionKey);
                    _seen1 |= 0x1;
                    break;
                case 1:
                    _noteEncryptionIvParamSpec = (String) input.P(descriptor, 1, c7.V_2.a, _noteEncryptionIvParamSpec);
                    _seen1 |= 0x2;
                    break;
                case 2:
                    _videoEncryptionKey = (String) input.P(descriptor, 2, c7.V_2.a, _videoEncryptionKey);
                    _seen1 |= 0x4;
                    break;
                default:
                    // An index outside 0 to 2 throws Y6.f_2, while -1 ends the loop.
                    throw new Y6.f_2(index);
            }
        }
        return new EncryptionInfo(_seen1, _noteEncryptionKey, _noteEncryptionIvParamSpec, _videoEncryptionKey);
    }

    @Override
    public final a7.g d() {
        return descriptor;
    }

    @Override
    public final void b(b7.b_2 encoder, Object obj) {
        EncryptionInfo self = (EncryptionInfo) obj;
        E6.h_2.e(encoder, "encoder");
        E6.h_2.e(self, "value");
        a7.g desc = this.d();
        b7.a_2 output = encoder.b(desc);
        boolean encodeDefaults = output.r(this.d());
        // Skipping null fields matches the decode side, where a missing field becomes null, so a
        // null reads back unchanged.
        if (encodeDefaults || self.noteEncryptionKey != null) {
            output.B(desc, 0, c7.V_2.a, self.noteEncryptionKey);
        }

        encodeDefaults = output.r(this.d());
        if (encodeDefaults || self.noteEncryptionIvParamSpec != null) {
            output.B(desc, 1, c7.V_2.a, self.noteEncryptionIvParamSpec);
        }

        encodeDefaults = output.r(this.d());
        if (encodeDefaults || self.videoEncryptionKey != null) {
            output.B(desc, 2, c7.V_2.a, self.videoEncryptionKey);
        }

        output.n(desc);
    }
}

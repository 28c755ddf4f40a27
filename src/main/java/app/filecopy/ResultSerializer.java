/*
 * Serializer for OtherSettings with three boolean elements at indices 0 to 2. Encoding writes a
 * flag only when the flag is true or cmpEncoder.r reports true, so false flags may be left out.
 * Decoding reads element indices in whatever order they arrive and records each one seen in a bit
 * mask. It then hands that mask to the OtherSettings mask constructor, so omitted flags become
 * false.
 */
package app.filecopy;

public final class ResultSerializer implements c7.u_2 {
    public static final ResultSerializer INSTANCE = new ResultSerializer();
    private static final a7.g descriptor;

    static {
        // The order in which elements are registered here fixes the indices 0, 1 and 2 that b and
        // c rely on. The serial name must stay as it is, because it identifies this descriptor.
        c7.K_2 pluginGeneratedSerialDescriptor = new c7.K_2("com.example.hovka.data.store.OtherSettings", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.j("doNotShowAllFilesAccessDialog", true);
        pluginGeneratedSerialDescriptor.j("deleteOriginalFilesEnabled", true);
        pluginGeneratedSerialDescriptor.j("binAutoCleanerEnabled", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Y6.a_2[] a() {
        // One boolean serializer per element, listed in descriptor order.
        c7.c_2 booleanSerializer = c7.c_2.a;
        return new Y6.a_2[]{booleanSerializer, booleanSerializer, booleanSerializer};
    }

    @Override
    public final void b(b7.b_2 encoder, Object obj) {
        OtherSettings settings = (OtherSettings) obj;
        E6.h_2.e(encoder, "encoder");
        E6.h_2.e(settings, "value");
        a7.g serialDescriptor = ResultSerializer.descriptor;
        b7.a_2 cmpEncoder = encoder.b(serialDescriptor);
        boolean encodeDefault = cmpEncoder.r(serialDescriptor);
        boolean doNotShowAllFilesAccessDialog = settings.doNotShowAllFilesAccessDialog;
        // Each flag is checked on its own. For example, settings (false, true, false) with r
        // returning false write only index 1.
        if (encodeDefault || doNotShowAllFilesAccessDialog) {
            cmpEncoder.D(serialDescriptor, 0, doNotShowAllFilesAccessDialog);
        }
        boolean encodeDefault2 = cmpEncoder.r(serialDescriptor);
        boolean deleteOriginalFilesEnabled = settings.deleteOriginalFilesEnabled;
        if (encodeDefault2 || deleteOriginalFilesEnabled) {
            cmpEncoder.D(serialDescriptor, 1, deleteOriginalFilesEnabled);
        }
        boolean encodeDefault3 = cmpEncoder.r(serialDescriptor);
        boolean binAutoCleanerEnabled = settings.binAutoCleanerEnabled;
        if (encodeDefault3 || binAutoCleanerEnabled) {
            cmpEncoder.D(serialDescriptor, 2, binAutoCleanerEnabled);
        }
        // Ends the structure that encoder.b opened, after all three elements have been considered.
        cmpEncoder.n(serialDescriptor);
    }

    @Override
    public final Object c(f7.l_2 decoder) {
        E6.h_2.e(decoder, "decoder");
        a7.g serialDescriptor = ResultSerializer.descriptor;
        f7.l_2 input = decoder.L(serialDescriptor);
        int i = 1;
        int seenMask = 0;
        boolean flag = false;
        boolean flag2 = false;
        boolean flag3 = false;
        // The loop runs until the decoder returns -1. Each of indices 0 to 2 sets its flag and its
        // mask bit, and any other index throws Y6.f_2 carrying that index.
        while (i != 0) {
            int index = input.N(serialDescriptor);
            if (index == -1) {
                i = 0;
            } else if (index == 0) {
                flag = input.M(serialDescriptor, 0);
                seenMask |= 1;
            } else if (index == 1) {
                flag2 = input.M(serialDescriptor, 1);
                seenMask |= 2;
            } else {
                if (index != 2) {
                    throw new Y6.f_2(index);
                }
                flag3 = input.M(serialDescriptor, 2);
                seenMask |= 4;
            }
        }
        // For example, input containing only binAutoCleanerEnabled=true gives seenMask 4, flag3
        // true, and the other two flags false.
        return new OtherSettings(seenMask, flag, flag2, flag3);
    }

    @Override
    public final a7.g d() {
        return descriptor;
    }
}

// Bridges kotlinx.serialization.encoding.Encoder (a view of the library's encoder): b = beginStructure.
package b7;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

public class b_2 {
    public final Encoder encoder;

    public b_2(Encoder encoder) {
        this.encoder = encoder;
    }

    public final a_2 b(SerialDescriptor descriptor) {
        return new a_2(encoder.beginStructure(descriptor));
    }
}

// Bridges dagger.hilt.internal.Preconditions.checkState (c3.Checks') and
// kotlinx.serialization.descriptors.SerialDescriptorsKt.buildSerialDescriptor (one merged name).
package checks;

import kotlin.jvm.functions.Function1;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;

public class Checks extends c3.Checks {
    protected Checks() {
    }

    public static SerialDescriptor buildSerialDescriptor(String serialName, SerialKind kind, SerialDescriptor[] typeParameters, Function1 builderAction) {
        return SerialDescriptorsKt.buildSerialDescriptor(serialName, kind, typeParameters, builderAction);
    }
}

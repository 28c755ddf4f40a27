// Bridges several library statics (one merged name): i = dagger.hilt.internal.Preconditions.checkState;
// f = kotlinx.serialization.descriptors.SerialDescriptorsKt.buildSerialDescriptor.
package c3;

import kotlin.jvm.functions.Function1;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;

public final class a_2 {
    private a_2() {
    }

    public static void i(boolean expression, String errorMessage) {
        dagger.hilt.internal.Preconditions.checkState(expression, errorMessage);
    }

    public static SerialDescriptor f(String serialName, SerialKind kind, SerialDescriptor[] typeParameters, Function1 builderAction) {
        return SerialDescriptorsKt.buildSerialDescriptor(serialName, kind, typeParameters, builderAction);
    }
}

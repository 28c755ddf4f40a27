// Bridges kotlinx.serialization.internal.EnumDescriptor (final in the library): a generated
// descriptor of kind ENUM whose elements are the constants' names, added through K_2.j.
package c7;

import kotlinx.serialization.descriptors.SerialKind;

public class q_2 extends K_2 {
    public q_2(String serialName, int elementsCount) {
        super(serialName, null, elementsCount);
    }

    @Override
    public SerialKind getKind() {
        return SerialKind.ENUM.INSTANCE;
    }
}

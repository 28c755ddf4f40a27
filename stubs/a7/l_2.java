// Bridges kotlinx.serialization.descriptors.StructureKind: e = LIST, f = MAP, g = OBJECT.
package a7;

import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;

public final class l_2 {
    public static final SerialKind e = StructureKind.LIST.INSTANCE;
    public static final SerialKind f = StructureKind.MAP.INSTANCE;
    public static final SerialKind g = StructureKind.OBJECT.INSTANCE;

    private l_2() {
    }
}

// Bridges kotlinx.serialization.internal.PluginGeneratedSerialDescriptor: j(name, optional) = addElement.
package c7;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public class K_2 extends PluginGeneratedSerialDescriptor implements a7.g {
    public K_2(String serialName, GeneratedSerializer<?> generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }

    public final void j(String name, boolean isOptional) {
        addElement(name, isOptional);
    }
}

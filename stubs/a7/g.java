// Bridges kotlinx.serialization.descriptors.SerialDescriptor: i = isElementOptional, b = kind,
// f = isNullable, h = getElementDescriptor.
package a7;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

public interface g extends SerialDescriptor {
    default boolean i(int index) {
        return isElementOptional(index);
    }

    default SerialKind b() {
        return getKind();
    }

    default boolean f() {
        return isNullable();
    }

    default g h(int index) {
        SerialDescriptor element = getElementDescriptor(index);
        return element instanceof g ? (g) element : new DescriptorView(element);
    }
}

// Bridges the serializers R8 merged under this name (kotlinx.serialization.internal.EnumSerializer,
// PolymorphicSerializer), both final in the library: b holds what the callers read, the enum's
// constants (Enum[]) or the polymorphic base class (KClass).
package Y6;

public final class c_2 {
    public final Object b;

    public c_2(Object b) {
        this.b = b;
    }
}

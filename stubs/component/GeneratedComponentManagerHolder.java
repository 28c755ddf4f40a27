// Bridges dagger.hilt.internal.GeneratedComponentManager: a() = generatedComponent(). An
// implementer defines one of the two. Its other short names (ComponentSource, components, n6) extend this one.
package component;

import dagger.hilt.internal.GeneratedComponentManager;

public interface GeneratedComponentManagerHolder extends GeneratedComponentManager<Object> {
    default Object a() {
        return generatedComponent();
    }

    @Override
    default Object generatedComponent() {
        return a();
    }
}

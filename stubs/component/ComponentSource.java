// Bridges dagger.hilt.internal.GeneratedComponentManager: a() = generatedComponent(). An
// implementer defines one of the two.
package component;

import dagger.hilt.internal.GeneratedComponentManager;

public interface ComponentSource extends GeneratedComponentManager<Object> {
    default Object a() {
        return generatedComponent();
    }

    @Override
    default Object generatedComponent() {
        return a();
    }
}

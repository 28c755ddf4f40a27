// Bridges dagger.hilt.internal.GeneratedComponentManager: a() = generatedComponent(). An
// implementer defines one of the two.
package components;

import dagger.hilt.internal.GeneratedComponentManager;

public interface ComponentProvider extends GeneratedComponentManager<Object> {
    default Object a() {
        return generatedComponent();
    }

    @Override
    default Object generatedComponent() {
        return a();
    }
}

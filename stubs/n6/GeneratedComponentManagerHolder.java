// Bridges dagger.hilt.internal.GeneratedComponentManager: a() = generatedComponent(). An
// implementer defines one of the two.
package n6;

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

// Bridges androidx.lifecycle.ViewModelProvider.Factory. A factory made by the library is not a c0_2:
// of(f) hands it back as one (forwarding both create methods).
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

public interface c0_2 extends ViewModelProvider.Factory {

    static c0_2 of(ViewModelProvider.Factory factory) {
        if (factory == null || factory instanceof c0_2) {
            return (c0_2) factory;
        }
        return new c0_2() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return factory.create(modelClass);
            }

            @Override
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                return factory.create(modelClass, extras);
            }
        };
    }
}

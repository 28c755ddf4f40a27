// Shim: bridges dagger.hilt.internal.GeneratedComponentManager (the short name the code uses for it).
package hilt;

import dagger.hilt.internal.GeneratedComponentManager;

public interface ComponentProvider extends GeneratedComponentManager<Object> {
}

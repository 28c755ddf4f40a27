// Shim: bridges dagger.hilt.internal.GeneratedComponentManager (the first commit's short name for it).
package hilt;

import dagger.hilt.internal.GeneratedComponentManager;

public interface ComponentProvider extends GeneratedComponentManager<Object> {
}

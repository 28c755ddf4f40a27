// Bridges dagger.hilt.internal.GeneratedComponentManager (generatedComponent()) under the short name the code uses.
package app.media;

public interface GeneratedComponentManagerHolder extends dagger.hilt.internal.GeneratedComponentManager<Object> {
}

// Bridges dagger.hilt.internal.GeneratedComponent (the marker of a generated component).
package components;

public interface ComponentHolder extends dagger.hilt.internal.GeneratedComponent {
}

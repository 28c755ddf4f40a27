// Bridges dagger.hilt.internal.GeneratedComponent (the marker of a generated component).
package n6;

public interface a_2 extends dagger.hilt.internal.GeneratedComponent {
}

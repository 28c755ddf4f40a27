// Bridges dagger.internal.Provider (a view-model provider of the view-model component).
package o6;

public interface b_2<T> extends providers.Provider<T> {
}

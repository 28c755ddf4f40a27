// Bridges dagger.internal.Provider (javax.inject.Provider) for the hand-expanded component (app.di).
package providers;

public interface Provider<T> extends dagger.internal.Provider<T> {
}

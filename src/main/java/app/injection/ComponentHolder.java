package app.injection;

/**
 * Marks a class that holds a Hilt component (the onboarding fragment bases): Hilt's own
 * GeneratedComponentManager, so its view-model factory and entry points find the component.
 */
public interface ComponentHolder extends dagger.hilt.internal.GeneratedComponentManager<Object> {
    /** The holder's Hilt component. */
    Object generatedComponent();
}

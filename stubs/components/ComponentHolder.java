// Bridges Hilt's DefaultViewModelFactories.ActivityEntryPoint (getHiltInternalFactoryFactory), which
// the activity component implements.
package components;

public interface ComponentHolder extends dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint {
}

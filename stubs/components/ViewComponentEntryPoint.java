// Bridges Hilt's ViewComponentManager.ViewComponentBuilderEntryPoint, which the activity component
// implements.
package components;

public interface ViewComponentEntryPoint extends dagger.hilt.android.internal.managers.ViewComponentManager.ViewComponentBuilderEntryPoint {
}

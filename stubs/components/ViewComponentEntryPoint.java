// Stands for Hilt's ViewComponentManager.ViewComponentBuilderEntryPoint, which the activity component
// implements (R8 left it without members).
package components;

public interface ViewComponentEntryPoint {
}

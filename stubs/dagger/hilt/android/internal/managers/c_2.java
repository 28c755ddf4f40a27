// Stands for Hilt's ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint,
// which the singleton component implements (R8 left it without members).
package dagger.hilt.android.internal.managers;

public interface c_2 {
}

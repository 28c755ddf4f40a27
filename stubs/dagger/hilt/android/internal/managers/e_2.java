// Stands for Hilt's ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint, which the
// activity-retained component implements (R8 left it without members).
package dagger.hilt.android.internal.managers;

public interface e_2 {
}

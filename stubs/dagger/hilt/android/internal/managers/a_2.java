// Stands for Hilt's ActivityComponentManager.ActivityComponentBuilderEntryPoint, which the
// activity-retained component implements (R8 left it without members).
package dagger.hilt.android.internal.managers;

public interface a_2 {
}

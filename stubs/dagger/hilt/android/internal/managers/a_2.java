// Bridges Hilt's ActivityComponentManager.ActivityComponentBuilderEntryPoint, which the
// activity-retained component implements.
package dagger.hilt.android.internal.managers;

public interface a_2 extends ActivityComponentManager.ActivityComponentBuilderEntryPoint {
}

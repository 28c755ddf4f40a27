// Bridges Hilt's ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint (through its
// public HiltWrapper_ interface), which the activity-retained component implements.
package dagger.hilt.android.internal.managers;

public interface e_2 extends HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
}

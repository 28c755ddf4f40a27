// Bridges Hilt's ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint (through
// its public HiltWrapper_ interface), which the singleton component implements.
package dagger.hilt.android.internal.managers;

public interface c_2 extends HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
}

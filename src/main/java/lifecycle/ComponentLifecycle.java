package lifecycle;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;

/** The singleton component's entry point that builds activity-retained components (one per activity's retained scope). */
public interface ComponentLifecycle extends HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
}

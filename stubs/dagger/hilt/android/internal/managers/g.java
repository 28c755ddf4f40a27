// Bridges Hilt's FragmentComponentManager.FragmentComponentBuilderEntryPoint, which the activity
// component implements (FragmentComponentManager builds each fragment's component through it).
package dagger.hilt.android.internal.managers;

public interface g extends FragmentComponentManager.FragmentComponentBuilderEntryPoint {
}

// Stands for Hilt's FragmentComponentManager.FragmentComponentBuilderEntryPoint, which the activity
// component implements (R8 left it without members).
package dagger.hilt.android.internal.managers;

public interface g {
}

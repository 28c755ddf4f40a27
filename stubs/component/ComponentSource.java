// Bridges dagger.hilt.internal.GeneratedComponentManager under another short name; the code is
// component.GeneratedComponentManagerHolder's.
package component;

public interface ComponentSource extends component.GeneratedComponentManagerHolder {
}

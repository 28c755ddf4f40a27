// Bridges dagger.hilt.internal.GeneratedComponentManager under another short name; the code is
// component.GeneratedComponentManagerHolder's.
package n6;

public interface GeneratedComponentManagerHolder extends component.GeneratedComponentManagerHolder {
}

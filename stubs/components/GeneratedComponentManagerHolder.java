// Bridges dagger.hilt.internal.GeneratedComponentManager under another short name; the code is
// component.GeneratedComponentManagerHolder's.
package components;

public interface GeneratedComponentManagerHolder extends component.GeneratedComponentManagerHolder {
}

// Stands in for com.google.android.datatransport.Priority (transport-api, not in the build): the
// priority of a logged event.
package D2;

public enum c_2 {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}

// Shim: transport-api's com.google.android.datatransport.Priority under its short name. The real type is an enum,
// which can't be extended: each constant here carries the real one.
package D2;

import com.google.android.datatransport.Priority;

public final class c_2 {
    public static final c_2 DEFAULT = new c_2(Priority.DEFAULT);
    public static final c_2 VERY_LOW = new c_2(Priority.VERY_LOW);
    public static final c_2 HIGHEST = new c_2(Priority.HIGHEST);

    public final Priority priority;

    private c_2(Priority priority) {
        this.priority = priority;
    }

    @Override
    public String toString() {
        return priority.toString();
    }
}

// Bridges androidx.activity.contextaware.OnContextAvailableListener: a() = onContextAvailable.
package c;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public interface a_2 extends OnContextAvailableListener {
    void a();

    /**
     * Drops the context: a() takes none, unlike the library's listener, whose implementer receives
     * the available context.
     */
    @Override
    default void onContextAvailable(Context context) {
        a();
    }
}

// Bridges dagger.hilt.android.internal.modules.ApplicationContextModule (whose provideContext is not
// public): holds the application context, read as context and X, and is itself a wrapper of it.
package modules;

import android.content.Context;
import android.content.ContextWrapper;

public final class NetworkMonitor extends ContextWrapper {
    public final Context context;
    public final Context X;

    public NetworkMonitor(Context applicationContext) {
        super(applicationContext);
        this.context = applicationContext;
        this.X = applicationContext;
    }
}

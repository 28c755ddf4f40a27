// Bridges dagger.hilt.android.internal.Contexts.getApplication (the Application behind a context).
package contexts;

import android.app.Application;
import android.content.Context;
import dagger.hilt.android.internal.Contexts;

public final class ApplicationHelper {
    private ApplicationHelper() {
    }

    public static Application getApplication(Context context) {
        return Contexts.getApplication(context);
    }
}

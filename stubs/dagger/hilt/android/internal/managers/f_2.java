// Bridges dagger.hilt.android.internal.managers.FragmentComponentManager (a = generatedComponent,
// static c = findActivity). One name also stands for ApplicationComponentManager: built with a
// ComponentSupplier, a() answers the application's component.
package dagger.hilt.android.internal.managers;

import android.content.Context;
import androidx.fragment.app.Fragment;

public class f_2 extends FragmentComponentManager {
    private final ApplicationComponentManager applicationManager;

    public f_2(Fragment fragment) {
        super(fragment);
        this.applicationManager = null;
    }

    public f_2(ComponentSupplier componentSupplier) {
        super(null);
        this.applicationManager = new ApplicationComponentManager(componentSupplier);
    }

    @Override
    public Object generatedComponent() {
        return applicationManager != null ? applicationManager.generatedComponent() : super.generatedComponent();
    }

    public final Object a() {
        return generatedComponent();
    }

    public static Context c(Context context) {
        return FragmentComponentManager.findActivity(context);
    }
}

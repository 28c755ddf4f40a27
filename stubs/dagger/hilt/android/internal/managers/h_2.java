// Bridges dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper, whose
// constructors are not public: this wrapper's base is the real one, from
// FragmentComponentManager.createContextWrapper(context or inflater, fragment).
package dagger.hilt.android.internal.managers;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import androidx.fragment.app.Fragment;

public class h_2 extends ContextWrapper {
    public h_2(Context base, Fragment fragment) {
        super(FragmentComponentManager.createContextWrapper(base, fragment));
    }

    public h_2(LayoutInflater inflater, Fragment fragment) {
        super(FragmentComponentManager.createContextWrapper(inflater, fragment));
    }
}

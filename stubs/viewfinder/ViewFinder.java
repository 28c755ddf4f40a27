// Shim: the short name the code uses for androidx.viewbinding.ViewBindings.findChildViewById (its stand-in is in
// stubs/androidx/viewbinding, the artifact is not served here); views.ViewFinder extends this one.
package viewfinder;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public class ViewFinder {
    protected ViewFinder() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T find(View rootView, int id) {
        return findChildViewById(rootView, id);
    }
}

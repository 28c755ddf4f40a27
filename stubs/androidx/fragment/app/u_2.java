// Bridges androidx.fragment.app.Fragment (the base of the app's plain fragments); p = getString,
// Y = startActivity under their short names.
package androidx.fragment.app;

public class u_2 extends Fragment {
    public u_2() {
        super();
    }

    public u_2(int contentLayoutId) {
        super(contentLayoutId);
    }

    public String p(int resId) {
        return getString(resId);
    }

    public void Y(android.content.Intent intent) {
        startActivity(intent);
    }
}

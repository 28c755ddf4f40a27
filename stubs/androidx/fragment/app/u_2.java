// Bridges androidx.fragment.app.Fragment (the base of the app's plain fragments).
package androidx.fragment.app;

public class u_2 extends Fragment {
    public u_2() {
        super();
    }

    public u_2(int contentLayoutId) {
        super(contentLayoutId);
    }
}

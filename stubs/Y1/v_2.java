// Bridges androidx.work.WorkRequest.Builder: b = the work spec being built (x2.n_2), b() = build().
package Y1;

public abstract class v_2 {
    public final x2.n_2 b;

    protected v_2(x2.n_2 workSpec) {
        this.b = workSpec;
    }

    public abstract Object b();
}

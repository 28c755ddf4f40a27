// Bridges androidx.work.impl.model.WorkSpec while a periodic request is built: h = interval duration,
// i = flex duration (ms); y = the WorkSpec log tag.
package x2;

public final class n_2 {
    public static final String y = "WM-WorkSpec";

    public final String workerClassName;
    public long h;
    public long i;

    public n_2(String workerClassName) {
        this.workerClassName = workerClassName;
    }
}

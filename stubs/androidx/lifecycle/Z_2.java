// Bridges androidx.lifecycle.ViewModel.
package androidx.lifecycle;

public abstract class Z_2 extends ViewModel {
    public Z_2() {
        super();
    }
}

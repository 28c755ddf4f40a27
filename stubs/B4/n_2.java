// Bridges kotlin.NoWhenBranchMatchedException.
package B4;

public class n_2 extends kotlin.NoWhenBranchMatchedException {
    public n_2() {
        super();
    }
}

// Bridges kotlin.jvm.internal.Lambda (the base of compiled lambdas; the int is the arity).
package E6;

import kotlin.jvm.internal.Lambda;

public abstract class i_2 extends Lambda {
    public i_2(int arity) {
        super(arity);
    }
}

// Bridges kotlin.jvm.internal.FunctionReferenceImpl (a bound function reference).
package E6;

import kotlin.jvm.internal.FunctionReferenceImpl;

public abstract class g extends FunctionReferenceImpl {
    /** The bound receiver (CallableReference.receiver). */
    protected final Object Y;

    public g(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
        this.Y = receiver;
    }
}

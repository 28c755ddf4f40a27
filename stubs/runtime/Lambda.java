// Bridges kotlin.jvm.internal.Lambda (the base of compiled lambdas; the int is the arity).
package runtime;

public abstract class Lambda extends kotlin.jvm.internal.Lambda {
    public Lambda(int arity) {
        super(arity);
    }
}

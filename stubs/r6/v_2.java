// Bridges kotlin.collections.IntIterator (kotlin-stdlib): a() is its nextInt() under the shrunk name.
package r6;

public abstract class v_2 extends kotlin.collections.IntIterator {
    public abstract int a();

    @Override
    public final int nextInt() {
        return a();
    }
}

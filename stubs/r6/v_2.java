// Bridges kotlin.collections.IntIterator: a() = nextInt().
package r6;

import kotlin.collections.IntIterator;

public abstract class v_2 extends IntIterator {
    public abstract int a();

    @Override
    public final int nextInt() {
        return a();
    }
}

/*
 * A suspend-lambda step that takes an AccountInfo and returns a copy built by AccountInfo.copy,
 * with the string held in storageKey.X as the replaced value. h() gets a fresh instance bound to
 * the continuation from p(), which stores the input in state, and then runs s() to build the
 * result.
 */
package app.ui.callbacks;

import app.filecopy.AccountInfo;

public final class StorageInfoLoader extends w6.h_2 implements D6.p_2 {
    public Object state;
    public final E6.p_2 storageKey;

    public StorageInfoLoader(E6.p_2 key, u6.d_2 cont) {
        super(2, cont);
        this.storageKey = key;
    }

    @Override
    public final Object h(Object p0, Object p1) {
        return ((StorageInfoLoader) this.p((AccountInfo) p0, (u6.d_2) p1))
            .s(q6.u_2.a);
    }

    @Override
    public final u6.d_2 p(Object originalState, u6.d_2 continuation) {
        // Each call creates its own instance, so state is never shared between runs.
        StorageInfoLoader loader = new StorageInfoLoader(this.storageKey, continuation);
        loader.state = originalState;
        return loader;
    }

    @Override
    public final Object s(Object result) {
        C.p_2.O(result);
        AccountInfo acct = (AccountInfo) this.state;
        return AccountInfo.copy(acct, (String) this.storageKey.X, false, null, null, null, 0L, 62);
    }
}

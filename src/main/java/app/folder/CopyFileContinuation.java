/*
 * Launched by SyncManager.onFileAction for action ordinal 4. The block carries one SyncChange.
 * When it runs, it starts a CountUploadResults job in the SyncManager's scope with a list made
 * from that file, then returns Unit. p copies the view model and file into a new instance for a
 * given continuation, and h starts that copy at once.
 */
package app.folder;

import app.media5.SyncChange;

import java.util.List;

public final class CopyFileContinuation extends w6.h_2 implements D6.p_2 {
    public final SyncManager viewModel;
    public final SyncChange file;

    public CopyFileContinuation(SyncManager syncManager, SyncChange syncChange, u6.d_2 continuation) {
        super(2, continuation);
        this.viewModel = syncManager;
        this.file = syncChange;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        CopyFileContinuation copyFileContinuation = (CopyFileContinuation) p((O6.w_2) obj, (u6.d_2) obj2);
        kotlin.Unit unit = q6.u_2.a;
        copyFileContinuation.s(unit);
        return unit;
    }

    @Override
    public final u6.d_2 p(Object obj, u6.d_2 continuation) {
        return new CopyFileContinuation(this.viewModel, this.file, continuation);
    }

    @Override
    public final Object s(Object result) {
        C.p_2.O(result);
        List list = o2.G_2.t(this.file);
        SyncManager viewModel = this.viewModel;
        viewModel.getClass();
        O6.x.r(androidx.lifecycle.T_2.g(viewModel), null, 0, new CountUploadResults(list, viewModel, null), 3);
        return q6.u_2.a;
    }
}

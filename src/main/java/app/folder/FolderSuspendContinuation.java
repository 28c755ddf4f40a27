/*
 * Resume point for FolderSyncCollector.emit, holding fields for folders, files, notes and source.
 * On resume, s stores the result and re-enters emit with this object.
 */
package app.folder;

import java.util.ArrayList;

public final class FolderSuspendContinuation extends w6.c_2 {
    public Object result;
    public int labelState;
    public final FolderSyncCollector dispatcher;
    public ArrayList folders;
    public ArrayList files;
    public ArrayList notes;
    public FolderSyncCollector source;

    public FolderSuspendContinuation(FolderSyncCollector folderSyncCollector, u6.d_2 continuation) {
        super(continuation);
        this.dispatcher = folderSyncCollector;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        // Sets the top bit of labelState on every resume and leaves its lower bits as they were.
        this.labelState |= Integer.MIN_VALUE;
        return this.dispatcher.emit(null, this);
    }
}

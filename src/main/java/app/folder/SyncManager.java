/*
 * View model for a folder's contents screen. It keeps four state flows: the item list, the current
 * event, the current folder row and a loading flag. Each is exposed through an R6.Q_2 built around
 * it. Work runs as jobs in its own scope. loadFolder and observeFolder each keep one job and pass
 * e(null) to the previous one before starting the next, while onFileAction launches one job per
 * action on a single file.
 */
package app.folder;

import O6.g0_2;
import O6.m0_2;

import R6.W_2;
import R6.j0_2;

import app.analytics.AnalyticsTracker;
import app.index.FileIndex;
import app.media2.FolderRepository;
import app.media2.MediaFileManager;
import app.media2.NoteRepository;
import app.media5.KeyStore;
import app.media5.SyncChange;
import app.folder.adapter.ItemAction;
import app.vault.entity.FolderEntity;

import androidx.lifecycle.ViewModel;

import java.util.List;
import java.util.UUID;

public final class SyncManager extends ViewModel {
    public final FileIndex fileIndex;
    public final MediaFileManager fileRepository;
    public final FolderRepository folderRepository;
    public final NoteRepository noteRepository;
    public final KeyStore keyStore;
    public final R6.Q_2<List<SyncChange>> folderStateFlow;
    public final j0_2<List<SyncChange>> folderState;
    public final R6.Q_2<FolderEvent> fileSelectionFlow;
    public final j0_2<FolderEvent> fileSelection;
    public final R6.Q_2<FolderEntity> folderInfoFlow;
    public final j0_2<FolderEntity> folderInfo;
    /**
     * The last job started by loadFolder. It is null until the first load.
     */
    public m0_2 loadJob;
    public final R6.Q_2<Boolean> loadingFlow;
    public final j0_2<Boolean> loading;
    public final AnalyticsTracker screenLogger;
    /** The screen collects the flows above under these names: items, events, current folder, list mode. */
    public final R6.Q_2<List<SyncChange>> openFileEventFlow;
    public final R6.Q_2<FolderEvent> showDialogFlow;
    public final R6.Q_2<FolderEntity> nameFlow;
    public final R6.Q_2<Boolean> operationResultFlow;
    /** The job that follows the current folder's row (its name and icon in the header). */
    public m0_2 observeJob;

    public SyncManager(FolderRepository folderRepository, MediaFileManager mediaFileManager, NoteRepository noteRepository, KeyStore keyStore, AnalyticsTracker analyticsTracker, FileIndex fileIndex) {
        super();
        E6.h_2.e(folderRepository, "folderRepository");
        E6.h_2.e(mediaFileManager, "fileRepository");
        E6.h_2.e(noteRepository, "noteRepository");
        // The key store goes through the check under the label previewLoader, and fileIndex is not
        // passed to the check at all.
        E6.h_2.e(keyStore, "previewLoader");
        E6.h_2.e(analyticsTracker, "analyticsTracker");
        this.folderRepository = folderRepository;
        this.fileRepository = mediaFileManager;
        this.noteRepository = noteRepository;
        this.keyStore = keyStore;
        this.screenLogger = analyticsTracker;
        this.fileIndex = fileIndex;
        // Start values: an r6.r_2.X list, BrokerCallback.INSTANCE as the event, no folder row and
        // a loading flag of false.
        j0_2 mutableStateFlowCreate = W_2.b(r6.r_2.X);
        this.folderState = mutableStateFlowCreate;
        this.folderStateFlow = new R6.Q_2(mutableStateFlowCreate);
        j0_2 mutableStateFlowCreate2 = W_2.b(BrokerCallback.INSTANCE);
        this.fileSelection = mutableStateFlowCreate2;
        this.fileSelectionFlow = new R6.Q_2(mutableStateFlowCreate2);
        j0_2 mutableStateFlowCreate3 = W_2.b(null);
        this.folderInfo = mutableStateFlowCreate3;
        this.folderInfoFlow = new R6.Q_2(mutableStateFlowCreate3);
        j0_2 mutableStateFlowCreate4 = W_2.b(Boolean.FALSE);
        this.loading = mutableStateFlowCreate4;
        this.loadingFlow = new R6.Q_2(mutableStateFlowCreate4);
        // These four are the same objects as the wrappers above, so both names always read the
        // same values.
        this.openFileEventFlow = this.folderStateFlow;
        this.showDialogFlow = this.fileSelectionFlow;
        this.nameFlow = this.folderInfoFlow;
        this.operationResultFlow = this.loadingFlow;
    }

    /**
     * Follows the folder's row, so folderInfo (the header's name and icon, and the parent used by
     * refreshFolder) stays current. Only the newest folder is followed.
     */
    public final m0_2 observeFolder(UUID folderUid) {
        E6.h_2.e(folderUid, "folderUid");
        g0_2 job = this.observeJob;
        if (job != null) {
            job.e(null);
        }
        this.observeJob = O6.x.r(androidx.lifecycle.T_2.g(this), null, 0, new FolderLoader(this, folderUid, null), 3);
        return this.observeJob;
    }

    public final void refreshFolder() {
        // When folderInfo is still null or its parentId is null, NoSelection is put on
        // fileSelection and nothing loads. Otherwise the parent folder is loaded with forceRefresh
        // false.
        FolderEntity folderEntity = (FolderEntity) this.folderInfo.getValue();
        if ((folderEntity != null ? folderEntity.parentId : null) == null) {
            NoSelection noSelection = NoSelection.INSTANCE;
            j0_2 mutableStateFlow = this.fileSelection;
            mutableStateFlow.getClass();
            mutableStateFlow.i(null, noSelection);
            return;
        }
        loadFolder(folderEntity.parentId, false);
    }

    public final void onFileAction(SyncChange file, ItemAction action) {
        E6.h_2.e(file, "file");
        E6.h_2.e(action, "action");
        // Each handled ordinal starts its own job. Ordinal 2 starts CollectRemoteChanges with a
        // list of the file and the file itself, 3 starts MoveFileContinuation, 4 starts
        // CopyFileContinuation and 5 starts SyncPendingItemsJob. Any other ordinal does nothing.
        // These jobs are not stored, so several can be in flight at once.
        int iOrdinal = action.ordinal();
        if (iOrdinal == 2) {
            List listSingletonList = o2.G_2.t(file);
            O6.x.r(androidx.lifecycle.T_2.g(this), null, 0, new CollectRemoteChanges(listSingletonList, this, file, null), 3);
        } else if (iOrdinal == 3) {
            O6.x.r(androidx.lifecycle.T_2.g(this), null, 0, new MoveFileContinuation(this, file, null), 3);
        } else if (iOrdinal == 4) {
            O6.x.r(androidx.lifecycle.T_2.g(this), null, 0, new CopyFileContinuation(this, file, null), 3);
        } else {
            if (iOrdinal != 5) {
                return;
            }
            List listSingletonList2 = o2.G_2.t(file);
            O6.x.r(androidx.lifecycle.T_2.g(this), null, 0, new SyncPendingItemsJob(listSingletonList2, this, null), 3);
        }
    }

    public final void loadFolder(UUID folderUid, boolean forceRefresh) {
        E6.h_2.e(folderUid, "folderUid");
        // Before a new load starts, the previous loadJob gets e(null), the same step observeFolder
        // takes for observeJob, and the new job then replaces it.
        g0_2 job = this.loadJob;
        if (job != null) {
            job.e(null);
        }
        // FolderContentsLoader receives forceRefresh, and refreshFolder always passes false.
        this.loadJob = O6.x.r(androidx.lifecycle.T_2.g(this), null, 0, new FolderContentsLoader(this, folderUid, forceRefresh, null), 3);
    }
}

/*
 * Keeps loading, file-list and send-result state for a screen and turns selected SyncChange items
 * into folder work. The constructor stores the repositories, settings, purchase manager and
 * tracker, then builds three flows seeded with Boolean.FALSE, AddShoppingItemBottomSheet.INSTANCE
 * and r6.r_2.X, and wraps the first two in Q_2 states. processSelection splits SyncChange items
 * into deletion ids and other change ids and starts MatchFoldersContinuation with both lists.
 * onFileAction picks its work by the ordinal of a TrashAction and can route one file back through
 * processSelection.
 */
package app.feedback2;

import R6.Q_2;
import R6.W_2;
import R6.j0_2;
import app.analytics.AnalyticsTracker;
import app.crash.storage.PurchaseManager;
import app.feedback.TaskRunner;
import app.folder.adapter.TrashAction;
import app.media2.FolderRepository;
import app.media2.MediaFileManager;
import app.media2.NoteRepository;
import app.media5.DeletionChange;
import app.media5.KeyStore;
import app.media5.SyncChange;
import androidx.datastore.core.DataStore;
import app.filecopy.OtherSettings;

import androidx.lifecycle.T_2;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ContactUsViewModel extends ViewModel {
    public final AnalyticsTracker analyticsTracker;
    public final PurchaseManager preferences;
    public final j0_2 fileListFlow;
    public final Q_2 fileListState;
    public final j0_2 loadingFlow;
    public final Q_2 loadingState;
    public final DataStore<OtherSettings> otherSettings;
    public final j0_2 sendResultFlow;
    public final q6.j_2 sendResultState;
    public final FolderRepository folderRepository;
    public final MediaFileManager fileRepository;
    public final KeyStore previewLoader;
    public final NoteRepository noteRepository;

    public ContactUsViewModel(KeyStore keyStore, MediaFileManager mediaFileManager, NoteRepository noteRepository, FolderRepository folderRepository, DataStore<OtherSettings> appSettings, PurchaseManager purchaseManager, AnalyticsTracker analyticsTracker) {
        E6.h_2.e(keyStore, "previewLoader");
        E6.h_2.e(mediaFileManager, "fileRepository");
        E6.h_2.e(noteRepository, "noteRepository");
        E6.h_2.e(folderRepository, "folderRepository");
        E6.h_2.e(appSettings, "otherSettings");
        E6.h_2.e(analyticsTracker, "analyticsTracker");
        this.previewLoader = keyStore;
        this.fileRepository = mediaFileManager;
        this.noteRepository = noteRepository;
        this.folderRepository = folderRepository;
        this.otherSettings = appSettings;
        this.preferences = purchaseManager;
        this.analyticsTracker = analyticsTracker;
        // Each of these flows is kept in its own field and also wrapped in a Q_2, and both fields
        // refer to the same flow object.
        j0_2 loading = W_2.b(Boolean.FALSE);
        this.loadingFlow = loading;
        this.loadingState = new Q_2(loading);
        j0_2 fileList = W_2.b(AddShoppingItemBottomSheet.INSTANCE);
        this.fileListFlow = fileList;
        this.fileListState = new Q_2(fileList);
        this.sendResultFlow = W_2.b(r6.r_2.X);
        // sendResultState is not built from sendResultFlow; it wraps a TaskRunner given 10 and
        // this view model.
        this.sendResultState = new q6.j_2(new TaskRunner(10, this));
    }

    /**
     * Every element must be a SyncChange, since the first pass casts each one. Input order is kept
     * in both id lists: for [A, D(id 7), B] where only D is a DeletionChange, changeIds becomes
     * [A.getId(), B.getId()] and deletionIds becomes [7].
     */
    public final void processSelection(List list) {
        Iterable iterable = list;
        List changes = new ArrayList();
        for (Object obj : iterable) {
            // A null element is not a DeletionChange, so it is kept here and then fails with
            // NullPointerException when its id is read below.
            if (!(((SyncChange) obj) instanceof DeletionChange)) {
                changes.add(obj);
            }
        }
        ArrayList changeIds = new ArrayList(r6.k_2.P(changes, 10));
        Iterator it = changes.iterator();
        while (it.hasNext()) {
            changeIds.add(((SyncChange) it.next()).getId());
        }
        ArrayList deletions = new ArrayList();
        // This second pass walks the original list, not the filtered one, so every DeletionChange
        // is found.
        Iterator it2 = iterable.iterator();
        while (it2.hasNext()) {
            Object next = it2.next();
            if (next instanceof DeletionChange) {
                deletions.add(next);
            }
        }
        ArrayList deletionIds = new ArrayList(r6.k_2.P(deletions, 10));
        Iterator it3 = deletions.iterator();
        while (it3.hasNext()) {
            deletionIds.add(((DeletionChange) it3.next()).id);
        }
        // Both lists are handed on even when empty, so an empty selection still starts
        // MatchFoldersContinuation.
        O6.x.r(T_2.g(this), null, 0, new MatchFoldersContinuation(this, changeIds, deletionIds, null), 3);
    }

    public final void onFileAction(SyncChange syncChange, TrashAction action) {
        E6.h_2.e(syncChange, "file");
        E6.h_2.e(action, "action");
        // Dispatch follows TrashAction declaration order: ordinal 1 loads folder items for the
        // file, ordinal 2 treats it as a one-item selection, and ordinal 0 does nothing.
        // Reordering the enum changes which action does what.
        int i = action.ordinal();
        if (i == 1) {
            O6.x.r(T_2.g(this), null, 0, new LoadFolderItemsContinuation(this, syncChange, null), 3);
        } else if (i != 0) {
            // The first action needs no work here.
            if (i != 2) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            // The single change goes through the same split as a batch, so a DeletionChange ends
            // up in deletionIds and anything else in changeIds.
            processSelection(o2.G_2.t(syncChange));
        }
    }
}

/*
 * Popup-menu listener whose construction code picks the owner: 0 for a BaseFileHolder menu, 1 for
 * a BaseTrashHolder menu, and anything else for a FolderFilesFragment's bulk actions on its
 * adapter's selected items. Per-row choices become an ItemAction or TrashAction, passed with the
 * holder's b() value to the holder's listener. Bulk choices first check the whole selection and
 * stop with an error dialog at the first disallowed item. Otherwise they hand the selection and
 * the fragment's view model to a task and clear the selection.
 */
package app.folder.adapter;

import androidx.lifecycle.T_2;
import app.folder.CountUploadResults;
import app.folder.FolderRefreshTask;
import app.folder.SyncManager;
import app.folder.UploadWithErrorLogging;
import app.media5.DeletionChange;
import app.media5.ImageChange;
import app.media5.PendingItem;
import app.media5.SyncChange;
import app.media5.VideoChange;
import app.ui.callbacks.ConfirmDialogFragment;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.evdalin.hovka.R;
import com.evdalin.hovka.ui.main.folder.FolderFilesFragment;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class MenuItemClickHandler implements PopupMenu.OnMenuItemClickListener {

    public final int type;
    public final Object owner;

    public MenuItemClickHandler(int type, Object obj) {
        this.type = type;
        this.owner = obj;
    }

    /**
     * Every path returns true, so a menu id that matches no branch is consumed without effect.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        switch (this.type) {
            case 0:
                E6.h_2.e(menuItem, "menuItem");
                int itemId = menuItem.getItemId();
                BaseFileHolder baseFileHolder = (BaseFileHolder) this.owner;
                // option_item goes to clickListener rather than selectListener, the same call a
                // long press makes through LongClickForwarder code 0.
                if (itemId == R.id.option_item) {
                    baseFileHolder.clickListener.b(Integer.valueOf(baseFileHolder.b()));
                } else if (itemId == R.id.edit_option_item) {
                    baseFileHolder.selectListener.h(Integer.valueOf(baseFileHolder.b()), ItemAction.EDIT_NAME);
                } else if (itemId == R.id.moveto_option_item) {
                    baseFileHolder.selectListener.h(Integer.valueOf(baseFileHolder.b()), ItemAction.MOVE_TO);
                } else if (itemId == R.id.save_externally_option_item) {
                    baseFileHolder.selectListener.h(Integer.valueOf(baseFileHolder.b()), ItemAction.SAVE_TO_DOWNLOADS);
                } else if (itemId == R.id.delete_option_item) {
                    baseFileHolder.selectListener.h(Integer.valueOf(baseFileHolder.b()), ItemAction.DELETE);
                }
                return true;
            case 1:
                E6.h_2.e(menuItem, "menuItem");
                int itemId2 = menuItem.getItemId();
                BaseTrashHolder baseTrashHolder = (BaseTrashHolder) this.owner;
                // As with files, option_item reuses the long-press call, while RESTORE and DELETE
                // go to actionListener.
                if (itemId2 == R.id.option_item) {
                    baseTrashHolder.clickListener.b(Integer.valueOf(baseTrashHolder.b()));
                } else if (itemId2 == R.id.restore_option_item) {
                    baseTrashHolder.actionListener.h(Integer.valueOf(baseTrashHolder.b()), TrashAction.RESTORE);
                } else if (itemId2 == R.id.delete_option_item) {
                    baseTrashHolder.actionListener.h(Integer.valueOf(baseTrashHolder.b()), TrashAction.DELETE);
                }
                return true;
            default:
                E6.h_2.e(menuItem, "menuItem");
                FolderFilesFragment folderFilesFragment = (FolderFilesFragment) this.owner;
                ItemAdapter itemAdapter = folderFilesFragment.fileListAdapter;
                // The fragment's adapter field must be set before this menu is used; if it is
                // null, this branch ends in a throw.
                if (itemAdapter == null) {
                    E6.h_2.i("fileListAdapter");
                    throw null;
                }
                // selected is built once from the adapter's selectedItems and is used for every
                // check and task below.
                List<SyncChange> selected = r6.i_2.i0(itemAdapter.selectedItems);
                int itemId3 = menuItem.getItemId();
                if (itemId3 == R.id.option_sync_manual) {
                    // The flag is true only for an empty list, so an empty selection skips the
                    // check and goes straight to the upload task and the clearing.
                    boolean containsMediaChanges = selected instanceof Collection && selected.isEmpty();
                    if (!containsMediaChanges) {
                        // Only image and video items may be selected here
                        for (SyncChange change : selected) {
                            if (!(change instanceof ImageChange || change instanceof VideoChange)) {
                                // Returning here skips the task and leaves the selection as it is.
                                ConfirmDialogFragment.showConfirmDialog(folderFilesFragment, R.string.error_collection_title, folderFilesFragment.getString(R.string.error_save_media_items), R.string.ok, null, null, null, null, 120);
                                return true;
                            }
                        }
                    }
                    SyncManager syncManager2 = folderFilesFragment.getViewModel();
                    // For example, two images and a video pass the check, so all three go to
                    // UploadWithErrorLogging along with the view model, and the selection is
                    // cleared right after.
                    O6.x.r(T_2.g(syncManager2), null, 0, new UploadWithErrorLogging(selected, syncManager2, null), 3);
                    ItemAdapter itemAdapter2 = folderFilesFragment.fileListAdapter;
                    if (itemAdapter2 == null) {
                        E6.h_2.i("fileListAdapter");
                        throw null;
                    }
                    itemAdapter2.clearSelection();
                    return true;
                }
                // Checks the selection in two passes: any DeletionChange first shows the
                // error_sync_deletion dialog, whose extra action runs FolderRefreshTask code 1,
                // and only after that is any PendingItem rejected. A selection holding both kinds
                // therefore shows only the deletion dialog.
                if (itemId3 == R.id.save_externally_option_item) {
                    boolean containsDeletionChanges = selected instanceof Collection && selected.isEmpty();
                    if (!containsDeletionChanges) {
                        Iterator<SyncChange> it = selected.iterator();
                        while (it.hasNext()) {
                            if (it.next() instanceof DeletionChange) {
                                ConfirmDialogFragment.showConfirmDialog(folderFilesFragment, R.string.error_collection_title, folderFilesFragment.getString(R.string.error_sync_deletion), R.string.ok, null, Integer.valueOf(R.string.error_collection_action), new FolderRefreshTask(folderFilesFragment, 1), null, 72);
                                return true;
                            }
                        }
                    }
                    boolean containsPendingItems = selected instanceof Collection && selected.isEmpty();
                    if (!containsPendingItems) {
                        for (SyncChange change2 : selected) {
                            if (change2 instanceof PendingItem) {
                                ConfirmDialogFragment.showConfirmDialog(folderFilesFragment, R.string.error_collection_title, folderFilesFragment.getString(R.string.error_delete_media_items), R.string.ok, null, null, null, null, 120);
                                return true;
                            }
                        }
                    }
                    SyncManager syncManager3 = folderFilesFragment.getViewModel();
                    // Finishes the same way as the sync branch, but with CountUploadResults as the
                    // task.
                    O6.x.r(T_2.g(syncManager3), null, 0, new CountUploadResults(selected, syncManager3, null), 3);
                    ItemAdapter itemAdapter3 = folderFilesFragment.fileListAdapter;
                    if (itemAdapter3 != null) {
                        itemAdapter3.clearSelection();
                        return true;
                    }
                    E6.h_2.i("fileListAdapter");
                    throw null;
                }
                // Any other menu id leaves the selection untouched.
                return true;
        }
    }
}

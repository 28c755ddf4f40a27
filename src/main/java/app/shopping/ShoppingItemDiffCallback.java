/*
 * Tells a RecyclerView's DiffUtil, for the element type picked by kind, whether two entries are
 * the same element and whether their shown contents changed. DiffUtil calls areItemsTheSame first
 * and calls areContentsTheSame only for pairs that passed it, so each kind pairs an identity key
 * with a content check. kind must match the list's element type, or the casts throw
 * ClassCastException. Kinds 2 and 3 behave identically, and every kind above 7 or below 0 treats
 * elements as Files compared by path.
 */
package app.shopping;

import app.shopping.data.ShoppingItem;
import app.shopping.data.ShoppingList;
import androidx.recyclerview.widget.DiffUtil.ItemCallback;
import app.vault.entity.FolderEntity;
import app.vault.entity.FolderIcon;
import app.media4.MediaPickerFile;
import kotlin.jvm.internal.Intrinsics;
import app.media5.DeletionChange;
import app.media5.ListItemInput;
import app.media5.PendingItem;
import app.media5.SyncChange;

import java.io.File;

public final class ShoppingItemDiffCallback extends ItemCallback {
    public final int kind;

    public ShoppingItemDiffCallback(int kind) {
        this.kind = kind;
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        boolean areEqual;
        switch (this.kind) {
            case 0:
                // ShoppingItem contents rely on its own equals, so a change to any field that
                // equals compares makes the row rebind.
                return ((ShoppingItem) obj).equals((ShoppingItem) obj2);
            case 1:
                ShoppingList oldItem = (ShoppingList) obj;
                ShoppingList newItem = (ShoppingList) obj2;
                // Only name and itemCount count as contents. Example: a list renamed from "Week"
                // to "Weekend" that keeps 5 items rebinds, while a change to any other field
                // leaves the row as it was.
                return Intrinsics.areEqual(oldItem.name, newItem.name) && oldItem.itemCount == newItem.itemCount;
            case 2:
                SyncChange oldItem2 = (SyncChange) obj;
                SyncChange newItem2 = (SyncChange) obj2;
                // A pending entry is unchanged only when the new entry has the same itemId and the
                // same version. The new entry is expected to be a PendingItem too, as the cast
                // that follows requires.
                if (oldItem2 instanceof PendingItem) {
                    PendingItem pendingItem = (PendingItem) oldItem2;
                    if (!Intrinsics.areEqual(pendingItem.itemId, newItem2.itemId())) {
                        return false;
                    }
                    PendingItem pendingItem2 = (PendingItem) newItem2;
                    return pendingItem.version == pendingItem2.version;
                }
                // A deletion compares its id field with the new entry's itemId() and then compares
                // the reason. Example: the same id with a changed reason makes the row rebind.
                if (oldItem2 instanceof DeletionChange) {
                    String itemId = newItem2.itemId();
                    if (!Intrinsics.areEqual(oldItem2.id, itemId)) {
                        return false;
                    }
                    DeletionChange deletionChange = (DeletionChange) newItem2;
                    return Intrinsics.areEqual(((DeletionChange) oldItem2).reason, deletionChange.reason);
                }
                // Any other SyncChange type counts as unchanged whenever the itemId() values
                // match.
                areEqual = Intrinsics.areEqual(oldItem2.itemId(), newItem2.itemId());
                return areEqual;
            // Same checks as kind 2, applied to a second SyncChange list.
            case 3:
                SyncChange oldItem3 = (SyncChange) obj;
                SyncChange newItem3 = (SyncChange) obj2;
                if (oldItem3 instanceof PendingItem) {
                    PendingItem pendingItem3 = (PendingItem) oldItem3;
                    if (!Intrinsics.areEqual(pendingItem3.itemId, newItem3.itemId())) {
                        return false;
                    }
                    PendingItem pendingItem4 = (PendingItem) newItem3;
                    return pendingItem3.version == pendingItem4.version;
                }
                if (oldItem3 instanceof DeletionChange) {
                    String itemId2 = newItem3.itemId();
                    if (!Intrinsics.areEqual(oldItem3.id, itemId2)) {
                        return false;
                    }
                    DeletionChange deletionChange2 = (DeletionChange) newItem3;
                    return Intrinsics.areEqual(((DeletionChange) oldItem3).reason, deletionChange2.reason);
                }
                areEqual = Intrinsics.areEqual(oldItem3.itemId(), newItem3.itemId());
                return areEqual;
            case 4:
                // FolderIcon uses identity in both methods, so two entries are the same item, and
                // unchanged, only when they are the very same object.
                return ((FolderIcon) obj) == ((FolderIcon) obj2);
            case 5:
                FolderEntity oldItem4 = (FolderEntity) obj;
                FolderEntity newItem4 = (FolderEntity) obj2;
                // A folder row changes only when its name or its icon differs; the icon is
                // compared with ==.
                return Intrinsics.areEqual(oldItem4.name, newItem4.name) && oldItem4.icon == newItem4.icon;
            case 6:
                return ((MediaPickerFile) obj).equals((MediaPickerFile) obj2);
            case 7:
                return ((ListItemInput) obj).equals((ListItemInput) obj2);
            default:
                File oldItem5 = (File) obj;
                File newItem5 = (File) obj2;
                // Files with equal paths are reported unchanged, so a file rewritten in place at
                // the same path does not rebind.
                areEqual = Intrinsics.areEqual(oldItem5.getPath(), newItem5.getPath());
                return areEqual;
        }
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        boolean areEqual;
        switch (this.kind) {
            case 0:
                ShoppingItem oldItem = (ShoppingItem) obj;
                ShoppingItem newItem = (ShoppingItem) obj2;
                // ShoppingItem identity is the id alone; Intrinsics.areEqual treats two null ids
                // as equal.
                return Intrinsics.areEqual(oldItem.id, newItem.id);
            case 1:
                ShoppingList oldItem2 = (ShoppingList) obj;
                ShoppingList newItem2 = (ShoppingList) obj2;
                areEqual = Intrinsics.areEqual(oldItem2.id, newItem2.id);
                return areEqual;
            case 2:
                SyncChange oldItem3 = (SyncChange) obj;
                SyncChange newItem3 = (SyncChange) obj2;
                // SyncChange identity uses contentKey(), not itemId(). Entries whose keys match
                // are then passed to the content check above.
                return Intrinsics.areEqual(oldItem3.contentKey(), newItem3.contentKey());
            case 3:
                SyncChange oldItem4 = (SyncChange) obj;
                SyncChange newItem4 = (SyncChange) obj2;
                return Intrinsics.areEqual(oldItem4.contentKey(), newItem4.contentKey());
            case 4:
                return ((FolderIcon) obj) == ((FolderIcon) obj2);
            case 5:
                FolderEntity oldItem5 = (FolderEntity) obj;
                FolderEntity newItem5 = (FolderEntity) obj2;
                return Intrinsics.areEqual(oldItem5.id, newItem5.id);
            case 6:
                MediaPickerFile oldItem6 = (MediaPickerFile) obj;
                MediaPickerFile newItem6 = (MediaPickerFile) obj2;
                // MediaPickerFile ids are compared with ==.
                return oldItem6.id == newItem6.id;
            case 7:
                ListItemInput oldItem7 = (ListItemInput) obj;
                ListItemInput newItem7 = (ListItemInput) obj2;
                // Identity needs both id and position to match. An entry with id "a" that moves
                // from position 2 to 3 is therefore reported as a removal plus an insertion, not a
                // move.
                return Intrinsics.areEqual(oldItem7.id, newItem7.id) && oldItem7.position == newItem7.position;
            default:
                File oldItem8 = (File) obj;
                File newItem8 = (File) obj2;
                // The default kinds use path equality for identity as well, so for Files the
                // content check always passes once identity does.
                areEqual = Intrinsics.areEqual(oldItem8.getPath(), newItem8.getPath());
                return areEqual;
        }
    }
}

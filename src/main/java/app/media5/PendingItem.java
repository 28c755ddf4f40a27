/*
 * A folder row of the folder and bin lists, in which each id field holds the one uid and each name
 * field holds the one name.
 */
package app.media5;

import app.vault.entity.FolderIcon;

import java.util.UUID;

/** A folder row. */
public class PendingItem extends SyncChange {
    public final UUID uid;
    public final UUID id;
    public final UUID folderId;
    public final String itemId;
    public final String name;
    public final String title;
    public final long created;
    public final FolderIcon icon;
    /** Changes when the folder's look changes (its icon). */
    public final int version;

    public PendingItem(UUID uid, String name, long created, FolderIcon icon) {
        // Equality and hash come from these values, so rows with the same uid, name, time and icon
        // are equal.
        super(name, uid, name, created, icon);
        this.uid = uid;
        this.id = uid;
        this.folderId = uid;
        this.itemId = name;
        this.name = name;
        this.title = name;
        this.created = created;
        this.icon = icon;
        // A null icon gives -1, and any other icon gives its ordinal, counting from 0.
        this.version = icon == null ? -1 : icon.ordinal();
    }

    @Override
    public UUID getId() {
        return this.uid;
    }
}

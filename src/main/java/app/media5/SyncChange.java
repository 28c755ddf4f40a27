package app.media5;

import java.util.Arrays;
import java.util.UUID;

/**
 * One row of a folder or bin list: a folder, a note, an image, a video or another file. Rows are
 * value objects: two rows with the same values are equal, so a selection survives a list refresh.
 */
public abstract class SyncChange {
    /** The text that identifies the row's content for the list diff (its title). */
    public final String id;
    private final Object[] values;

    protected SyncChange(String id, Object... values) {
        this.id = id;
        this.values = values;
    }

    /** The uid of the folder, note or file this row shows. */
    public abstract UUID getId();

    public final UUID id() {
        return getId();
    }

    /** What the row shows as its title. */
    public String itemId() {
        return this.id;
    }

    public String displayName() {
        return this.id;
    }

    /** Identity of the row for the list diff. */
    public final Object contentKey() {
        return getId();
    }

    /** For a folder row: the folder itself, the destination of a move. */
    public UUID getFolderId() {
        return getId();
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other != null && other.getClass() == getClass() && Arrays.equals(this.values, ((SyncChange) other).values));
    }

    @Override
    public int hashCode() {
        return getClass().hashCode() * 31 + Arrays.hashCode(this.values);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + Arrays.toString(this.values);
    }
}

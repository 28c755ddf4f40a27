package app.media5;

import java.util.UUID;

/** A note row; deletedAt is set in the bin. */
public class DeletionChange extends SyncChange {
    public final UUID id;
    public final UUID deletedIds;
    public final long timestamp;
    public final String name;
    public final String label;
    public final String fallbackName;
    /** The note's content: its change makes the row's content differ. */
    public final String reason;
    /** When the note went to the bin (epoch ms), or null. */
    public final Long createdAt;

    public DeletionChange(UUID uid, long created, String title, String content, Long deletedAt) {
        super(title, uid, created, title, content, deletedAt);
        this.id = uid;
        this.deletedIds = uid;
        this.timestamp = created;
        this.name = title;
        this.label = content;
        this.fallbackName = content;
        this.reason = content;
        this.createdAt = deletedAt;
    }

    @Override
    public UUID getId() {
        return this.id;
    }

    @Override
    public String displayName() {
        return this.name == null || this.name.trim().isEmpty() ? this.fallbackName : this.name;
    }
}

package app.media;

import app.media5.SyncChange;

import java.util.UUID;

/** A row for a file that is neither an image nor a video; deletedAt is set in the bin. */
public class GenericItem extends SyncChange {
    public final UUID uid;
    public final String title;
    public final long timestamp;
    public final String details;
    public final String value;
    public final String format;
    public final String subtitle;
    /** When the file went to the bin (epoch ms), or null. */
    public final Long createdAt;

    public GenericItem(UUID uid, String title, long timestamp, String size, String format, Long deletedAt) {
        super(title, uid, title, timestamp, size, format, deletedAt);
        this.uid = uid;
        this.title = title;
        this.timestamp = timestamp;
        this.details = size;
        this.value = size;
        this.format = format;
        this.subtitle = format;
        this.createdAt = deletedAt;
    }

    @Override
    public UUID getId() {
        return this.uid;
    }
}

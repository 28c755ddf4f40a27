package app.media;

import app.media5.SyncChange;

import java.util.UUID;

/** An image file row; deletedAt is set in the bin. */
public class ImageItem extends SyncChange {
    public final UUID uid;
    public final String title;
    public final long date;
    public final String thumbnail;
    public final String size;
    public final String subtitle;
    public final String mimeType;
    /** When the file went to the bin (epoch ms), or null. */
    public final Long createdAt;

    public ImageItem(UUID uid, String title, long date, String thumbnail, String size, String mimeType, Long deletedAt) {
        super(title, uid, title, date, thumbnail, size, mimeType, deletedAt);
        this.uid = uid;
        this.title = title;
        this.date = date;
        this.thumbnail = thumbnail;
        this.size = size;
        this.subtitle = size;
        this.mimeType = mimeType;
        this.createdAt = deletedAt;
    }

    @Override
    public UUID getId() {
        return this.uid;
    }
}

package app.media5;

import java.util.UUID;

/** The same video row under the name its list code uses (the list builds the most specific one). */
public class MediaItem extends app.media.VideoItem {
    public MediaItem(UUID uid, String title, long date, String thumbnail, String size, String mimeType, Integer duration, Long deletedAt) {
        super(uid, title, date, thumbnail, size, mimeType, duration, deletedAt);
    }
}

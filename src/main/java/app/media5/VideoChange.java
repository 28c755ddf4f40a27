package app.media5;

import java.util.UUID;

/** The same video row under the name its list code uses (the list builds the most specific one). */
public class VideoChange extends app.media5.MediaItem {
    public VideoChange(UUID uid, String title, long date, String thumbnail, String size, String mimeType, Integer duration, Long deletedAt) {
        super(uid, title, date, thumbnail, size, mimeType, duration, deletedAt);
    }
}

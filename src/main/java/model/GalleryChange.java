package model;

import java.util.UUID;

/** The same video row under the name its list code uses (the list builds the most specific one). */
public class GalleryChange extends app.media5.VideoChange {
    public GalleryChange(UUID uid, String title, long date, String thumbnail, String size, String mimeType, Integer duration, Long deletedAt) {
        super(uid, title, date, thumbnail, size, mimeType, duration, deletedAt);
    }
}

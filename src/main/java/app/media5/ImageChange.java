package app.media5;

import java.util.UUID;

/** The same image row under the name its list code uses (the list builds the most specific one). */
public class ImageChange extends app.media5.FileItem {
    public ImageChange(UUID uid, String title, long date, String thumbnail, String size, String mimeType, Long deletedAt) {
        super(uid, title, date, thumbnail, size, mimeType, deletedAt);
    }
}

package model;

import java.util.UUID;

/** The same other-file row under the name its list code uses (the list builds the most specific one). */
public class ItemChange extends app.media.GenericItem {
    public ItemChange(UUID uid, String title, long timestamp, String size, String format, Long deletedAt) {
        super(uid, title, timestamp, size, format, deletedAt);
    }
}

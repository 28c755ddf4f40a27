/*
 * Describes one gallery item as a value. mediaId and durationMs always equal id and duration.
 * equals and hashCode use the five constructor values, so the grid's selectedKeys set treats two
 * instances of the same item as one entry.
 */
package app.media4;

import android.net.Uri;

import java.util.Objects;

/** One gallery item of the picker: its MediaStore id and uri, video or not, duration (ms) and date added (s). */
public final class MediaPickerFile {
    public final long id;
    public final long mediaId;
    public final Uri contentUri;
    public final boolean isVideo;
    public final int duration;
    public final int durationMs;
    public final int dateAdded;

    public MediaPickerFile(long id, Uri contentUri, boolean isVideo, int duration, int dateAdded) {
        this.id = id;
        this.mediaId = id;
        this.contentUri = contentUri;
        this.isVideo = isVideo;
        this.duration = duration;
        this.durationMs = duration;
        this.dateAdded = dateAdded;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaPickerFile)) {
            return false;
        }
        MediaPickerFile o = (MediaPickerFile) other;
        // Objects.equals lets a null contentUri match another null. The mirrored fields are left
        // out because they can never differ from their sources.
        return this.id == o.id && Objects.equals(this.contentUri, o.contentUri) && this.isVideo == o.isVideo && this.duration == o.duration && this.dateAdded == o.dateAdded;
    }

    @Override
    public int hashCode() {
        // Uses the same five values as equals, so equal items hash alike in selectedKeys.
        return Objects.hash(this.id, this.contentUri, this.isVideo, this.duration, this.dateAdded);
    }

    @Override
    public String toString() {
        return "MediaPickerFile(id=" + this.id + ", contentUri=" + this.contentUri + ", isVideo=" + this.isVideo + ", duration=" + this.duration + ", dateAdded=" + this.dateAdded + ")";
    }
}

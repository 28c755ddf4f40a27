package thumbnails;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Size;

import java.io.IOException;

/**
 * Loads the system's thumbnail of a gallery item (MediaStore image or video, by its id) for the
 * picker grid and for the preview saved with an import. Returns null when none can be made.
 */
public final class ThumbnailLoader {

    private static final int SIZE = 512;

    public final Context context;

    public ThumbnailLoader(Context context) {
        this.context = context;
    }

    public Bitmap load(boolean isVideo, long mediaId) {
        ContentResolver resolver = context.getContentResolver();
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Uri collection = isVideo
                        ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                return resolver.loadThumbnail(ContentUris.withAppendedId(collection, mediaId), new Size(SIZE, SIZE), null);
            }
            return isVideo
                    ? MediaStore.Video.Thumbnails.getThumbnail(resolver, mediaId, MediaStore.Video.Thumbnails.MINI_KIND, null)
                    : MediaStore.Images.Thumbnails.getThumbnail(resolver, mediaId, MediaStore.Images.Thumbnails.MINI_KIND, null);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    public Bitmap loadFrame(boolean isVideo, long mediaId) {
        return load(isVideo, mediaId);
    }
}

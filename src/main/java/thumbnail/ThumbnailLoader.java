package thumbnail;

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
 * Loads the thumbnail of a device photo or video (a MediaStore row) for the file picker grid.
 */
public final class ThumbnailLoader {
    public final Context context;

    public ThumbnailLoader(Context context) {
        this.context = context;
    }

    /** The thumbnail of the MediaStore image or video with this id, or null if none can be made. */
    public Bitmap load(boolean isVideo, long mediaId) {
        Uri collection = isVideo ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Uri uri = ContentUris.withAppendedId(collection, mediaId);
        ContentResolver resolver = this.context.getContentResolver();
        try {
            if (Build.VERSION.SDK_INT < 29) {
                return isVideo
                        ? MediaStore.Video.Thumbnails.getThumbnail(resolver, mediaId, MediaStore.Video.Thumbnails.MINI_KIND, null)
                        : MediaStore.Images.Thumbnails.getThumbnail(resolver, mediaId, MediaStore.Images.Thumbnails.MINI_KIND, null);
            }
            return resolver.loadThumbnail(uri, new Size(256, 256), null);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}

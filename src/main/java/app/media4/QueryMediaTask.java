/*
 * Reads every image row and then every video row from MediaStore's external volume and hands them
 * to the view model's uiStateFlow as one MediaSelection. Each row becomes a MediaPickerFile with
 * its id, a content Uri built from that id, a video flag, a duration and date_added. The rows are
 * collected in a LinkedHashSet and then passed with a SortComparator(3) through r6.i_2.e0 and
 * r6.i_2.i0 to give the final list. p and h build a fresh task for the same view model and run its
 * body s.
 */
package app.media4;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import app.util.SortComparator;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class QueryMediaTask extends w6.h_2 implements D6.p_2 {
    public final FilePickerViewModel viewModel;

    public QueryMediaTask(FilePickerViewModel viewModel, u6.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    public final Object s(Object result) {
        C.p_2.O(result);
        String[] imageProjection = new String[]{
                "_id", "date_added"
        };
        String[] videoProjection = new String[]{
                "_id", "date_added", "duration"
        };
        // From API 29 the Uri comes from getContentUri with the "external" volume name. Older
        // releases use the EXTERNAL_CONTENT_URI constant.
        Uri imageUri = Build.VERSION.SDK_INT >= 29
                ? MediaStore.Images.Media.getContentUri("external")
                : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Uri videoUri = Build.VERSION.SDK_INT >= 29
                ? MediaStore.Video.Media.getContentUri("external")
                : MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        // The image query runs before the try, so if it throws, no cursor is open yet. If the
        // video query throws, the finally block still closes the image cursor.
        Cursor imageCursor = viewModel.context.getContentResolver()
                .query(imageUri, imageProjection, (String) null, (String[]) null, (String) null);
        Cursor videoCursor = null;
        // A LinkedHashSet keeps insertion order, with images before videos, and drops any entry
        // equal to one already added.
        Set mediaFiles = new LinkedHashSet();
        try {
            videoCursor = viewModel.context.getContentResolver()
                    .query(videoUri, videoProjection, (String) null, (String[]) null, (String) null);

            // A null cursor, which query may return, skips this loop and leaves the set without
            // images.
            while (imageCursor != null && imageCursor.moveToNext()) {
                boolean isVideo = false;
                // The image projection has no duration column, so images get a duration of 0 and
                // isVideo false.
                int duration = 0;
                Uri contentUri;
                if (Build.VERSION.SDK_INT >= 29) {
                    contentUri = MediaStore.Images.Media.getContentUri("external");
                } else {
                    contentUri = MediaStore.Images.Media.getContentUri("external");
                }

                long id = imageCursor.getLong(imageCursor.getColumnIndex("_id"));
                int dateAddedColumn = imageCursor.getColumnIndex("date_added");
                // For id 42, the row Uri is the external images Uri with /42 appended.
                Uri imageUriFile = ContentUris.withAppendedId(contentUri, id);
                E6.h_2.d(imageUriFile, "withAppendedId(...)");
                int dateAdded = imageCursor.getInt(dateAddedColumn);
                mediaFiles.add(new MediaPickerFile(id, imageUriFile, isVideo, duration, dateAdded));
            }

            while (videoCursor != null && videoCursor.moveToNext()) {
                boolean isVideo = true;
                // The duration is read from the video row as an int, and date_added is read as an
                // int in both loops.
                int duration = videoCursor.getInt(videoCursor.getColumnIndex("duration"));
                Uri contentUri;
                if (Build.VERSION.SDK_INT >= 29) {
                    contentUri = MediaStore.Video.Media.getContentUri("external");
                } else {
                    contentUri = MediaStore.Video.Media.getContentUri("external");
                }

                long id = videoCursor.getLong(videoCursor.getColumnIndex("_id"));
                int dateAddedColumn = videoCursor.getColumnIndex("date_added");
                Uri videoUriFile = ContentUris.withAppendedId(contentUri, id);
                E6.h_2.d(videoUriFile, "withAppendedId(...)");
                int dateAdded = videoCursor.getInt(dateAddedColumn);
                mediaFiles.add(new MediaPickerFile(id, videoUriFile, isVideo, duration, dateAdded));
            }

        } finally {
            // Both cursors are closed here whether the loops end normally or throw.
            if (imageCursor != null) {
                imageCursor.close();
            }

            if (videoCursor != null) {
                videoCursor.close();
            }
        }

        List sortedFiles = r6.i_2.i0((Iterable)r6.i_2.e0(mediaFiles, new SortComparator(3)));
        MediaSelection newState = new MediaSelection(sortedFiles);
        // The sorted list replaces whatever state uiStateFlow held before.
        viewModel.uiStateFlow.i(null, newState);
        return q6.u_2.a;
    }

    /**
     * Ignores value and copies only the view model reference into a new task bound to the given
     * continuation.
     */
    public final u6.d_2 p(Object value, u6.d_2 continuation) {
        return new QueryMediaTask(this.viewModel, continuation);
    }

    public final Object h(Object p1, Object p2) {
        return ((QueryMediaTask)p((O6.w_2)p1, (u6.d_2)p2)).s(q6.u_2.a);
    }
}

/*
 * Coroutine body. h creates a fresh instance through p and runs s. s inserts a row into
 * MediaStore's external images collection with display name and MIME type, adding a DCIM relative
 * path on API 29 and later. It then opens the source from the provider's photos directory and
 * copies it into the row's output stream. It returns FALSE when the insert yields no URI and TRUE
 * once the row exists and nothing threw. Any throwable after insertion deletes the row and is
 * rethrown.
 */
package app.filecopy;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.media.session.b_2;

import app.media3.FileSourceFactory;
import app.vault.entity.FileEntity;
import app.media2.ArchiveManager;

import java.io.File;
import java.io.OutputStream;

/**
 * Inserts a stored file into the MediaStore images collection and copies its content there.
 */
public final class SaveToMediaStore extends w6.h_2 implements D6.p_2 {
    public final ArchiveManager $encryptedFileProvider;
    public final FileEntity $fileEntity;

    public SaveToMediaStore(FileEntity fileEntity, u6.d_2 continuation, ArchiveManager encryptedFileProvider) {
        super(2, continuation);
        this.$encryptedFileProvider = encryptedFileProvider;
        this.$fileEntity = fileEntity;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        return ((SaveToMediaStore) p((O6.w_2) scope, (u6.d_2) continuation)).s(q6.u_2.a);
    }

    @Override
    public final u6.d_2 p(Object value, u6.d_2 continuation) {
        return new SaveToMediaStore(this.$fileEntity, continuation, this.$encryptedFileProvider);
    }

    @Override
    public final Object s(Object result) {
        try {
            C.p_2.O(result);
            ArchiveManager encryptedFileProvider = this.$encryptedFileProvider;
            ContentResolver contentResolver = ((Context) encryptedFileProvider.appContext).getContentResolver();
            ContentValues contentValues = new ContentValues();
            FileEntity fileEntity = this.$fileEntity;
            // _display_name, mime_type and relative_path are MediaStore's raw column names. For
            // example, "photo" plus ".jpg" is stored as photo.jpg.
            contentValues.put("_display_name", fileEntity.displayName + fileEntity.extension);
            contentValues.put("mime_type", fileEntity.mimeType);
            // The relative_path column exists only from API 29, so earlier versions insert without
            // it.
            if (Build.VERSION.SDK_INT >= 29) {
                contentValues.put("relative_path", Environment.DIRECTORY_DCIM);
            }
            Uri uriInsert = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            // A null URI means no row was created, so FALSE is returned and nothing needs
            // deleting.
            if (uriInsert != null) {
                try {
                    File sourceFile = new File((File) encryptedFileProvider.photosDirectory, fileEntity.storageName);
                    x2.j_2 sourceHandle = ((FileSourceFactory) encryptedFileProvider.fileReader).open(sourceFile);
                    // ContentResolver.openOutputStream may return null, and only a non-null stream
                    // receives the copy.
                    OutputStream outputStream = contentResolver.openOutputStream(uriInsert);
                    if (outputStream != null) {
                        try {
                            // Input and output are each handed to b_2.g when done, innermost
                            // first, with the throwable on failure or null on success.
                            c2.b_2 input = sourceHandle.a0();
                            try {
                                a.a_2.i(input, outputStream);
                            } catch (Throwable e) {
                                b_2.g(input, e);
                                throw e;
                            }
                            b_2.g(input, null);
                        } catch (Throwable e) {
                            b_2.g(outputStream, e);
                            throw e;
                        }
                        b_2.g(outputStream, null);
                        return Boolean.TRUE;
                    }
                    return Boolean.TRUE;
                } catch (Throwable e) {
                    // Removing the inserted row keeps a failed copy from leaving a partial or
                    // empty image entry in the collection.
                    contentResolver.delete(uriInsert, null, null);
                    throw e;
                }
            }
            return Boolean.FALSE;
        } catch (Throwable undeclared) {
            // Throwables, including the one rethrown after the row is deleted, leave s unchanged.
            throw rethrowUnchecked(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

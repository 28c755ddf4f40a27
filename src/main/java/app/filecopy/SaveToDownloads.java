/*
 * Coroutine body. h creates a fresh instance carrying the same entity and provider through p and
 * runs s. s targets a file in Downloads named from the entity and returns SyncSkipped if that file
 * already exists. Otherwise it streams the source, read from the provider's photos directory
 * through its file reader, into the new file. On success it passes the file to
 * MediaScannerConnection with the entity's MIME type and returns SyncSuccess. An Exception raised
 * after the source is opened deletes the partial file and returns SyncFailure.
 */
package app.filecopy;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.support.v4.media.session.b_2;

import app.media2.SyncFailure;
import app.media2.SyncSkipped;
import app.media2.SyncSuccess;
import app.media3.FileSourceFactory;
import app.vault.entity.FileEntity;
import app.media2.ArchiveManager;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Copies a stored file into the public Downloads folder and registers it with the media scanner.
 */
public final class SaveToDownloads extends w6.h_2 implements D6.p_2 {
    public final FileEntity $fileEntity;
    public final ArchiveManager $encryptedFileProvider;

    public SaveToDownloads(FileEntity fileEntity, u6.d_2 continuation, ArchiveManager encryptedFileProvider) {
        super(2, continuation);
        this.$fileEntity = fileEntity;
        this.$encryptedFileProvider = encryptedFileProvider;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        return ((SaveToDownloads) p((O6.w_2) scope, (u6.d_2) continuation)).s(q6.u_2.a);
    }

    @Override
    public final u6.d_2 p(Object value, u6.d_2 continuation) {
        return new SaveToDownloads(this.$fileEntity, continuation, this.$encryptedFileProvider);
    }

    @Override
    public final Object s(Object result) {
        try {
            C.p_2.O(result);
            File downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            if (!downloadsDir.exists()) {
                downloadsDir.mkdirs();
            }
            FileEntity fileEntity = this.$fileEntity;
            // No separator is added between the two parts, so displayName "photo" and extension
            // ".jpg" give photo.jpg.
            File file = new File(downloadsDir, fileEntity.displayName + fileEntity.extension);
            // An existing file of the same name is never overwritten; the copy is skipped instead.
            if (file.exists()) {
                return SyncSkipped.INSTANCE;
            }
            ArchiveManager encryptedFileProvider = this.$encryptedFileProvider;
            // The source is found by storageName under the provider's photosDirectory, not by its
            // display name.
            File sourceFile = new File((File) encryptedFileProvider.photosDirectory, fileEntity.storageName);
            x2.j_2 sourceHandle = ((FileSourceFactory) encryptedFileProvider.fileReader).open(sourceFile);
            try {
                FileOutputStream stream = new FileOutputStream(file);
                try {
                    // Input and output are each handed to b_2.g when done, innermost first, with
                    // the throwable on failure or null on success.
                    c2.b_2 input = sourceHandle.a0();
                    try {
                        a.a_2.i(input, stream);
                    } catch (Throwable e) {
                        b_2.g(input, e);
                        throw e;
                    }
                    b_2.g(input, null);
                } catch (Throwable e) {
                    b_2.g(stream, e);
                    throw e;
                }
                b_2.g(stream, null);
                // The scan starts only after the output stream has been handled, and passing null
                // as the callback means nothing waits for the scan to finish.
                MediaScannerConnection.scanFile((Context) encryptedFileProvider.appContext, new String[]{file.getAbsolutePath()},
                        new String[]{fileEntity.mimeType}, null);
                return SyncSuccess.INSTANCE;
            } catch (Exception e) {
                // Deleting the partial target keeps a later attempt from being skipped by the
                // exists check.
                file.delete();
                D4.b_2.a().c(e);
                e.printStackTrace();
                String localizedMessage = e.getLocalizedMessage();
                // Falls back to toString when the exception has no localized message, so the
                // failure text always has a value.
                return new SyncFailure(localizedMessage == null ? e.toString() : localizedMessage);
            }
        } catch (Throwable undeclared) {
            // Throwables outside the inner catch, such as one raised while opening the source, are
            // rethrown unchanged.
            throw rethrowUnchecked(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

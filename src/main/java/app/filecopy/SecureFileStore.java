package app.filecopy;

import app.media3.FileSourceFactory;

import android.content.Context;
import android.net.Uri;

import java.io.File;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class SecureFileStore {

    public final Context context;
    public final FileSourceFactory encryptionHelper;
    public final File storageDir;
    // The name MediaFileManager reads the encrypted-file factory under.
    public final FileSourceFactory fileCipher;

    public SecureFileStore(Context context, FileSourceFactory encryptionHelper) {
        E6.h_2.e(context, "appContext");
        E6.h_2.e(encryptionHelper, "encryptionHelper");
        this.context = context;
        this.encryptionHelper = encryptionHelper;
        // Mode 0 is Context.MODE_PRIVATE. The directory is created if it does not exist.
        this.storageDir = context.getDir("file_storage", 0);
        this.fileCipher = encryptionHelper;
    }

    /**
     * Copies the content at uri into an encrypted file of this store: a cold flow of ProgressEvent
     * values, then the stored MediaFile.
     */
    public final Flow<MediaEvent> copyFile(Uri uri) {
        return (Flow) FlowKt.flow((Function2) new UriCopier(this, uri));
    }

    public final void deleteFile(String name) {
        E6.h_2.e(name, "fileName");
        // A name with no matching file is not an error, because the result of delete is discarded.
        new File(this.storageDir, name).delete();
    }
}

package app.filecopy;

import app.media3.FileSourceFactory;

import android.content.Context;

import java.io.File;

public final class SecureFileStore {

    public final Context context;
    public final FileSourceFactory encryptionHelper;
    public final File storageDir;

    public SecureFileStore(Context context, FileSourceFactory encryptionHelper) {
        E6.h_2.e(context, "appContext");
        E6.h_2.e(encryptionHelper, "encryptionHelper");
        this.context = context;
        this.encryptionHelper = encryptionHelper;
        // Mode 0 is Context.MODE_PRIVATE. The directory is created if it does not exist.
        this.storageDir = context.getDir("file_storage", 0);
    }

    public final void deleteFile(String name) {
        E6.h_2.e(name, "fileName");
        // A name with no matching file is not an error, because the result of delete is discarded.
        new File(this.storageDir, name).delete();
    }
}

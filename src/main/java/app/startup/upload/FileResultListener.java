/*
 * Receives the result of a picker launched from UploadFirstFileFragment and hands the picked Uri
 * to the fragment's view model for import. Both kind values take the same path, and a null result,
 * such as when nothing was picked, is ignored.
 */
package app.startup.upload;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.evdalin.hovka.ui.startup.UploadFirstFileFragment;

public final class FileResultListener implements ActivityResultCallback {

    public final UploadFirstFileFragment fragment;
    public final int kind;

    public FileResultListener(UploadFirstFileFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 0:
                Uri uri = (Uri) obj;
                if (uri != null) {
                    this.fragment.getViewModel().importFile(uri);
                    break;
                }
                break;
            default:
                Uri uri2 = (Uri) obj;
                if (uri2 != null) {
                    this.fragment.getViewModel().importFile(uri2);
                    break;
                }
                break;
        }
    }
}

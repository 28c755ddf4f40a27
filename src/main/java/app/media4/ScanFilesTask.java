/*
 * Walks external storage from its root, gathers the files that collectFiles accepts and hands them
 * to the view model's uiStateFlow as a FilesSelection.
 */
package app.media4;

import android.os.Environment;

import java.io.File;
import java.util.ArrayList;

public final class ScanFilesTask extends w6.h_2 implements D6.p_2 {
    public final FilePickerViewModel viewModel;

    public ScanFilesTask(FilePickerViewModel viewModel, u6.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    public final Object s(Object result) {
        C.p_2.O(result);
        ArrayList<File> allFiles = new ArrayList<>();
        // The walk runs inside s itself, so s returns only after the whole tree has been scanned.
        // Empty storage gives an empty FilesSelection.
        File externalStorageDirectory = Environment.getExternalStorageDirectory();
        E6.h_2.d(externalStorageDirectory, "getExternalStorageDirectory(...)");
        FilePickerViewModel.collectFiles(externalStorageDirectory, allFiles);
        FilesSelection newState = new FilesSelection(allFiles);
        viewModel.uiStateFlow.i(null, newState);
        return q6.u_2.a;
    }

    /**
     * Builds a fresh task for the same view model, and h then runs that task's body.
     */
    public final u6.d_2 p(Object value, u6.d_2 continuation) {
        return new ScanFilesTask(this.viewModel, continuation);
    }

    public final Object h(Object p1, Object p2) {
        return ((ScanFilesTask)p((O6.w_2)p1, (u6.d_2)p2)).s(q6.u_2.a);
    }
}

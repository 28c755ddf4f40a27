/*
 * Casts each value passed to o to UploadResult and forwards it to
 * FilePickerViewModel.reportUploadResult, together with the size of the file set and a source
 * label.
 */
package app.media4;

import java.util.Collection;
import java.util.LinkedHashSet;

import app.media2.UploadResult;

public final class UploadCollector implements R6.i_2 {
    public final Collection files;
    public final FilePickerViewModel viewModel;
    public final int kind;

    public UploadCollector(FilePickerViewModel viewModel, LinkedHashSet files, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.files = files;
    }

    public final Object o(Object value, u6.d_2 continuation) {
        // kind picks the label: 0 reports "files" and any other value reports "gallery".
        switch (kind) {
            case 0: {
                UploadResult uploadResult = (UploadResult)value;
                // The size is read again for every result, so it reflects the collection as it
                // stands at that moment.
                int totalFiles = this.files.size();
                FilePickerViewModel.reportUploadResult(this.viewModel, uploadResult, totalFiles, "files");
                return q6.u_2.a;
            }
            default: {
                UploadResult uploadResult = (UploadResult)value;
                int totalFiles = this.files.size();
                FilePickerViewModel.reportUploadResult(this.viewModel, uploadResult, totalFiles, "gallery");
                return q6.u_2.a;
            }
        }
    }
}

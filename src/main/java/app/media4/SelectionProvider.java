package app.media4;

import app.folder.adapter.FileListAdapter;
import app.folder.adapter.MediaGridAdapter;
import app.ui.forms.ClickCallbackAdapter;

import com.evdalin.hovka.ui.main.file.FilePickerFragment;

import kotlin.jvm.functions.Function0;

/**
 * Builds the picker's list adapter: kind 0 the gallery grid, any other kind the file list. Each
 * reports its selection count to the view model (setSelectedCount).
 */
public final class SelectionProvider implements Function0<Object> {
    public final FilePickerFragment fragment;
    public final int kind;

    public SelectionProvider(FilePickerFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        FilePickerViewModel viewModel = this.fragment.getViewModel();
        if (this.kind == 0) {
            return new MediaGridAdapter(this.fragment.fileRepository, new ClickCallbackAdapter(1, viewModel, FilePickerViewModel.class, "setSelectedCount", "setSelectedCount(I)V", 0, 19));
        }
        return new FileListAdapter(new ClickCallbackAdapter(1, viewModel, FilePickerViewModel.class, "setSelectedCount", "setSelectedCount(I)V", 0, 20));
    }
}

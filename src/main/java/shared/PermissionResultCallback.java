package shared;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.ViewModelKt;

import app.media4.FilePickerViewModel;
import app.media4.RefreshStateCoroutineKt;

import com.evdalin.hovka.ui.main.file.FilePickerFragment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Result of the file picker's storage-access request (kind 29): with access the picker loads its
 * list, without it shows the missing-permission notice. Both run in the view model's scope.
 */
public final class PermissionResultCallback implements ActivityResultCallback<Object> {
    public final int kind;
    public final FilePickerFragment fragment;

    public PermissionResultCallback(int kind, FilePickerFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        boolean granted = Boolean.TRUE.equals(result);
        FilePickerViewModel viewModel = this.fragment.getViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> RefreshStateCoroutineKt.refreshStateCoroutine(viewModel, granted, continuation));
    }
}

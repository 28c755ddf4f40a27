package app.media4;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.NavHostFragment;

import app.auth3.IntruderPhotoViewModel;
import app.auth3.LockScreenAction;
import com.evdalin.hovka.ui.main.settings.security.IntruderPhotoSetupFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Result callback of a permission request. Kind 6: the intruder-photo setup screen's CAMERA request;
 * once granted, the intruder photo is enabled (in the view model's scope) and the screen closes, as
 * its enable button does when the permission is already there. A refusal leaves the screen as it is.
 */
public final class MultiplexAdapter implements ActivityResultCallback<Object> {
    public final int kind;
    public final Object target;

    public MultiplexAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object result) {
        if (kind == 6 && Boolean.TRUE.equals(result)) {
            IntruderPhotoSetupFragment fragment = (IntruderPhotoSetupFragment) target;
            IntruderPhotoViewModel viewModel = (IntruderPhotoViewModel) fragment.viewModel$delegate.getValue();
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new LockScreenAction(viewModel, null));
            NavHostFragment.findNavController(fragment).navigateUp();
        }
    }
}

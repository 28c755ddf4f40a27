/*
 * Handles the three buttons of the first-file upload screen, with kind choosing the action. Kind 0
 * opens the visual media picker and kind 1 opens a document picker for any MIME type. Any other
 * kind skips the import: it marks the subscription state active, moves the import view model to
 * ImportCompleted and logs a tutorial_complete analytics event.
 */
package app.startup.upload;

import android.os.Bundle;
import android.view.View;

import androidx.activity.result.PickVisualMediaRequest;

import app.pickers.PickerMediaType;
import app.security.SubscriptionManager;
import app.security.SubscriptionState;
import com.evdalin.hovka.ui.startup.UploadFirstFileFragment;

public final class UploadFirstFileClickListener implements View.OnClickListener {

    public final UploadFirstFileFragment fragment;
    public final int kind;

    public UploadFirstFileClickListener(UploadFirstFileFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                androidx.activity.result.ActivityResultLauncher launcher = this.fragment.openDocument;
                PickVisualMediaRequest request = new PickVisualMediaRequest.Builder().setMediaType(PickerMediaType.INSTANCE).build();
                launcher.launch(request);
                break;
            case 1:
                this.fragment.sharedAnalyticsPort.launch(new String[]{"*/*"});
                break;
            default:
                ImportViewModel sharedViewModel = this.fragment.getViewModel();
                SubscriptionManager sessionManager = sharedViewModel.sessionManager;
                // Throws a NullPointerException here if the manager is null, before any state is
                // written.
                sessionManager.getClass();

                sessionManager.state = SubscriptionState.ACTIVE;
                sharedViewModel.mutableSelection.updateState(null, ImportCompleted.INSTANCE);
                sharedViewModel.analyticsTracker.getAnalytics().logEvent("tutorial_complete", new Bundle());
                break;
        }
    }
}

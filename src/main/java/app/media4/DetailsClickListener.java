/*
 * Handles clicks on views of an ImageDetailsFragment and chooses the action by the kind given at
 * construction, so one class can serve more than one button.
 */
package app.media4;

import android.view.View;

import androidx.lifecycle.T_2;

import com.evdalin.hovka.ui.main.file.ImageDetailsFragment;

public final class DetailsClickListener implements View.OnClickListener {
    public final ImageDetailsFragment fragment;
    public final int kind;

    public DetailsClickListener(ImageDetailsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    public void onClick(View it) {
        // Kind 0 calls a.a_2.k on the fragment and then n on its result. Any other kind takes the
        // rotation path below.
        switch (kind) {
            case 0:
                a.a_2.k(fragment).n();
                break;
            default:
                RotationViewModel viewModel = (RotationViewModel) fragment.viewModel.getValue();
                // Without a pendingLoad no RotateBitmapCoroutine is created, so a click made
                // before it is set does nothing.
                if (viewModel.pendingLoad != null) {
                    O6.x.r(T_2.g(viewModel), null, 0, new RotateBitmapCoroutine(viewModel, null), 3);
                }
                break;
        }
    }
}

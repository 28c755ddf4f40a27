package state;

import android.view.View;
import android.view.ViewGroup;

import com.evdalin.hovka.ui.main.settings.storage.DeleteDataConfirmationFragment;
import com.evdalin.hovka.ui.main.settings.storage.ManageStorageFragment;

/**
 * The two buttons of the manage-storage screen (opened from the system's "Manage space"): kind 0 closes it, back to
 * the system settings; kind 1 opens the delete-all-data confirmation in its place (Back returns here).
 */
public final class ManageStorageClickListener implements View.OnClickListener {
    public final ManageStorageFragment fragment;
    public final int kind;

    public ManageStorageClickListener(ManageStorageFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            fragment.requireActivity().finish();
            return;
        }
        int containerId = ((ViewGroup) fragment.requireView().getParent()).getId();
        fragment.getParentFragmentManager()
                .beginTransaction()
                .replace(containerId, new DeleteDataConfirmationFragment())
                .addToBackStack(null)
                .commit();
    }
}

/*
 * Handles the create button of two folder-creation screens. It reads the typed name and the icon
 * at the adapter's selected position, then starts a FileRenamer or TutorialCompleter task through
 * O6.x.r on a scope taken from the matching view model. variant picks the screen and decides how
 * host and binding are cast, so the constructor arguments must agree with it.
 */
package app.vault;

import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.T_2;

import com.google.android.material.textfield.TextInputLayout;
import com.evdalin.hovka.ui.startup.CreateFirstFolderFragment;

import app.folder.adapter.IconPickerAdapter;
import app.startup.upload.ImportSettingsViewModel;
import app.startup.upload.TutorialCompleter;
import app.ui.binding.ArchiveManager;
import app.ui.binding.SheetFooterBinding;
import app.vault.entity.FolderIcon;

public final class CreateFolderClickListener implements View.OnClickListener {
    // Selects which fragment's create-folder button this shared listener serves.
    public final int variant;
    /**
     * Cast to CreateFolderBottomSheet for variant 0 and to CreateFirstFolderFragment otherwise. If
     * it does not match the variant, a click throws ClassCastException.
     */
    public final androidx.fragment.app.Fragment host;
    /**
     * A SheetFooterBinding for variant 0 and an ArchiveManager otherwise; it is typed as Object so
     * one field serves both.
     */
    public final Object binding;
    /**
     * Supplies the chosen icon through selectedPosition, which is read at click time.
     */
    public final IconPickerAdapter adapter;

    public CreateFolderClickListener(androidx.fragment.app.Fragment createFirstFolderFragment, Object obj, IconPickerAdapter iconPickerAdapter, int i) {
        this.variant = i;
        this.host = createFirstFolderFragment;
        this.binding = obj;
        this.adapter = iconPickerAdapter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                CreateFolderBottomSheet createFolderBottomSheet = (CreateFolderBottomSheet) this.host;
                FolderViewModel folderViewModel = (FolderViewModel) createFolderBottomSheet.viewModel.getValue();
                EditText editText = ((SheetFooterBinding) this.binding).inputLayout.getEditText();
                // The item is fetched on each click, so a selection changed after setup is picked
                // up.
                Object obj = this.adapter.h(this.adapter.selectedPosition);
                E6.h_2.d(obj, "getItem(...)");
                FolderIcon folderIcon = (FolderIcon) obj;
                // The task runs asynchronously, so onClick returns before the folder exists.
                O6.x.r(T_2.g(folderViewModel), null, 0, new FileRenamer(folderViewModel, String.valueOf(editText != null ? editText.getText() : null), folderIcon, null), 3);
                return;
            default:
                // Every variant other than 0 serves the first-folder screen, using its
                // ImportSettingsViewModel and an ArchiveManager binding.
                CreateFirstFolderFragment createFirstFolderFragment = (CreateFirstFolderFragment) this.host;
                ImportSettingsViewModel viewModel = createFirstFolderFragment.getViewModel();
                EditText editText2 = ((TextInputLayout) ((ArchiveManager) this.binding).inputLayout).getEditText();
                Object obj2 = this.adapter.h(this.adapter.selectedPosition);
                E6.h_2.d(obj2, "getItem(...)");
                FolderIcon folderIcon2 = (FolderIcon) obj2;
                // The same flow as variant 0, but the task started is a TutorialCompleter on the
                // ImportSettingsViewModel.
                O6.x.r(T_2.g(viewModel), null, 0, new TutorialCompleter(viewModel, String.valueOf(editText2 != null ? editText2.getText() : null), folderIcon2, null), 3);
                return;
        }
    }
}

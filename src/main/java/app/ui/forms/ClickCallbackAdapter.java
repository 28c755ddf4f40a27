/*
 * Packs many bound one-argument callbacks into one function-reference class. invoke switches on
 * caseId, casts the stored receiver to the type that case expects, and casts p0 to an int
 * position, a Boolean selection flag, a String or a ListItemInput. Cases 0, 15 and 16 flip an
 * item's membership in an adapter's selection set, cases 1 to 14 pass a position to a static
 * selection helper, and 17, 23 and the default append input to a PIN buffer capped at 8
 * characters. Cases 21 and 22 switch a screen's views for selection mode. Every case returns
 * Unit.INSTANCE, and the caseId must match the receiver's type, or the cast throws
 * ClassCastException.
 */
package app.ui.forms;

import O6.x;

import app.folder.adapter.BinItemAdapter;
import app.folder.adapter.FileListAdapter;
import app.folder.adapter.ItemAdapter;
import app.folder.adapter.MediaGridAdapter;
import app.shopping.data.ShoppingList;
import app.auth2.AuthViewModel;
import app.media5.ListItemInput;
import app.vault.IntruderPhotoLoader;
import app.vault.NotificationsViewModel;
import app.media4.FilePickerViewModel;
import app.ui.binding.FolderFilesBinding;
import app.ui.binding.BinBinding;
import app.pin.PinViewModel;
import app.pin.EnteringNewPin;
import app.startup.upload.UploadFirstFileViewModel;
import app.startup.upload.EnteringPin;
import com.evdalin.hovka.ui.main.folder.FolderFilesFragment;
import com.evdalin.hovka.ui.main.menu.BinFragment;
import com.evdalin.hovka.ui.main.settings.security.ShoppingTutorialFragment;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import java.util.Set;

public final class ClickCallbackAdapter extends FunctionReferenceImpl implements D6.l_2 {
    // Selects which bound function reference this instance stands for
    public final int caseId;

    /**
     * Arity, receiver, owner, name, signature and flags go to FunctionReferenceImpl, which keeps
     * receiver for invoke to cast. For example, ItemSelectionAdapter builds (1, this,
     * ItemSelectionAdapter.class, "changeItemSelection", "changeItemSelection(I)V", 0, 0), an
     * arity-1 reference whose caseId 0 selects the set toggle below.
     */
    public ClickCallbackAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int caseId) {
        super(arity, receiver, owner, name, signature, flags);
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object p0) {
        // Any caseId outside 0 to 24, negative ones included, falls to the default branch, which
        // expects an UploadFirstFileViewModel receiver and a String argument.
        switch (caseId) {
            case 0: {
                int p0Int = ((Number) p0).intValue();
                ItemSelectionAdapter adapter = (ItemSelectionAdapter) this.receiver;

                ShoppingList item = (ShoppingList) adapter.getItem(p0Int);
                Set<ShoppingList> clickedItemSet = adapter.selectedItems;
                // remove returns false only when the list was absent, and only then is it added,
                // so each call flips membership. With {A} selected, clicking A leaves {} and
                // clicking B leaves {A, B}; the checkbox shows this when the row is next bound.
                if (!clickedItemSet.remove(item)) {
                    // A null item is not in the set, so remove returns false, and this check
                    // throws NullPointerException before a null could be added.
                    Intrinsics.checkNotNull(item);
                    clickedItemSet.add(item);
                }

                return Unit.INSTANCE;
            }
            // Cases 1 to 4 make the same call, passing the position and the bound BinItemAdapter
            // to BinItemAdapter.enableSelectionMode2.
            case 1: {
                int position = ((Number) p0).intValue();
                BinItemAdapter.enableSelectionMode2((BinItemAdapter) this.receiver, position);
                return Unit.INSTANCE;
            }
            case 2: {
                int position = ((Number) p0).intValue();
                BinItemAdapter.enableSelectionMode2((BinItemAdapter) this.receiver, position);
                return Unit.INSTANCE;
            }
            case 3: {
                int position = ((Number) p0).intValue();
                BinItemAdapter.enableSelectionMode2((BinItemAdapter) this.receiver, position);
                return Unit.INSTANCE;
            }
            case 4: {
                int position = ((Number) p0).intValue();
                BinItemAdapter.enableSelectionMode2((BinItemAdapter) this.receiver, position);
                return Unit.INSTANCE;
            }
            // Cases 5 to 14 are identical, passing the position and the bound ItemAdapter to
            // ItemAdapter.enableSelectionMode3.
            case 5: {
                int position = ((Number) p0).intValue();
                ItemAdapter.enableSelectionMode3((ItemAdapter) this.receiver, position);
                return Unit.INSTANCE;
            }
            case 6: {
                int position = ((Number) p0).intValue();
                ItemAdapter.enableSelectionMode3((ItemAdapter) this.receiver, position);
                return Unit.INSTANCE;
            }
            case 7: {
                int position = ((Number) p0).intValue();
                ItemAdapter.enableSelectionMode3((ItemAdapter) this.receiver, position);
                return Unit.INSTANCE;
            }
            case 8: {
                int position = ((Number) p0).intValue();
                ItemAdapter.enableSelectionMode3((ItemAdapter) this.receiver, position);
                return Unit.INSTANCE;
            }
            case 9: {
                int position = ((Number) p0).intValue();
                ItemAdapter.enableSelectionMode3((ItemAdapter) this.receiver, position);
                return Unit.INSTANCE;
            }
            case 10: {
                int position = ((Number) p0).intValue();
                ItemAdapter.enableSelectionMode3((ItemAdapter) this.receiver, position);
                return Unit.INSTANCE;
            }
            case 11: {
                int position = ((Number) p0).intValue();
                ItemAdapter.enableSelectionMode3((ItemAdapter) this.receiver, position);
                return Unit.INSTANCE;
            }
            case 12: {
                int position = ((Number) p0).intValue();
                ItemAdapter.enableSelectionMode3((ItemAdapter) this.receiver, position);
                return Unit.INSTANCE;
            }
            case 13: {
                int position = ((Number) p0).intValue();
                ItemAdapter.enableSelectionMode3((ItemAdapter) this.receiver, position);
                return Unit.INSTANCE;
            }
            case 14: {
                int position = ((Number) p0).intValue();
                ItemAdapter.enableSelectionMode3((ItemAdapter) this.receiver, position);
                return Unit.INSTANCE;
            }
            case 15: {
                int position2 = ((Number) p0).intValue();
                MediaGridAdapter adapter = (MediaGridAdapter) this.receiver;
                Set selectedSet = adapter.selectedKeys;
                Object createdSetMember = adapter.getItem(position2);
                // A null item throws here, before the selection set is touched.
                Intrinsics.checkNotNullExpressionValue(createdSetMember, "getItem(...)");

                // add comes first and returns false when the item is already selected; only then
                // is the item removed, so each call flips membership. With {A} selected, clicking
                // A gives {} and the listener receives 0.
                if (!selectedSet.add(createdSetMember)) {
                    selectedSet.remove(adapter.getItem(position2));
                }

                Integer num = selectedSet.size();
                // The listener gets the set's size after the flip, then notifyItemChanged binds
                // only this row again against the updated set.
                adapter.listener.invoke(num);
                adapter.notifyItemChanged(position2);
                return Unit.INSTANCE;
            }
            case 16: {
                int position2 = ((Number) p0).intValue();
                FileListAdapter adapter = (FileListAdapter) this.receiver;
                Set<Object> selectedSet = adapter.selectedFiles;
                Object createdSetMember = adapter.getItem(position2);
                Intrinsics.checkNotNullExpressionValue(createdSetMember, "getItem(...)");

                // Same toggle as case 15, on FileListAdapter.selectedFiles; the reported size is
                // that of the file set after the flip.
                if (!selectedSet.add(createdSetMember)) {
                    selectedSet.remove(adapter.getItem(position2));
                }

                Integer num = selectedSet.size();
                adapter.listener.invoke(num);
                adapter.notifyItemChanged(position2);
                return Unit.INSTANCE;
            }
            case 17: {
                String p0Str = (String) p0;
                Intrinsics.checkNotNullParameter(p0Str, "p0");

                AuthViewModel authViewModel = (AuthViewModel) this.receiver;
                authViewModel.getClass();

                StringBuilder pinInput = authViewModel.pinInput;
                // The length is checked before appending, so input is added only while the buffer
                // holds fewer than 8 characters. With one character per press it stops at 8, and
                // later presses change nothing and skip updatePinState.
                if (pinInput.length() < 8) {
                    pinInput.append(p0Str);
                    authViewModel.updatePinState();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                ListItemInput p0ListItem = (ListItemInput) p0;
                Intrinsics.checkNotNullParameter(p0ListItem, "p0");

                NotificationsViewModel viewModel = (NotificationsViewModel) this.receiver;
                viewModel.getClass();

                // Passes the view model's scope and a new IntruderPhotoLoader, built from the view
                // model and the clicked item, to x.r; x.r's result is discarded.
                x.r(ViewModelKt.getViewModelScope(viewModel), null, 0, new IntruderPhotoLoader(viewModel, p0ListItem, null), 3);
                return Unit.INSTANCE;
            }
            // Cases 19 and 20 both push the given count into FilePickerViewModel.setSelectedCount.
            case 19: {
                int count = ((Number) p0).intValue();
                FilePickerViewModel viewModel = (FilePickerViewModel) this.receiver;
                viewModel.setSelectedCount(count);
                return Unit.INSTANCE;
            }
            case 20: {
                int count = ((Number) p0).intValue();
                FilePickerViewModel viewModel = (FilePickerViewModel) this.receiver;
                viewModel.setSelectedCount(count);
                return Unit.INSTANCE;
            }
            case 21: {
                boolean isSelectionMode = ((Boolean) p0).booleanValue();
                FolderFilesFragment fragment = (FolderFilesFragment) this.receiver;
                FolderFilesBinding binding = fragment.binding;
                // The fragment's binding must be set when this fires; a null binding throws
                // NullPointerException here, as in cases 22 and 24.
                Intrinsics.checkNotNull(binding);

                View addFileBtn = binding.addFileBtn;
                Intrinsics.checkNotNullExpressionValue(addFileBtn, "addFileBtn");
                // Visibility values are Android's View constants: 0 VISIBLE, 4 INVISIBLE, 8 GONE.
                // The add button is removed from layout while selecting.
                addFileBtn.setVisibility(isSelectionMode ? 8 : 0);

                ConstraintLayout selectionOptionsContainer = (ConstraintLayout) binding.selectionOptionsContainer;
                Intrinsics.checkNotNullExpressionValue(selectionOptionsContainer, "selectionOptionsContainer");
                // The options bar is hidden with INVISIBLE rather than GONE, so it stays in layout
                // and keeps its measured height.
                selectionOptionsContainer.setVisibility(isSelectionMode ? 0 : 4);

                RecyclerView filesList = (RecyclerView) binding.filesList;
                Intrinsics.checkNotNullExpressionValue(filesList, "filesList");

                // In selection mode the list's bottom padding equals the options bar's height, so
                // its last rows can scroll above the bar. Leaving selection mode sets that padding
                // back to 0 and keeps the other three sides.
                int bottomPadding = isSelectionMode ? selectionOptionsContainer.getHeight() : 0;
                filesList.setPadding(filesList.getPaddingLeft(), filesList.getPaddingTop(), filesList.getPaddingRight(), bottomPadding);
                return Unit.INSTANCE;
            }
            case 22: {
                boolean isSelectionMode = ((Boolean) p0).booleanValue();
                BinFragment fragment = (BinFragment) this.receiver;
                BinBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);

                TextView explanationText = (TextView) binding.explanationText;
                Intrinsics.checkNotNullExpressionValue(explanationText, "explanationText");
                // In selection mode the explanation text is removed and the cancel, restore and
                // delete buttons appear; outside it the reverse happens. All use GONE, so hidden
                // views take no space.
                explanationText.setVisibility(isSelectionMode ? 8 : 0);

                MaterialButton cancelBtn = (MaterialButton) binding.cancelBtn;
                Intrinsics.checkNotNullExpressionValue(cancelBtn, "cancelBtn");
                cancelBtn.setVisibility(isSelectionMode ? 0 : 8);

                MaterialButton restoreSelectedBtn = (MaterialButton) binding.restoreSelectedBtn;
                Intrinsics.checkNotNullExpressionValue(restoreSelectedBtn, "restoreSelectedBtn");
                restoreSelectedBtn.setVisibility(isSelectionMode ? 0 : 8);

                MaterialButton deleteSelectedBtn = (MaterialButton) binding.deleteSelectedBtn;
                Intrinsics.checkNotNullExpressionValue(deleteSelectedBtn, "deleteSelectedBtn");
                deleteSelectedBtn.setVisibility(isSelectionMode ? 0 : 8);

                return Unit.INSTANCE;
            }
            case 23: {
                String p0Str = (String) p0;
                Intrinsics.checkNotNullParameter(p0Str, "p0");

                PinViewModel pinViewModel = (PinViewModel) this.receiver;
                pinViewModel.getClass();

                // The current state picks the buffer: in EnteringNewPin the input goes to
                // pinBuffer, and in any other state to confirmBuffer. Each has the same
                // before-append cap of 8 as case 17, and updateState runs only when something was
                // appended.
                if (pinViewModel.stateFlow.getValue() instanceof EnteringNewPin) {
                    StringBuilder pinInput = pinViewModel.pinBuffer;
                    if (pinInput.length() < 8) {
                        pinInput.append(p0Str);
                        pinViewModel.updateState();
                    }
                } else {
                    StringBuilder pinInput = pinViewModel.confirmBuffer;
                    if (pinInput.length() < 8) {
                        pinInput.append(p0Str);
                        pinViewModel.updateState();
                    }
                }
                return Unit.INSTANCE;
            }
            case 24: {
                String tooltipText = (String) p0;
                Intrinsics.checkNotNullParameter(tooltipText, "p0");

                // Ticks the checkbox, sets the progress bar to 33, shows the given text in
                // explanationText with visibility 0, and hides both empty-list placeholder views
                // with GONE.
                ShoppingTutorialFragment fragment = (ShoppingTutorialFragment) this.receiver;
                BinBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);

                ((MaterialCheckBox) binding.checkBox).setChecked(true);
                ((LinearProgressIndicator) binding.progressIndicator).setProgress(33);
                TextView explanationText = (TextView) binding.explanationText;
                explanationText.setText(tooltipText);
                explanationText.setVisibility(0);
                ImageView emptyListMockIcon = (ImageView) binding.emptyListMockIcon;
                Intrinsics.checkNotNullExpressionValue(emptyListMockIcon, "emptyListMockIcon");
                emptyListMockIcon.setVisibility(8);
                TextView emptyListMockText = (TextView) binding.emptyListMockText;
                Intrinsics.checkNotNullExpressionValue(emptyListMockText, "emptyListMockText");
                emptyListMockText.setVisibility(8);

                return Unit.INSTANCE;
            }
            default: {
                String p0Str = (String) p0;
                Intrinsics.checkNotNullParameter(p0Str, "p0");

                UploadFirstFileViewModel viewModel = (UploadFirstFileViewModel) this.receiver;
                viewModel.getClass();

                // Mirrors case 23. In the EnteringPin state input goes to pinBuffer, otherwise to
                // confirmationBuffer; each grows only while shorter than 8, and updateInputState
                // runs after each accepted append.
                if (viewModel.pinState.getValue() instanceof EnteringPin) {
                    StringBuilder pinInput = viewModel.pinBuffer;
                    if (pinInput.length() < 8) {
                        pinInput.append(p0Str);
                        viewModel.updateInputState();
                    }
                } else {
                    StringBuilder confirmPinInput = viewModel.confirmationBuffer;
                    if (confirmPinInput.length() < 8) {
                        confirmPinInput.append(p0Str);
                        viewModel.updateInputState();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Collects three different flows for the bin screen, and an integer given at construction selects
 * which one. One flow carries a Boolean that sets the status text. One carries the file list,
 * which feeds the adapter and toggles the empty-state views. One carries a selector state that
 * either opens a folder-picking dialog or navigates to another screen. Each emit works directly on
 * the fragment's binding and fields and returns Unit, as a Kotlin flow collector must. After
 * handling a selector state, the collector writes the idle value back to the view model's flow, so
 * the next value seen is idle.
 */
package app.feedback2;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import app.folder.MoveFilesCallback;
import app.media5.SyncChange;
import app.ui.binding.BinBinding;
import app.ui.callbacks.ConfirmDialogFragment;
import collections.CollectionUtils;
import com.evdalin.hovka.ui.main.menu.BinFragment;
import core.Unit;
import kotlin.coroutines.Continuation;
import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.flow.FlowCollector;
import flow.MutableStateFlow;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.ListAdapter;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;

import java.util.ArrayList;
import java.util.List;

public final class BinStateCollector implements FlowCollector {
    public final int kind;
    public final BinFragment fragment;

    public BinStateCollector(BinFragment binFragment, int i) {
        this.kind = i;
        this.fragment = binFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Kind 0 expects a Boolean, kind 1 a List and any other kind a SelectorState; a value of
        // another type fails the cast with ClassCastException.
        switch (this.kind) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                BinFragment binFragment = this.fragment;
                if (booleanValue) {
                    BinBinding binding = binFragment.binding;
                    // checkNotNull throws once the binding has been cleared, so this collector
                    // must only run while the fragment's view exists.
                    Intrinsics.checkNotNull(binding);
                    ((TextView) binding.statusText).setText(2132017233);
                } else {
                    BinBinding binding2 = binFragment.binding;
                    Intrinsics.checkNotNull(binding2);
                    ((TextView) binding2.statusText).setText(2132017234);
                }
                return Unit.INSTANCE;
            case 1:
                List list = (List) obj;
                BinFragment binFragment2 = this.fragment;
                BinBinding binding3 = binFragment2.binding;
                Intrinsics.checkNotNull(binding3);
                ImageView imageView = (ImageView) binding3.emptyListIcon;
                Intrinsics.checkNotNullExpressionValue(imageView, "emptyListIcon");
                // 0 is View.VISIBLE and 8 is View.GONE: an empty list shows the icon and text, and
                // a non-empty list removes both from the layout.
                imageView.setVisibility(list.isEmpty() ? 0 : 8);
                TextView textView = (TextView) binding3.emptyListText;
                Intrinsics.checkNotNullExpressionValue(textView, "emptyListText");
                textView.setVisibility(list.isEmpty() ? 0 : 8);
                ListAdapter adapter = binFragment2.fileListAdapter;
                if (adapter != null) {
                    // ListAdapter.submitList diffs the new list against the current one before
                    // updating rows.
                    adapter.submitList(list);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("fileListAdapter");
                throw null;
            default:
                SelectorState selectorState = (SelectorState) obj;
                AddShoppingItemBottomSheet addShoppingItemBottomSheet = AddShoppingItemBottomSheet.INSTANCE;
                // The idle state is a singleton compared by equality; when it arrives, no dialog
                // or navigation happens and only the reset below runs.
                boolean isIdle = Intrinsics.areEqual(selectorState, addShoppingItemBottomSheet);
                BinFragment binFragment3 = this.fragment;
                if (!isIdle) {
                    if (selectorState instanceof FolderSelector) {
                        FolderSelector selectFolder = (FolderSelector) selectorState;
                        List<SyncChange> list2 = selectFolder.folders;
                        binFragment3.getClass();
                        ArrayList<String> arrayList = new ArrayList<>(CollectionUtils.sizeOrDefault(list2, 10));
                        // Names are collected in folder order, and the same folder list goes to
                        // MoveFilesCallback, so a position in the dialog matches a position in
                        // that list.
                        for (SyncChange syncChange : list2) {
                            arrayList.add(syncChange.displayName());
                        }
                        // The cast to ArrayList throws if the folders field holds another List
                        // implementation.
                        ConfirmDialogFragment.showItemsDialog(binFragment3, 2132017231, (String[]) arrayList.toArray(new String[0]), new MoveFilesCallback(binFragment3, selectFolder.file, (ArrayList) list2, 1));
                    } else if (Intrinsics.areEqual(selectorState, NavigateState.INSTANCE)) {
                        NavController navController = NavHostFragment.findNavController(binFragment3);
                        navController.getClass();
                        Bundle bundle = new Bundle();
                        // The destination receives "Bin" under the key "source" in its arguments
                        // bundle.
                        bundle.putString("source", "Bin");
                        navController.navigate(2131362505, bundle, null);
                    } else {
                        // Any SelectorState other than idle, folder selection or navigate throws
                        // instead of being ignored.
                        throw new NoWhenBranchMatchedException();
                    }
                }
                MutableStateFlow stateFlow = binFragment3.getBinViewModel().fileListFlow;
                stateFlow.getClass();
                // Runs after every branch, idle included, so an event that was acted on is
                // replaced and is not handled a second time.
                stateFlow.updateState(null, addShoppingItemBottomSheet);
                return Unit.INSTANCE;
        }
    }
}

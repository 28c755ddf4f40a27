/*
 * One collector serves three different flows, and `mode` picks the handling. Mode 0 hands file
 * lists to the adapter, mode 1 reacts to `FolderEvent` values, and any other mode switches between
 * list and grid layout. The casts are unchecked, so each instance must be attached to the flow
 * that matches its mode.
 */
package app.folder

import androidx.core.content.res.ResourcesCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import app.FragmentContextUtils
import app.media5.SyncChange
import app.ui.callbacks.ConfirmDialogFragment
import app.ui.decoration.GridItemDecoration
import app.ui.decoration.ListItemDecoration
import com.evdalin.hovka.R
import com.evdalin.hovka.ui.main.folder.FolderFilesFragment
import kotlinx.coroutines.flow.FlowCollector

class FolderFilesObserver(private val fragment: FolderFilesFragment, private val mode: Int) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // A mismatched mode and flow fails here with a `ClassCastException`.
        when (mode) {
            0 -> fragment.fileListAdapter.submitList(value as List<SyncChange>)
            1 -> handleEvent(value as FolderEvent)
            else -> applyLayout(value as Boolean)
        }
    }

    private suspend fun handleEvent(event: FolderEvent) {
        when (event) {
            // `BrokerCallback` is the idle value that each handled event is reset to, so it needs
            // no action.
            BrokerCallback -> {}
            is SaveToDownloadsResult -> FolderFilesFragment.showOperationResult(fragment, event)
            is SyncReport -> if (event.success) {
                val message = fragment.getString(R.string.file_saved_to_reports_folder)
                FragmentContextUtils.showToast(fragment, message)
            } else {
                // A failed report is shown through the same result display as a save to downloads,
                // by copying its counts and error details into a `SaveToDownloadsResult`.
                FolderFilesFragment.showOperationResult(
                    fragment, SaveToDownloadsResult(false, event.filesCount, event.successfullySaved, false, event.errorDetails)
                )
            }
            NoSelection -> {
                // This pops back to the destination with this id and keeps that destination,
                // because `inclusive` is false.
                fragment.findNavController().popBackStack(2131361960, false)
            }
            is OpenSelectFolderDialog -> {
                val names = event.folders.map { it.name }.toTypedArray()
                val item = event.selectedFile
                val folders = event.folders
                ConfirmDialogFragment.showItemsDialog(fragment, R.string.files, names,
                    MoveFilesCallback(fragment, item, ArrayList(folders), 0)
                )
            }
        }
        // Consume the event once it has been handled
        if (event != BrokerCallback) {
            // The check skips the reset when the value is already idle.
            fragment.getViewModel().fileSelection.value = BrokerCallback
        }
    }

    private fun applyLayout(isListView: Boolean) {
        // The `!!` throws if the view binding is null, so the layout can only be applied while the
        // fragment's view exists.
        val binding = fragment.binding!!
        val recyclerView = binding.recyclerView
        (recyclerView.layoutManager as GridLayoutManager).spanCount = if (isListView) 1 else 3
        // Each toggle adds exactly one decoration, so removing index 0 first keeps decorations
        // from piling up.
        if (recyclerView.itemDecorationCount > 0) {
            recyclerView.removeItemDecorationAt(0)
        }
        recyclerView.addItemDecoration(if (isListView) ListItemDecoration() else GridItemDecoration(4))
        val adapter = fragment.fileListAdapter
        adapter.compactMode = isListView
        // `compactMode` changes how items are drawn without changing the list, so a full rebind is
        // needed for it to show.
        adapter.notifyDataSetChanged()
        val drawable = ResourcesCompat.getDrawable(
            fragment.resources,
            if (isListView) 2131231044 else 2131231045,
            fragment.requireContext().theme
        )
        binding.viewModeButton.icon = drawable
    }
}

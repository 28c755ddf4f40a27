/*
 * Handles the picker's four buttons in one listener, with the constructor's kind choosing the
 * action. Any kind other than 0 to 2 selects all. Both import and select-all act on the adapter
 * the mediaPicker argument picks: the gallery grid or the file list.
 */
package app.media4

import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import app.folder.adapter.FileListAdapter
import app.folder.adapter.MediaGridAdapter
import com.evdalin.hovka.ui.main.file.FilePickerFragment
import kotlinx.coroutines.launch
import java.io.File

/**
 * The picker's buttons: kind 0 back, 1 grant the permission, 2 import the selection into the
 * folder, 3 select everything listed.
 */
class FilePickerClickListener(private val fragment: FilePickerFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> NavHostFragment.findNavController(fragment).navigateUp()
            1 -> fragment.permissionLauncher.launch(null)
            2 -> importSelection()
            else -> selectAll()
        }
    }

    private fun importSelection() {
        val viewModel = fragment.getViewModel()
        val args = fragment.getArgs()
        if (args.mediaPicker) {
            // The selection is copied into a new LinkedHashSet, so later taps in the adapter do
            // not change what the running import gets.
            val selected = LinkedHashSet((fragment.thumbnailAdapter.value as MediaGridAdapter).selectedKeys)
            if (selected.isEmpty()) return
            // An empty selection returns before launching, and the import runs in the view model's
            // scope rather than the fragment's.
            viewModel.viewModelScope.launch { collectUriSetCoroutine(viewModel, selected, args.folderId) }
        } else {
            @Suppress("UNCHECKED_CAST")
            val selected = LinkedHashSet((fragment.listAdapter.value as FileListAdapter).selectedFiles as Set<File>)
            if (selected.isEmpty()) return
            viewModel.viewModelScope.launch { collectFileSetCoroutine(viewModel, selected, args.folderId) }
        }
    }

    private fun selectAll() {
        if (fragment.getArgs().mediaPicker) {
            val adapter = fragment.thumbnailAdapter.value as MediaGridAdapter
            // Adding to a set skips items already selected. With 5 items listed and 2 selected,
            // the listener receives 5. notifyDataSetChanged then redraws every row's check state.
            for (item in adapter.currentList) adapter.selectedKeys.add(item as MediaPickerFile)
            adapter.listener.invoke(adapter.selectedKeys.size)
            adapter.notifyDataSetChanged()
        } else {
            val adapter = fragment.listAdapter.value as FileListAdapter
            @Suppress("UNCHECKED_CAST")
            (adapter.selectedFiles as MutableSet<Any?>).addAll(adapter.currentList)
            adapter.listener.invoke(adapter.selectedFiles.size)
            adapter.notifyDataSetChanged()
        }
    }
}

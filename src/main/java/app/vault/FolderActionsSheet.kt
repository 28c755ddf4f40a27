/*
 * A bottom sheet of actions for the folder whose UUID arrives in the "folderId" argument.
 * onCreateView inflates the layout and checks each required child view in a fixed order. If one is
 * missing, it throws with that view's name. Otherwise each of the four action rows gets a
 * FolderActionListener that holds the sheet. The short-named methods let callers set arguments,
 * show and dismiss the sheet, and reach its parent fragment manager.
 */
package app.vault

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBindings
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import java.util.UUID

class FolderActionsSheet : BottomSheetDialogFragment() {
    /**
     * Public and lateinit: it is set in onCreate, so reading it earlier throws.
     */
    lateinit var folderId: UUID
    private var binding: LinearLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws when no bundle was passed, for example when X was not called
        // before f0. A missing value fails at !! or at the cast.
        folderId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) requireArguments().getSerializable("folderId", UUID::class.java)!! else requireArguments().getSerializable("folderId") as UUID
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(2131558447, container, false)
        // Id of the next required child view, reported if it is missing
        var missingId = 2131361867
        // The ConstraintLayout and the drag handle are only checked for presence and are not kept.
        if (ViewBindings.findChildViewById<ConstraintLayout>(view, 2131361867) != null) {
            missingId = 2131361925
            val moveFolder = ViewBindings.findChildViewById<LinearLayout>(view, 2131361925)
            if (moveFolder != null) {
                missingId = 2131361951
                val deleteFolder = ViewBindings.findChildViewById<LinearLayout>(view, 2131361951)
                if (deleteFolder != null) {
                    missingId = 2131361998
                    if (ViewBindings.findChildViewById<BottomSheetDragHandleView>(view, 2131361998) != null) {
                        missingId = 2131362140
                        val renameFolder = ViewBindings.findChildViewById<LinearLayout>(view, 2131362140)
                        if (renameFolder != null) {
                            missingId = 2131362307
                            val openExtern = ViewBindings.findChildViewById<LinearLayout>(view, 2131362307)
                            if (openExtern != null) {
                                // The root is kept so it can be returned, and it is cleared again
                                // in onDestroyView.
                                binding = view as LinearLayout

                                // The rows of the add-to-folder sheet: media, a folder, files and a note.
                                moveFolder.setOnClickListener(FolderActionListener(this, 0))
                                // Each listener gets the sheet and an index for the tapped row: 0
                                // for move, 1 for rename, 2 for delete and 3 for open extern.
                                deleteFolder.setOnClickListener(FolderActionListener(this, 2))
                                renameFolder.setOnClickListener(FolderActionListener(this, 1))
                                openExtern.setOnClickListener(FolderActionListener(this, 3))

                                return binding!!
                            }
                        }
                    }
                }
            }
        }
        // Reached when any check fails. getResourceName turns the id into its resource name for
        // the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    // Short names under which the Java callers use the fragment: a0 = dismiss, n = the parent
    // fragment manager, X = setArguments, f0 = show.
    fun a0() = dismiss()

    fun n(): FragmentManager = parentFragmentManager

    fun X(args: Bundle?) {
        arguments = args
    }

    fun f0(manager: FragmentManager, tag: String?) = show(manager, tag)
}

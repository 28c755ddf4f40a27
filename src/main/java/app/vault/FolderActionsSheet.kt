package app.vault

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBindings
import app.util.wrap.TaggedHolder
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import java.util.UUID

class FolderActionsSheet : BottomSheetDialogFragment() {
    private lateinit var folderId: UUID
    private var binding: TaggedHolder? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Same version split as for the typed getSerializable. A missing "folderId" argument
        // throws.
        folderId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) requireArguments().getSerializable("folderId", UUID::class.java)!! else requireArguments().getSerializable("folderId") as UUID
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(2131558447, container, false)
        // Id of the next required child view, reported if it is missing
        var missingId = 2131361867
        // Each required child is looked up in turn. missingId is set before each lookup, so the
        // error names the first view not found.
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
                                // The root view must be a LinearLayout, or this cast throws.
                                binding = TaggedHolder(view as LinearLayout, moveFolder, deleteFolder, renameFolder, openExtern)

                                renameFolder.setOnClickListener {
                                    // showNow adds the rename sheet right away, before this sheet
                                    // is dismissed.
                                    FolderRenameFragment().showNow(
                                        requireFragmentManager(),
                                        FolderRenameFragment::class.java.simpleName + BiometricsFragment.REQUEST
                                    )
                                    dismiss()
                                }

                                moveFolder.setOnClickListener {
                                    // Unlike the other actions, this sheet is shown on the
                                    // activity's fragment manager.
                                    MoveFolder(folderId).showNow(
                                        requireActivity().supportFragmentManager,
                                        MoveFolder::class.java.simpleName + BiometricsFragment.REQUEST
                                    )
                                    dismiss()
                                }

                                deleteFolder.setOnClickListener {
                                    // The folder is not deleted here. The parent receives a
                                    // DeleteFolder for this id under DeleteFolder.REQUEST.
                                    parentFragmentManager.setFragmentResult(
                                        DeleteFolder.REQUEST, bundleOf(DeleteFolder.RESULT to DeleteFolder(folderId))
                                    )
                                    dismiss()
                                }

                                openExtern.setOnClickListener {
                                    // Unlike the rename and move actions, this sheet stays open
                                    // while the new one is shown.
                                    OpenExternFragment().showNow(
                                        requireFragmentManager(),
                                        OpenExternFragment::class.java.simpleName + BiometricsFragment.REQUEST
                                    )
                                }

                                return binding!!.value as LinearLayout
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The resource name of missingId identifies the
        // missing view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the sheet holds no views after they are destroyed.
        binding = null
    }
}

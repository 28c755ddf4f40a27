/*
 * A bottom sheet for renaming one stored file, picked by the UUID in its "fileId" argument. When
 * the view is built, it loads that file's entity into the view model and posts InitialRenameState.
 * A text watcher that is given this fragment listens to the name field. The Rename button stores a
 * copy of the entity with the trimmed name and then posts FoldersRefreshed. onViewCreated collects
 * the view model's state to fill the field, enable the button, or report FilesUpdated to the
 * parent and close. The rest ties the fragment into Hilt through a wrapped context, a lazily built
 * component manager and a one-time entry point check.
 */
package app.vault

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.ui.binding.SheetFooterBinding
import app.vault.entity.copy
import dagger.hilt.android.flags.FragmentGetContextFix
import app.ui.forms.TextChangeWatcher
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import kotlinx.coroutines.launch
import java.util.UUID

class FileEditFragment : BottomSheetDialogFragment(), GeneratedComponentManagerHolder {
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach(Activity) below runs the same two steps. Both are idempotent: the wrapper is
        // only made while it is null, and inject is guarded by its flag, so both overrides can run
        // without side effects adding up.
        ensureComponentContext()
        inject()
    }

    /** The view model's lazy, read by the Java name watcher (TextChangeWatcher kind 2). */
    @JvmField
    val viewModel: Lazy<FileViewModel> = viewModels()
    /**
     * Delegates to the lazy above, so the field and this property resolve the same instance,
     * created on first access.
     */
    private val fileViewModel: FileViewModel by viewModel
    private lateinit var fileId: UUID
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: SheetFooterBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if no bundle was set, and a missing or non-UUID value fails at
        // !! or the cast. From API 33 the typed overload is used because the untyped one is
        // deprecated there.
        fileId =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) requireArguments().getSerializable("fileId", UUID::class.java)!! else requireArguments().getSerializable(
                "fileId"
            ) as UUID
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Copied into a local so the coroutine captures the UUID itself rather than the fragment.
        val fileId = fileId
        // Runs in the view model's scope, so the load still finishes if the view goes away first.
        // Its result reaches the view only through the state collected in onViewCreated.
        fileViewModel.viewModelScope.launch {
            fileViewModel.initialFileEntity = fileViewModel.fileRepository.fileDao.getFile(fileId)
            fileViewModel.mutableState.value = InitialRenameState(fileViewModel.initialFileEntity.displayName)
        }
        _binding = SheetFooterBinding.inflate(inflater, container, false)
        val binding = _binding!!
        binding.sheetTextInputLayout.editText?.addTextChangedListener(TextChangeWatcher(2, this))
        // The copy keeps every other stored field of the entity and changes only the display name.
        // This depends on the load above having already set initialFileEntity.
        binding.confirmButton.setOnClickListener {
            fileViewModel.viewModelScope.launch {
                val initialFileEntity = fileViewModel.initialFileEntity
                fileViewModel.fileRepository.updateFiles(
                    listOf(
                        initialFileEntity.copy(displayName = fileViewModel.fileName.trim())
                    )
                )
                // Posted only after updateFiles returns, so the parent is told FilesUpdated once
                // the new name is stored.
                fileViewModel.mutableState.value = FoldersRefreshed
            }
        }

        return binding.root
    }

    /** The sheet's views while it has them (read by the rename state collector). */
    val binding: SheetFooterBinding? get() = _binding

    /** Closes the sheet once the new name is stored. */
    fun dismissSheet() = dismiss()

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Collected in the view lifecycle's scope, so collection stops at onDestroyView and starts
        // again for each new view.
        viewLifecycleOwner.lifecycleScope.launch {
            fileViewModel.state.collect { state ->
                when (state) {
                    is FoldersRefreshed -> {
                        // Tells whoever listens for Backup.REQUEST on the parent fragment manager
                        // that files changed, before the sheet closes.
                        getParentFragmentManager().setFragmentResult(
                            Backup.REQUEST,
                            bundleOf(Backup.RESULT to FilesUpdated)
                        )
                        dismiss()
                    }

                    is InitialRenameState -> {
                        // Fills the field with the stored name. The field's text watcher also sees
                        // this text.
                        _binding?.sheetTextInputLayout?.editText!!.setText(state.initialText)
                    }

                    is InProgressRenameState -> {
                        // The name watcher enables Rename for a non-blank name other than the stored one.
                        _binding?.confirmButton?.isEnabled = state.isSubmitEnabled
                    }
                    else -> {}
                }
            }
        }
    }

    private var componentContext: ContextWrapper? = null
    private var hasHiltContext = false

    /**
     * Returns the Hilt wrapper instead of the host context. It returns null only when the host
     * context is gone and hasHiltContext is false. When hasHiltContext is true, the wrapper is
     * still returned after detachment.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !hasHiltContext) {
            return null
        }
        ensureComponentContext()
        return componentContext
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // A repeat attach is allowed only for the activity the existing wrapper was built on. Any
        // other activity makes check throw IllegalStateException.
        val hasActivityContext = componentContext == null ||
                FragmentComponentManager.findActivity(componentContext) === activity
        check(hasActivityContext) {
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        }
        ensureComponentContext()
        inject()
    }

    private fun ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            // Records whether the library's get-context fix is disabled. This decides what
            // getContext returns once the host context is gone.
            hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val original = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated through this inflater also get the fragment's wrapped context.
        return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this))
    }

    /**
     * Volatile, so a thread that sees a non-null value outside the lock also sees the fully built
     * manager.
     */
    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private val lock = Any()

    /**
     * Returns the generated component used by Hilt to inject this Fragment.
     *
     * <p>This method is an internal implementation detail of Hilt and should not be used by user
     * code.
     */
    override fun componentManager(): FragmentComponentManager {
        // Double-checked: the lock is only taken while no manager exists. The second check stops
        // two threads from each creating one.
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!
    }

    override fun generatedComponent(): Any = this.componentManager().generatedComponent()

    private var injected = false
    private fun inject() {
        if (!injected) {
            // Set before the cast, so a failing cast is not tried again on a later attach.
            injected = true
            // The component must provide this fragment's entry point; there is nothing to inject
            this.generatedComponent() as FolderRenameHiltEntryPoint
        }
    }
}

/*
 * A single FlowCollector serves many screens: the integer kind fixed at construction picks one
 * branch of emit, which casts owner to a specific fragment, bottom sheet, view model or helper and
 * casts each value to the state type that branch expects. Most branches render a screen state into
 * view bindings or navigate. Others derive new state and write it into a view model: shopping
 * lists, sectioned auth-log items, folders, purchases and security settings. A few kinds have
 * special roles. Kind 6 keeps the first value and aborts the flow, kind 22 forwards values into a
 * ProducerScope, and any unlisted kind refreshes a CachedStore. Every cast is unchecked against
 * kind, so a kind paired with the wrong owner or value type fails with ClassCastException inside
 * collection.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.shopping

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Bundle
import androidx.annotation.OptIn
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.AesCipherDataSource
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.cache.CachedStore
import app.cache.FinalState
import app.billing.PurchaseUpdate
import app.data.SecurityPreferences
import app.dialogs.showConfirmDialog
import app.filedetails.EncryptedVideo
import app.filecopy.OtherSettings
import app.pin.check.SettingsViewModel
import app.pin.check.UiState as OtherSettingsState
import app.security.enterpriseFlow
import app.filedetails.ImageState
import app.folder.FolderSyncer as EditFolderViewModel
import app.folder.FolderEditState
import app.folder.Idle as FolderIdle
import app.folder.Initial
import app.folder.Editing
import app.folder.Success
import app.feedback2.UiState as MenuState
import app.vault.entity.AuthLogEntity as AuthLog
import app.vault.entity.FolderEntity as Folder
import app.notes.NoteUiState
import app.notes.IdleState
import app.notes.InitialState
import app.notes.EditingState
import app.notes.SavedState
import app.auth2.BiometricAuthCallback
import app.auth2.ProtectionState
import app.auth2.Idle
import app.auth2.Authenticated
import app.auth2.EnteringPin
import app.auth2.WrongPin
import app.auth2.BiometricRequested
import app.auth2.Blocked
import app.auth2.AuthViewModel as ProtectionViewModel
import app.security.SecuritySettingsState
import app.security.SecuritySettingsViewModel
import app.vault.NotificationsViewModel as AuthLogViewModel
import app.vault.CreateFolderBottomSheet
import app.vault.FormState
import app.vault.InProgressFormState
import app.vault.InProgressRenameState
import app.vault.InitialRenameState
import app.vault.FileEditFragment as RenameBottomSheet
import app.vault.RenameState
import app.ui.forms.ListsState
import app.ui.forms.NameEntryFragment as ShoppingListCreationFragment
import app.ui.forms.ShoppingItemsViewModel as ShoppingListsViewModel
import app.ui.forms.NameEntryUiState as SubmitState
import app.ui.forms.FilledList
import app.ui.forms.SubmitInProgressState
import app.shoppinglists.EmptyLists
import app.shoppinglists.SubmitDone
import app.startup.upload.InProgress
import app.startup.upload.MigrationConstants
import app.startup.upload.PinInputState as SetupState
import app.startup.upload.EnteringPin as SetupEntering
import app.startup.upload.EnteringConfirmation
import app.pinsetup.ConfirmationMismatch
import app.pinsetup.SetupDone
import app.startup.upload.SubscriptionConstants
import app.state.NoteEditor
import android.view.View
import app.storage.DeleteDataState
import app.premium.PurchaseError
import app.premium.MediaEmitter
import app.premium.PurchasesUnavailable
import app.premium.PremiumViewModel as SubscriptionViewModel
import app.sync.SyncMonitor
import app.sync.SyncStatus
import app.media5.ListItemInput as AuthLogItem
import app.ui.model.AuthLogItemType
import app.util.prepareThumbnail
import com.android.billingclient.api.Purchase
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.evdalin.hovka.R
import com.evdalin.hovka.shopping.ui.items.ShoppingItemsFragment
import com.evdalin.hovka.shopping.ui.lists.ShoppingListsFragment
import com.evdalin.hovka.ui.authentication.ProtectionFragment
import com.evdalin.hovka.ui.main.file.ImageDetailsFragment
import com.evdalin.hovka.ui.main.file.VideoDetailsFragment
import com.evdalin.hovka.ui.main.folder.EditFolderFragment
import com.evdalin.hovka.ui.main.menu.MenuFragment
import com.evdalin.hovka.ui.main.note.NoteDetailsFragment
import com.evdalin.hovka.ui.main.settings.storage.DeleteDataConfirmationFragment
import com.evdalin.hovka.ui.startup.CreateFirstFolderFragment
import com.evdalin.hovka.ui.startup.ProtectionSetupFragment
import java.io.File
import java.util.Calendar
import java.util.TimeZone
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.launch

/**
 * Collector shared by several screens; [kind] selects which value type is expected
 * and what [owner] is.
 */
@OptIn(UnstableApi::class)
class StateCollector(val kind: Int, val owner: Any?) : FlowCollector<Any?> {

    /**
     * Runs once per preferences value. It waits on first() for the device's biometric
     * availability, then publishes one SecuritySettingsState that joins that availability with the
     * stored biometric flag.
     */
    suspend fun collectSecuritySettings(preferences: SecurityPreferences) {
        val viewModel = owner as SecuritySettingsViewModel
        val uiState = viewModel.uiState
        // first() suspends until isBiometricAvailable emits, so uiState keeps its old value until
        // that happens.
        val isBiometricAvailable = viewModel.deviceSettings.isBiometricAvailable.first()
        uiState.value = SecuritySettingsState(isBiometricAvailable, preferences.isBiometricEnabled)
    }

    /**
     * A null secondsLeft means no block is active, so PIN entry resumes at once. With 3, the loop
     * writes Blocked(2), Blocked(1) and Blocked(0), pausing a second after each, then lifts the
     * block. Zero or a negative count makes the range empty, so the block is lifted immediately.
     */
    suspend fun collectBlockTimeout(secondsLeft: Int?) {
        if (secondsLeft == null) {
            (owner as ProtectionViewModel).resumeEntering()
            return
        }
        // Counts the block down once per second, then lifts it.
        for (elapsed in 1..secondsLeft) {
            (owner as ProtectionViewModel).stateFlow.value = Blocked(secondsLeft - elapsed)
            // emit does not return while this loop suspends, so this collector takes no further
            // value until the countdown finishes.
            delay(1000L)
        }
        (owner as ProtectionViewModel).onBlockLifted()
    }

    /**
     * The other-settings screen ([owner] is its SettingsViewModel; SettingsContinuation is this
     * function's continuation): each stored [settings] value, paired with the premium status as it
     * is at that moment (first(), once per value), becomes the screen's state.
     */
    suspend fun awaitAndEmit(settings: OtherSettings?) {
        val viewModel = owner as SettingsViewModel
        val stateFlow = viewModel.uiStateFlow
        val isPremium = viewModel.billing.enterpriseFlow.first()
        // A null settings value throws NullPointerException here before any state is written.
        stateFlow.value = OtherSettingsState(isPremium, settings!!.binAutoCleanerEnabled)
    }

    /**
     * Dispatches on kind alone. The owner and value casts in each branch assume the pairing chosen
     * at construction, and an exception thrown here ends the collection that called emit.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val state = value as ShoppingListState
                // Progress is filtered out before the binding is read, so a loading value never
                // touches the views. The inner Progress branch only keeps the when exhaustive.
                if (state != Progress.INSTANCE) {
                    val fragment = owner as ShoppingItemsFragment
                    // binding!! throws NullPointerException if the fragment's binding is null when
                    // a non-progress state arrives.
                    val binding = fragment.binding!!
                    when (state) {
                        is Progress -> Unit
                        is EmptyListState -> {
                            binding.title.text = state.listName
                            binding.shoppingListItems.isVisible = false
                            binding.listProgress.progress = 0
                            binding.listProgressText.isVisible = false
                            (binding.emptyListText as View).isVisible = true
                            (binding.emptyListIcon as View).isVisible = true
                        }
                        is FilledListState -> {
                            // Integer percentage of checked items, guarded against division by
                            // zero. For example, 3 checked of 7 gives 300 / 7 = 42, and 0 items
                            // gives 0.
                            val percentage = when (state.totalAmount) {
                                0 -> 0
                                else -> state.checkedAmount * 100 / state.totalAmount
                            }
                            binding.title.text = state.listName
                            binding.shoppingListItems.isVisible = true
                            binding.listProgress.progress = percentage
                            binding.listProgressText.isVisible = true
                            // The progress text takes three format arguments in this order:
                            // checked count, total count, percentage.
                            binding.listProgressText.text = fragment.getString(
                                R.string.shopping_list_fragment_items_progress,
                                state.checkedAmount,
                                state.totalAmount,
                                percentage
                            )
                            (binding.emptyListText as View).isVisible = false
                            (binding.emptyListIcon as View).isVisible = false
                            // The adapter receives the new item list only in the filled state. An
                            // empty list hides the RecyclerView and leaves its last contents in
                            // place.
                            fragment.shoppingItemsAdapter.submitList(state.listItems)
                        }
                    }
                }
            }

            1 -> {
                val state = value as SubmitState
                val fragment = owner as ShoppingListCreationFragment
                when (state) {
                    is SubmitInProgressState -> {
                        // While a submit is in progress, only the confirm button's enabled flag
                        // follows the state.
                        fragment.binding!!.confirmButton.isEnabled = state.isSubmitEnabled
                    }

                    // A SubmitDone value closes the creation dialog. No binding is read on this
                    // path.
                    SubmitDone -> fragment.dismiss()
                }
            }

            2 -> {
                val state = value as ListsState
                val fragment = owner as ShoppingListsFragment
                when (state) {
                    // With no lists, the empty-state icon and text show, and both the select
                    // button and the list are hidden.
                    EmptyLists -> fragment.binding!!.run {
                        emptyListIcon.isVisible = true
                        emptyListText.isVisible = true
                        selectBtn.isVisible = false
                        shoppingLists.isVisible = false
                    }

                    is FilledList -> {
                        // The adapter gets the lists before the views are made visible, so the
                        // list appears with its new contents.
                        fragment.shoppingListsAdapter.submitList(state.shoppingLists)
                        fragment.binding!!.run {
                            emptyListIcon.isVisible = false
                            emptyListText.isVisible = false
                            selectBtn.isVisible = true
                            shoppingLists.isVisible = true
                        }
                    }
                }
            }

            3 -> {
                // Turns the raw list into the two list states that kind 2 renders. An empty list
                // gives EmptyLists, and anything else is wrapped unchanged in FilledList.
                val lists = value as List<*>
                val viewModel = owner as ShoppingListsViewModel
                if (lists.isEmpty()) {
                    viewModel.uiState.value = EmptyLists
                } else {
                    viewModel.uiState.value = FilledList(lists)
                }
            }

            4 -> {
                val state = value as ProtectionState
                val fragment = owner as ProtectionFragment
                when (state) {
                    Idle -> {
                    }

                    is Authenticated -> {
                        // isSubmitEnabled on the session view model picks the path. When it is
                        // true, navigation either resets the back stack or goes up. When it is
                        // false, it always navigates to nav_host_fragment with no options.
                        if (fragment.sessionViewModel.isSubmitEnabled) {
                            if (state.shouldResetBackStack) {
                                // setPopUpTo(mainFragment, true) removes mainFragment and
                                // everything above it before navigating, so Back cannot return to
                                // the locked screens.
                                fragment.findNavController().navigate(
                                    R.id.nav_host_fragment,
                                    Bundle(),
                                    NavOptions
                                        .Builder()
                                        .setPopUpTo(R.id.mainFragment, true)
                                        .build()
                                )
                            } else fragment.findNavController().navigateUp()
                        } else fragment.findNavController().navigate(
                            R.id.nav_host_fragment,
                            Bundle(),
                            null,
                        )
                    }

                    is EnteringPin -> {
                        val binding = fragment.binding!!
                        binding.pinBoard.isVisible = true
                        // The PIN board shows how many digits are entered and whether submit is
                        // allowed, and any earlier error text is hidden.
                        binding.pinBoard.updateDisplay(state.length, state.isSubmitEnabled)
                        binding.authErrorStatus.isVisible = false
                    }

                    is WrongPin -> {
                        val binding = fragment.binding!!
                        binding.authErrorStatus.isVisible = true
                        binding.authErrorStatus.text = fragment.getText(R.string.app_reenter_protection_wrong_machine)
                        // After a wrong PIN the display is reset to zero digits with submit
                        // disabled.
                        binding.pinBoard.updateDisplay(0, false)
                        if (state.shouldTakePhoto) {
                            // The front camera is used only when CAMERA permission is granted.
                            // Otherwise the view model is told that permission was revoked.
                            if (ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                                val viewModel = fragment.getViewModel()
                                // The report runs in a new coroutine in viewModelScope, so emit
                                // does not wait for it.
                                viewModel.viewModelScope.launch { viewModel.reportCameraRevoked() }
                            } else {
                                // The provider arrives through a future. The listener runs on the
                                // main executor once it has completed, and get() then returns
                                // without blocking.
                                val cameraFuture = ProcessCameraProvider.getInstance(fragment.requireContext())
                                cameraFuture.addListener({
                                    val cameraProvider = cameraFuture.get()

                                    val imageCapture = ImageCapture.Builder().build()

                                    // Binding to the fragment ties the camera to the fragment's
                                    // lifecycle, so it stops when the fragment does.
                                    cameraProvider.bindToLifecycle(
                                        fragment,
                                        CameraSelector.DEFAULT_FRONT_CAMERA,
                                        imageCapture,
                                    )

                                    // The capture callback runs on fragment.cameraExecutor, not on
                                    // the main thread.
                                    imageCapture.takePicture(
                                        fragment.cameraExecutor,
                                        object : ImageCapture.OnImageCapturedCallback() {
                                            override fun onCaptureSuccess(image: ImageProxy) {
                                                val bitmap = image.toBitmap()
                                                // The frame is rotated by the reported sensor
                                                // rotation so that the saved photo is upright. A
                                                // 640×480 frame at 90 degrees becomes 480×640.
                                                val degrees = image.imageInfo.rotationDegrees
                                                val rotationMatrix =  Matrix()
                                                rotationMatrix.postRotate(degrees.toFloat())

                                                val rotatedBitmap = Bitmap.createBitmap(
                                                    bitmap,
                                                    0,
                                                    0,
                                                    bitmap.width,
                                                    bitmap.height,
                                                    rotationMatrix,
                                                    false
                                                )
                                                // The rotated bitmap goes to the view model before
                                                // the proxy is closed, because the original bitmap
                                                // was built from that proxy.
                                                fragment.getViewModel().onIntruderCaptured(rotatedBitmap)
                                                // Closing the ImageProxy releases its buffer back to
                                                // CameraX.
                                                image.close()
                                            }

                                            override fun onError(exception: ImageCaptureException) {
                                                // A failed capture still reports to the view model,
                                                // with null in place of a bitmap.
                                                fragment.getViewModel().onIntruderCaptured(null)
                                            }
                                        }
                                    )
                                }, ContextCompat.getMainExecutor(fragment.requireContext()))
                            }
                        }
                    }

                    BiometricRequested -> {
                        fragment.binding!!.authErrorStatus.isVisible = false
                        val callback = BiometricAuthCallback(fragment)
                        // A new prompt is built for every BiometricRequested value and stored on
                        // the fragment, replacing any earlier one.
                        fragment.biometricPrompt = BiometricPrompt(fragment, callback)
                        // When device credentials are not among the allowed authenticators,
                        // BiometricPrompt requires a negative button text. BIOMETRIC_WEAK also
                        // accepts class 2 biometrics.
                        val promptInfo = BiometricPrompt.PromptInfo.Builder()
                            .setTitle(fragment.getText(R.string.app_reenter_protection_fragment_biometric_enter_title))
                            .setSubtitle(fragment.getText(R.string.app_reenter_protection_fragment_biometric_enter_description))
                            .setNegativeButtonText(fragment.getText(R.string.app_reenter_protection_fragment_biometric_enter_deny_button))
                            .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_WEAK)
                            .build()
                        fragment.biometricPrompt?.authenticate(promptInfo)
                    }

                    is Blocked -> {
                        // A Blocked state hides the PIN board and shows the seconds left, such as
                        // the values the countdown in collectBlockTimeout writes.
                        val binding = fragment.binding!!
                        binding.authErrorStatus.isVisible = true
                        binding.authErrorStatus.text = fragment.getString(
                            R.string.app_reenter_protection_blocked,
                            state.secondsLeft
                        )
                        binding.pinBoard.isVisible = false
                    }
                }
            }

            // The value is the remaining block time in seconds, where null means no block.
            5 -> collectBlockTimeout(value as Int?)

            6 -> {
                // Keeps the first value and stops the upstream flow.
                (owner as Ref.ObjectRef<Any?>).element = value
                // The value is stored before the throw. The exception carries this collector so
                // that the abort can be matched to it.
                throw AbortFlowException(this)
            }

            7 -> {
                // While the form is in progress, the confirm button follows isSubmitEnabled.
                // FormState.Idle closes the sheet.
                val state = value as FormState
                val sheet = owner as CreateFolderBottomSheet
                when (state) {
                    is InProgressFormState -> sheet.binding!!.confirmButton.isEnabled = state.isSubmitEnabled
                    FormState.Idle -> sheet.dismissSheet()
                }
            }

            8 -> {
                // Builds the display list for the notifications screen. Each log becomes an item,
                // and a date section goes before each day's first entry.
                val logs = value as List<AuthLog>
                val viewModel = owner as AuthLogViewModel
                val notifications = viewModel.notifications
                val items = logs.map { log ->
                    val type = log.type
                    // Mapping depends on the enum's declaration order. Ordinal 3 is shown as an
                    // intruder photo, ordinals 0 to 2 and 4 to 5 as plain log entries, and any
                    // later ordinal throws.
                    val itemType = when (type.ordinal) {
                        0, 1, 2 -> AuthLogItemType.AUTH_LOG
                        3 -> AuthLogItemType.INTRUDER_PHOTO
                        4, 5 -> AuthLogItemType.AUTH_LOG
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // A photo is decoded only when the log names one. Otherwise the item gets
                    // null.
                    val photoName = log.intruderPhoto
                    val photo = if (photoName != null) {
                        val storage = viewModel.intruderStorageHelper
                        val file = File(storage.directory, photoName)
                        val options = BitmapFactory.Options()
                        options.inJustDecodeBounds = true
                        // The first decode, with inJustDecodeBounds set, only fills outWidth and
                        // outHeight and returns no bitmap. For an unreadable file both stay -1,
                        // the sample size stays 1, and the second decode returns null.
                        BitmapFactory.decodeFile(file.path, options)
                        val outHeight = options.outHeight
                        val outWidth = options.outWidth
                        val maxSize = storage.iconSize
                        // Largest power of two that keeps both sides at or above maxSize.
                        var sampleSize = 1
                        // Example with a 4000×3000 photo and an icon size of 200. The halves are
                        // 2000 and 1500. 1500, 750 and 375 all pass, so the size doubles to 8, and
                        // 187 stops the loop. Decoding then yields about 500×375.
                        if (outHeight > maxSize || outWidth > maxSize) {
                            val halfHeight = outHeight / 2
                            val halfWidth = outWidth / 2
                            while (halfHeight / sampleSize >= maxSize && halfWidth / sampleSize >= maxSize) {
                                sampleSize *= 2
                            }
                        }
                        options.inSampleSize = sampleSize
                        options.inJustDecodeBounds = false
                        // The second decode uses the computed inSampleSize. A null result leaves
                        // the item without a photo.
                        val decoded: Bitmap? = BitmapFactory.decodeFile(file.path, options)
                        if (decoded != null) prepareThumbnail(decoded) else null
                    } else {
                        null
                    }
                    // The item keeps the log's uid, timestamp, acknowledged flag and reason, and
                    // uses the type's toString() as its text.
                    AuthLogItem(
                        log.uid,
                        type.toString(),
                        itemType,
                        log.type,
                        log.timestamp,
                        log.acknowledged,
                        photo,
                        log.reason
                    )
                }
                // A date section item goes before the first entry of each day.
                val sectioned = ArrayList<AuthLogItem>()
                var lastDay: Calendar? = null
                for (item in items) {
                    // Each timestamp is read in the device's default time zone, so day boundaries
                    // follow local midnight.
                    val day = Calendar.getInstance()
                    day.timeZone = TimeZone.getDefault()
                    day.timeInMillis = item.timestamp
                    // A new section starts when the year or day of year differs from the previous
                    // section's day. Entries at 23:50 and 00:10 on the next day get two sections.
                    // If the logs are not ordered by time, one day can get more than one section.
                    if (lastDay == null ||
                        day.get(Calendar.YEAR) != lastDay.get(Calendar.YEAR) ||
                        day.get(Calendar.DAY_OF_YEAR) != lastDay.get(Calendar.DAY_OF_YEAR)
                    ) {
                        // The section is a copy of the entry with only its kind changed, so it
                        // keeps the entry's uid and timestamp.
                        sectioned.add(item.copy(kind = AuthLogItemType.DATE_SECTION))
                        lastDay = day
                    }
                    sectioned.add(item)
                }
                // The whole sectioned list replaces the previous value in one assignment.
                notifications.value = sectioned
            }

            9 -> {
                val state = value as RenameState
                val sheet = owner as RenameBottomSheet
                when (state) {
                    // Loading disables confirm, the initial state fills in the current name, and
                    // Done closes the sheet.
                    RenameState.Loading -> sheet.binding!!.confirmButton.isEnabled = false
                    is InitialRenameState -> sheet.binding!!.nameInput.editText?.setText(state.originalName)
                    is InProgressRenameState -> sheet.binding!!.confirmButton.isEnabled = state.isSubmitEnabled
                    RenameState.Done -> sheet.dismissSheet()
                }
            }

            10 -> {
                val state = value as ImageState
                val fragment = owner as ImageDetailsFragment
                when (state) {
                    // While loading, the progress views show and the image and its options are
                    // hidden.
                    ImageState.Loading -> {
                        fragment.binding!!.progressIndicator.isVisible = true
                        fragment.binding!!.progressText.isVisible = true
                        fragment.binding!!.imageView.isVisible = false
                        fragment.binding!!.imageOptionsLayout.isVisible = false
                    }

                    is ImageState.Loaded -> {
                        fragment.binding!!.progressIndicator.isVisible = false
                        fragment.binding!!.progressText.isVisible = false
                        fragment.binding!!.imageView.isVisible = true
                        fragment.binding!!.imageView.setImageBitmap(state.bitmap)
                    }
                }
            }

            11 -> {
                // A null video is ignored, and so is a fragment with no player.
                val video = value as EncryptedVideo?
                if (video != null) {
                    val fragment = owner as VideoDetailsFragment
                    val player = fragment.player
                    if (player != null) {
                        // Reads the file through DefaultDataSource and decrypts it with video.key
                        // as ExoPlayer reads it.
                        val aesDataSource = AesCipherDataSource(
                            video.key,
                            DefaultDataSource(fragment.requireContext(), false)
                        )
                        // The factory lambda returns the same data source instance for every
                        // request.
                        val mediaSource = ProgressiveMediaSource.Factory { aesDataSource }
                            .createMediaSource(MediaItem.fromUri(Uri.fromFile(video.file)))
                        // The source is set, then prepared, then played in this order, so playback
                        // starts as soon as it is ready.
                        player.setMediaSource(mediaSource)
                        player.prepare()
                        player.play()
                    }
                }
            }

            12 -> {
                val state = value as FolderEditState
                // FolderIdle is skipped before the binding is read. The inner FolderIdle branch
                // only keeps the when exhaustive.
                if (state != FolderIdle) {
                    val fragment = owner as EditFolderFragment
                    when (state) {
                        FolderIdle -> Unit
                        is Initial -> {
                            fragment.binding!!.nameInput.editText?.setText(state.folderName)
                            val iconsAdapter = fragment.iconsAdapter
                            // The selection is the icon's position among the cache's map keys in
                            // iteration order. An icon missing from the keys gives -1.
                            iconsAdapter.selectedPosition = iconsAdapter.iconCache.icons.keys.indexOf(state.icon)
                            // Rebinds every row so that both the old and the new selection redraw.
                            iconsAdapter.notifyDataSetChanged()
                            // Save starts disabled after the folder's values are loaded. Editing
                            // states enable it.
                            fragment.binding!!.saveBtn.isEnabled = false
                        }

                        is Success -> {
                            if (state.shouldNavigateToDashboard) {
                                // The non-inclusive pop keeps mainFragment and removes everything
                                // above it. Otherwise the fragment only goes up one level.
                                fragment.findNavController().popBackStack(R.id.mainFragment, false)
                            } else {
                                fragment.findNavController().navigateUp()
                            }
                        }

                        is Editing -> {
                            fragment.binding!!.saveBtn.isEnabled = state.submitAvailable
                        }
                    }
                }
            }

            13 -> {
                val folder = value as Folder?
                val viewModel = owner as EditFolderViewModel
                // A null folder means the lookup found nothing, and the view model handles that
                // case. Otherwise the folder becomes the view model's current folder.
                if (folder == null) {
                    viewModel.onFolderNotFound()
                } else {
                    viewModel.folder.value = folder
                }
            }

            14 -> {
                val state = value as MenuState
                // Three menu buttons are shown or hidden from the menu state's availability flags.
                with((owner as MenuFragment).binding!!) {
                    (eighthButton as View).isVisible = state.isSecuritySettingsAvailable
                    (fifthButton as View).isVisible = state.isBinAvailable
                    (thirdButton as View).isVisible = state.isManageSubscriptionAvailable
                }
            }

            15 -> {
                val state = value as NoteUiState
                val fragment = owner as NoteDetailsFragment
                when (state) {
                    // Idle disables save and hides delete without changing the text fields.
                    IdleState -> {
                        val binding = fragment.binding!!
                        binding.saveBtn.isEnabled = false
                        binding.deleteBtn.isGone = true
                    }

                    is InitialState -> {
                        val binding = fragment.binding!!
                        binding.saveBtn.isEnabled = false
                        binding.deleteBtn.isGone = true
                        // The initial state fills in the title and content and keeps save disabled
                        // until an edit.
                        binding.titleInput.setText(state.noteTitle)
                        binding.contentInput.setText(state.noteContent)
                    }

                    is EditingState -> {
                        val binding = fragment.binding!!
                        // While editing, save follows isSaveEnabled and delete shows only when
                        // isDeleteAvailable is true.
                        binding.saveBtn.isEnabled = state.isSaveEnabled
                        binding.deleteBtn.isGone = !state.isDeleteAvailable
                    }

                    SavedState -> {
                        // After a save the screen goes up one level.
                        fragment.findNavController().navigateUp()
                    }
                }
            }

            16 -> {
                // A null purchase list leaves everything unchanged.
                val purchases = (value as PurchaseUpdate).purchases
                if (purchases != null) {
                    // Each purchase is tracked and then posted in order, so after the loop
                    // eventState holds the result for the last purchase. Purchase states other
                    // than the three listed are neither tracked nor posted.
                    for (purchase in purchases) {
                        val viewModel = owner as SubscriptionViewModel
                        when (purchase.purchaseState) {
                            Purchase.PurchaseState.UNSPECIFIED_STATE -> {
                                viewModel.analyticsTracker.track("UNSPECIFIED_STATE")
                                viewModel.eventState.value = PurchaseError("UNSPECIFIED_STATE")
                            }

                            Purchase.PurchaseState.PURCHASED -> {
                                viewModel.analyticsTracker.track("PURCHASED")
                                viewModel.eventState.value = MediaEmitter.INSTANCE
                            }

                            Purchase.PurchaseState.PENDING -> {
                                viewModel.analyticsTracker.track("PENDING")
                                viewModel.eventState.value = PurchasesUnavailable.INSTANCE
                            }
                        }
                    }
                }
            }

            17 -> collectSecuritySettings(value as SecurityPreferences)

            18 -> {
                val state = value as DeleteDataState
                when (state) {
                    DeleteDataState.Idle -> Unit
                    DeleteDataState.ConfirmationRequested -> {
                        val fragment = owner as DeleteDataConfirmationFragment
                        // The dialog's OK button confirms the deletion, and any dismissal,
                        // including one after OK, calls onConfirmationDismissed.
                        MaterialAlertDialogBuilder(fragment.requireContext())
                            .setTitle(R.string.delete_data_confirmation_title)
                            .setMessage(R.string.delete_data_confirmation_message)
                            .setPositiveButton(R.string.app_ok_caption) { _, _ -> fragment.onDeleteConfirmed() }
                            .setOnDismissListener { fragment.onConfirmationDismissed() }
                            .create()
                            .show()
                        (fragment.viewModel.value as NoteEditor).state.value = DeleteDataState.Idle
                    }
                }
            }

            19 -> {
                // The value is not cast. Only InProgress values and the MigrationConstants object
                // are handled, and anything else is ignored.
                val state = value
                val fragment = owner as CreateFirstFolderFragment
                when (state) {
                    is InProgress -> {
                        fragment._binding!!.confirmButton.isEnabled = state.isSubmitEnabled
                    }

                    MigrationConstants -> {
                        // After navigating on, the view model goes back to InProgress(false), so a
                        // later return finds confirm disabled and no pending navigation.
                        fragment.findNavController().navigate(R.id.action_create_first_folder_to_protectionReenter)
                        fragment.getViewModel().let {
                            it.mutableState.value = InProgress(false)
                        }
                    }
                }
            }

            20 -> {
                val state = value as SetupState
                val fragment = owner as ProtectionSetupFragment
                when (state) {
                    SetupDone -> fragment.findNavController().navigateUp()

                    is ConfirmationMismatch -> {
                        val errorMessage = fragment.getString(R.string.app_pin_setup_error)
                        val viewModel = fragment.getViewModel()
                        // The error dialog reports its dismissal through
                        // viewModel::onErrorDialogClosed.
                        fragment.showConfirmDialog(
                            R.string.app_pin_setup_error_title,
                            errorMessage,
                            R.string.app_ok_caption,
                            onDismiss = viewModel::onErrorDialogClosed
                        )
                    }

                    is SetupEntering -> {
                        // Entering and confirming differ only in the title. The PIN board shows
                        // the digit count and whether submit is available.
                        fragment._binding!!.titleView.setText(R.string.app_protection_setup_entering)
                        fragment._binding!!.pinBoard.updateDisplay(state.length, state.isSubmitAvailable)
                    }

                    is EnteringConfirmation -> {
                        fragment._binding!!.titleView.setText(R.string.app_protection_setup_reenter)
                        fragment._binding!!.pinBoard.updateDisplay(state.length, state.isSubmitAvailable)
                    }

                    // On completion the screen navigates to the menu. Both PIN buffers are cleared
                    // and the state is reset to entering with zero digits and submit off, so no
                    // PIN stays in memory.
                    SubscriptionConstants -> {
                        fragment.findNavController().navigate(
                            R.id.action_protectionSetup_to_menufragment
                        )
                        fragment.getViewModel().let {
                            it.pinBuffer.clear()
                            it.confirmationBuffer.clear()
                            it.pinState.value = SetupEntering(
                                0,
                                false
                            )
                        }
                    }
                }
            }

            21 -> {
                val status = value as SyncStatus
                (owner as SyncMonitor).latestStatus.set(status)
            }

            // send suspends when the channel cannot take the value, which holds back the upstream
            // flow until the consumer reads.
            22 -> (owner as ProducerScope<Any?>).send(value)

            else -> {
                // Any kind not listed ignores the value. It only forces a cache refresh while the
                // cache has not reached a FinalState.
                val store = owner as CachedStore
                if (store.cache.currentState() !is FinalState) {
                    store.refreshCache(true)
                }
            }
        }
    }
}

/*
 * Drives the picker fragment's views from emitted values; the mode decides how each value is cast,
 * so a value of another type throws ClassCastException. Each branch dereferences fragment.binding
 * with !!, so values must arrive only while the view exists. Error, progress and success states
 * share one loading overlay whose cards renderState switches.
 */
package app.media4

import android.content.Intent
import android.view.View
import com.evdalin.hovka.R
import com.evdalin.hovka.ui.main.file.FilePickerFragment
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects one of the picker's flows; [mode] selects it: 0 enables the action
 * button, 1 shows the selection count, 2 renders the UI state and any other
 * value restarts the activity on request.
 */
class FilePickerStateObserver(
    val fragment: FilePickerFragment,
    val mode: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val enabled: Boolean = value as Boolean
                val binding = fragment.binding!!
                binding.actionButton.setEnabled(enabled)
            }

            1 -> {
                // The Number cast accepts any numeric type; e.g. 3 fills the count string with 3,
                // while 0 falls through to the empty-selection text.
                val selectedCount: Int = (value as Number).toInt()
                val binding = fragment.binding!!
                binding.footerText.setText(
                    if (selectedCount > 0) {
                        fragment.getString(
                            R.string.file_picker_selected_count,
                            selectedCount
                        )
                    } else {
                        // The empty text depends on the mediaPicker argument: one resource in
                        // media mode, file_picker_no_selection otherwise.
                        fragment.getString(
                            if (fragment.getArgs().mediaPicker) 2132017192 else R.string.file_picker_no_selection
                        )
                    }
                )
            }

            2 -> renderState(value as UiState)

            else -> {
                // A false value does nothing, so only true restarts.
                if (value as Boolean) {
                    // CLEAR_TOP with SINGLE_TOP brings an existing activity instance back to the
                    // top instead of stacking a new one.
                    fragment.startActivity(
                        Intent(fragment.requireActivity().getIntent())
                            .addFlags(
                                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                        Intent.FLAG_ACTIVITY_SINGLE_TOP
                            )
                    )
                    // Clears the flag that pollWorkerCoroutine sets once the network monitor
                    // reports availability.
                    fragment.getViewModel().isUploadingFlow.value = false
                }
            }
        }
    }

    /**
     * Suspends only in the VideoSaveContinuation branch, so emit then holds back the next value
     * for two seconds.
     */
    private suspend fun renderState(pendingUpload: UiState) {
        val binding = fragment.binding!!
        // Evaluated for every state, so the container hides as soon as another state arrives.
        binding.missingPermissionContainer.setVisibility(
            if (pendingUpload == MissingPermission) View.VISIBLE else View.GONE
        )
        // Selection states only refresh their lists and leave the overlay as it was.
        when (pendingUpload) {
            is MediaSelection -> fragment.thumbnailAdapter.value
                .submitList(pendingUpload.availableMediaFiles)

            is FilesSelection -> fragment.listAdapter.value.submitList(pendingUpload.availableFiles)

            is ErrorState -> {
                binding.loadingBackground.setVisibility(View.VISIBLE)
                binding.progressCard.setVisibility(View.GONE)
                binding.successCard.setVisibility(View.GONE)
                binding.errorCard.setVisibility(View.VISIBLE)
                binding.titleText.setText(
                    fragment.getString(
                        2132017318,
                        pendingUpload.message
                    )
                )
            }

            is SavingProgress -> {
                binding.loadingBackground.setVisibility(View.VISIBLE)
                binding.progressCard.setVisibility(View.VISIBLE)
                binding.successCard.setVisibility(View.GONE)
                binding.progressBar.setProgress(
                    pendingUpload.progress
                )
                // E.g. savedFiles 3 and totalFiles 10 fill the subtitle's two format arguments in
                // that order.
                binding.subtitleText.setText(
                    fragment.getString(
                        2132017194,
                        pendingUpload.savedFiles,
                        pendingUpload.totalFiles
                    )
                )
            }

            is VideoSaveContinuation -> {
                binding.loadingBackground.setVisibility(View.VISIBLE)
                binding.progressCard.setVisibility(View.GONE)
                binding.successCard.setVisibility(View.VISIBLE)
                // Keeps the success card on screen before leaving
                delay(2.seconds)
                a.a_2.k(fragment).n()
            }

            // Nothing more to do; the visibility set above covers this state.
            MissingPermission -> {}
        }
    }
}

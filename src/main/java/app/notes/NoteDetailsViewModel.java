/*
 * View model for the note details screen that publishes UI state through a state flow starting at
 * IdleState. updateEditingState works out save and delete availability from the current input and
 * the loaded note, then pushes an EditingState into the mutable flow. Observers read that flow
 * through the read-only uiState view.
 */
package app.notes;

import androidx.lifecycle.ViewModel;

import app.analytics.AnalyticsTracker;
import app.flow.MutableStateFlow;
import app.flow.ReadOnlyStateFlow;
import app.flow.StateFlowFactory;
import kotlin.jvm.internal.Intrinsics;
import app.media2.NoteRepository;
import app.textutil.StringUtil;
import app.vault.entity.NoteEntity;

public final class NoteDetailsViewModel extends ViewModel {
    /**
     * Loaded note or null; null makes delete unavailable and lets any non-blank input be saved.
     */
    public NoteEntity currentNote;
    public final MutableStateFlow editingFlow;
    public final NoteRepository noteRepository;
    public final ReadOnlyStateFlow uiState;
    public final AnalyticsTracker analyticsTracker;

    public NoteDetailsViewModel(NoteRepository noteRepository, AnalyticsTracker analyticsTracker) {
        Intrinsics.checkNotNullParameter(noteRepository, "noteRepository");
        Intrinsics.checkNotNullParameter(analyticsTracker, "analyticsTracker");
        this.noteRepository = noteRepository;
        this.analyticsTracker = analyticsTracker;
        MutableStateFlow mutableStateFlow = StateFlowFactory.create(IdleState.INSTANCE);
        this.editingFlow = mutableStateFlow;
        // Observers get this read-only view, so only this class can push new states.
        this.uiState = new ReadOnlyStateFlow(mutableStateFlow);
    }

    public final void updateEditingState(String newTitle, String newContent) {
        Intrinsics.checkNotNullParameter(newTitle, "newTitle");
        Intrinsics.checkNotNullParameter(newContent, "newContent");
        boolean isSaveEnabled;
        // Save needs at least one non-blank field and then a title or content that differs from
        // the loaded note. For example, with loaded title "A" and content "x": input "A","x"
        // disables save, "A","y" enables it, and blank title with empty content disables it
        // whatever is loaded.
        if (!StringUtil.isBlank(newTitle) || !StringUtil.isBlank(newContent)) {
            NoteEntity note = this.currentNote;
            // With no loaded note, equals(null) is false, so any non-blank input enables save.
            if (newTitle.equals(note != null ? note.title : null)) {
                NoteEntity sameNote = this.currentNote;
                isSaveEnabled = !newContent.equals(sameNote != null ? sameNote.content : null);
            } else {
                isSaveEnabled = true;
            }
        } else {
            isSaveEnabled = false;
        }
        boolean isDeleteAvailable = this.currentNote != null;
        EditingState updatedState = new EditingState(isSaveEnabled, isDeleteAvailable);
        editingFlow.updateState(null, updatedState);
    }
}

package app.notes

import kotlinx.coroutines.CoroutineScope
import java.util.UUID
import kotlin.coroutines.Continuation

/** Loads note [noteId] (decrypted) into the screen. */
class LoadNoteCoroutine(
    private val viewModel: NoteDetailsViewModel,
    private val noteId: UUID,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val note = viewModel.noteRepository.loadNotes(noteId).firstOrNull() ?: return
        viewModel.currentNote = note
        viewModel.editingFlow.value = InitialState(note.title, note.content)
    }
}

/** Saves the note: a new one in [folderId], or the loaded one with the new title and content. */
class SaveNoteCoroutine(
    private val viewModel: NoteDetailsViewModel,
    private val title: String,
    private val content: String,
    private val folderId: UUID,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val current = viewModel.currentNote
        viewModel.currentNote = if (current == null) {
            viewModel.noteRepository.createNote(title, content, folderId)
        } else {
            app.vault.entity.NoteEntity.copy(current, title, content).also { viewModel.noteRepository.saveNote(it) }
        }
        viewModel.editingFlow.value = SavedState
    }
}

/** Deletes the loaded note (it goes to the bin), then closes the screen. */
class SaveNoteAction(
    private val viewModel: NoteDetailsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val current = viewModel.currentNote ?: return
        viewModel.noteRepository.noteDao.softDeleteNotes(listOf(current.uid), System.currentTimeMillis())
        viewModel.editingFlow.value = SavedState
    }
}

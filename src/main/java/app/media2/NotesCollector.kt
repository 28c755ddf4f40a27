package app.media2

import app.vault.entity.NoteEntity
import app.media3.PairDecryptor
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * Decrypts each incoming list of notes with the repository's [NoteRepository.dispatcher]
 * and forwards the decrypted list downstream.
 */
class NotesCollector(
    private val collector: FlowCollector<List<NoteEntity>>,
    private val repository: NoteRepository,
    val variant: Int,
) : FlowCollector<List<NoteEntity>> {
    /**
     * Only the list returned by PairDecryptor is emitted, so the incoming list is never passed on
     * to collector.
     */
    override suspend fun emit(value: List<NoteEntity>) {
        collector.emit(withContext(O6.G_2.a, PairDecryptor(repository.dispatcher, value)))
    }
}

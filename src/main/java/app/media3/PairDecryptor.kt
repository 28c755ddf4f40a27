/*
 * Decrypts the title and content of every NoteEntity in pairs with decryptEntry and returns copies
 * with all other fields unchanged. The key and IV are fetched once and shared across the whole
 * list. The scope-taking invoke ignores its scope.
 */
package app.media3

import archive.ArchiveManager
import app.vault.entity.NoteEntity

class PairDecryptor(
    private val store: ArchiveManager,
    private val pairs: List<NoteEntity>,
) : suspend (kotlinx.coroutines.CoroutineScope) -> List<NoteEntity> {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): List<NoteEntity> = invoke()


    suspend operator fun invoke(): List<NoteEntity> {
        val key = store.getSecretKey()
        val params = store.getIvParameterSpec()

        // The result keeps the order and size of pairs; an empty list yields an empty list.
        return pairs.map { entity ->
            entity.copy(
                title = store.decryptEntry(
                    entity.title,
                    key,
                    params
                ),

                content = store.decryptEntry(
                    entity.content,
                    key,
                    params
                )
            )
        }
    }
}

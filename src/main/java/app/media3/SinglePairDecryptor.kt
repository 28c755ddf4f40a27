/*
 * Decrypts the title and content of one NoteEntity with the archive's key and IV and returns a
 * copy. It differs from PairDecryptor in calling decryptValue instead of decryptEntry. The scope
 * argument is ignored.
 */
package app.media3

import archive.ArchiveManager
import app.vault.entity.NoteEntity

class SinglePairDecryptor(private val store: ArchiveManager, private val pair: NoteEntity) : suspend (kotlinx.coroutines.CoroutineScope) -> NoteEntity {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): NoteEntity = invoke()


    suspend operator fun invoke(): NoteEntity {
        val key = store.getSecretKey()
        val params = store.getIvParameterSpec()

        return pair.copy(
            title = store.decryptValue(
                this.pair.title,
                key,
                params
            ),

            content = store.decryptValue(
                this.pair.content,
                key,
                params
            )
        )
    }
}

/*
 * Asks the encryption manager's provider for an AES key and publishes its encoded bytes with the
 * entry's file under rootDir; no data is decrypted here.
 */
package app.media4

import app.vault.entity.FileEntity
import java.io.File
import java.util.UUID
import javax.crypto.SecretKey

/**
 * Publishes the encoded key and the stored file of the given entry.
 */
suspend fun decryptFileCoroutine(fn: VideoEncryptionViewModel, uuid: UUID) {
    val mutableStateFlow = fn.pendingState
    val mediaSource = fn.encryptionManager
    val secretKey: SecretKey = mediaSource.keySpecProvider.createAesKeySpec()
    val originalKeyBytes: ByteArray = secretKey.getEncoded()
    val fileEntity: FileEntity = fn.fileRepository.fileDao.getFile(uuid)
    // The file is only resolved by storage name, not checked for existence.
    val file = File(mediaSource.rootDir, fileEntity.storageName)
    mutableStateFlow.value = VideoConfig(originalKeyBytes, file)
}

package archive

import app.media3.KeySpecProvider
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec

/**
 * The note cipher: AES/CBC with the notes' key and IV from [keySpecProvider]. Text is stored as
 * Base64 of the cipher text. decryptValue encrypts (it runs before a note is written) and
 * decryptEntry decrypts (after a note is read).
 */
class ArchiveManager(private val keySpecProvider: KeySpecProvider) {
    suspend fun getSecretKey(): SecretKey = keySpecProvider.createAesKeySpec()

    suspend fun getIvParameterSpec(): IvParameterSpec = keySpecProvider.createIvParameterSpec()

    fun decryptValue(text: String, key: SecretKey, iv: IvParameterSpec): String {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, key, iv)
        return u4.g.b(cipher.doFinal(text.toByteArray(Charsets.UTF_8)))
    }

    fun decryptEntry(text: String, key: SecretKey, iv: IvParameterSpec): String {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, key, iv)
        return String(cipher.doFinal(u4.g.a(text)), Charsets.UTF_8)
    }

    private companion object {
        const val TRANSFORMATION = "AES/CBC/PKCS5Padding"
    }
}

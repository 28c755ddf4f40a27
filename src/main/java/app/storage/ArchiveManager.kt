package app.storage

import android.util.Base64
import app.media3.KeySpecProvider
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Encrypts and decrypts the title and content of notes (AES/CBC with the note key and IV kept by
 * [KeySpecProvider]); the stored text is the Base64 of the cipher text.
 * [decryptValue] is the step applied before a note is written, so it encrypts;
 * [decryptEntry] turns stored text back into plain text.
 */
class ArchiveManager(private val keySpecProvider: KeySpecProvider) {

    suspend fun getSecretKey(): SecretKeySpec = keySpecProvider.createAesKeySpec()

    suspend fun getIvParameterSpec(): IvParameterSpec = keySpecProvider.createIvParameterSpec()

    fun decryptEntry(value: String, key: SecretKeySpec, iv: IvParameterSpec): String {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, key, iv)
        return String(cipher.doFinal(Base64.decode(value, Base64.NO_WRAP)), Charsets.UTF_8)
    }

    fun decryptValue(value: String, key: SecretKeySpec, iv: IvParameterSpec): String {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, key, iv)
        return Base64.encodeToString(cipher.doFinal(value.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }

    private companion object {
        const val TRANSFORMATION = "AES/CBC/PKCS5Padding"
    }
}

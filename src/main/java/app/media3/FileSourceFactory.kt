package app.media3

import android.content.Context
import androidx.security.crypto.EncryptedFile
import androidx.security.crypto.MasterKey
import java.io.File

/**
 * Opens the vault's files as [EncryptedFile]s (AES256-GCM-HKDF-4KB streaming encryption under the
 * app's master key). create/open/encryptedFile/decrypt all do the same: the handle reads
 * (decrypts) or writes (encrypts) the file.
 */
class FileSourceFactory(context: Context) {
    private val appContext: Context = context.applicationContext ?: context

    private val masterKey: MasterKey by lazy {
        MasterKey.Builder(appContext).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build()
    }

    fun create(file: File): x2.j_2 =
        x2.j_2(EncryptedFile.Builder(appContext, file, masterKey, EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB).build())

    fun open(file: File): x2.j_2 = create(file)

    fun encryptedFile(file: File): x2.j_2 = create(file)

    fun decrypt(file: File): x2.j_2 = create(file)
}

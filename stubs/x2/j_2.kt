// Bridges androidx.security.crypto.EncryptedFile (security-crypto): a0()/b0() are its
// openFileInput()/openFileOutput() under their shrunk names.
package x2

import androidx.security.crypto.EncryptedFile
import java.io.FileInputStream
import java.io.FileOutputStream

class j_2(@JvmField val file: EncryptedFile) {
    fun openFileInput(): FileInputStream = file.openFileInput()

    fun openFileOutput(): FileOutputStream = file.openFileOutput()

    fun a0(): c2.b_2 = c2.b_2(file.openFileInput())

    fun b0(): FileOutputStream = file.openFileOutput()
}

// Bridges androidx.security.crypto.EncryptedFile's decrypting input stream (what
// EncryptedFile.openFileInput() returns); X is the stream it reads from.
package c2

import java.io.FilterInputStream
import java.io.InputStream

class b_2(@JvmField val X: InputStream) : FilterInputStream(X)

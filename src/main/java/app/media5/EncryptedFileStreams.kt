package app.media5

import java.io.InputStream

/** The decrypted content of an encrypted vault file. */
internal fun x2.j_2.inputStream(): InputStream = a0()

// Bridges a Base64 helper (android.util.Base64, no line wrapping): a = decode, b = encode.
package u4

import android.util.Base64

object g {
    @JvmStatic
    fun a(text: String): ByteArray = Base64.decode(text, Base64.NO_WRAP)

    @JvmStatic
    fun b(bytes: ByteArray): String = Base64.encodeToString(bytes, Base64.NO_WRAP)
}

/*
 * Supplies the IV and the two AES keys (one for notes, one for video), each created only when
 * missing. Every method reads the current EncryptionInfo and returns the stored value if it is
 * present. Otherwise it generates a new value, passes a copy of the info holding that value to
 * encryptionInfo.a, and returns it. In both cases the returned spec is built from the stored form
 * through u4.g.a, so first and later calls share that conversion.
 */
package app.media3

import R6.j
import u0.k_2
import app.filecopy.EncryptionInfo
import java.security.SecureRandom
import javax.crypto.KeyGenerator
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class KeySpecProvider(private val encryptionInfo: k_2<EncryptionInfo>) {

    suspend fun createIvParameterSpec(): IvParameterSpec {
        val info = encryptionInfo.b().j()

        // Once an IV is stored, it is reused on every call instead of being regenerated.
        info.noteEncryptionIvParamSpec?.let {
            return IvParameterSpec(
                u4.g.a(
                    it
                )
            )
        }

        // 16 bytes is the AES block length.
        val ivBytes = ByteArray(16)

        SecureRandom().nextBytes(ivBytes)
        // The return below is built from ivSpec through u4.g.a rather than from ivBytes, matching
        // the path that reads a stored IV.
        val ivSpec = u4.g.b(ivBytes)

        encryptionInfo.a {
            it.copy(
                noteEncryptionIvParamSpec = ivSpec,
            )
        }

        return IvParameterSpec(
            u4.g.a(
                ivSpec
            )
        )
    }

    suspend fun createAesKeySpec(): SecretKeySpec {
        val info = encryptionInfo.b().j()

        info.noteEncryptionKey?.let {
            return SecretKeySpec(
                u4.g.a(
                    it
                ),
                "AES"
            )
        }

        val keyGenerator = KeyGenerator.getInstance("AES")
        // A 256-bit key gives 32 bytes in secretKey.encoded.
        keyGenerator.init(256)
        val secretKey = keyGenerator.generateKey()

        val newKey = u4.g.b(
            secretKey.encoded
        )

        encryptionInfo.a {
            it.copy(
                noteEncryptionKey = newKey,
            )
        }

        return SecretKeySpec(
            u4.g.a(
                newKey
            ),
            "AES"
        )
    }

    /**
     * This mirrors createAesKeySpec but uses videoEncryptionKey, so video and notes never share a
     * key.
     */
    suspend fun createVideoAesKeySpec(): SecretKeySpec {
        val info = encryptionInfo.b().j()

        info.videoEncryptionKey?.let {
            return SecretKeySpec(
                u4.g.a(
                    it
                ),
                "AES"
            )
        }

        val keyGenerator = KeyGenerator.getInstance("AES")
        keyGenerator.init(256)
        val secretKey = keyGenerator.generateKey()

        val newKey = u4.g.b(
            secretKey.encoded
        )

        encryptionInfo.a {
            it.copy(
                videoEncryptionKey = newKey,
            )
        }

        return SecretKeySpec(
            u4.g.a(
                newKey
            ),
            "AES"
        )
    }
}

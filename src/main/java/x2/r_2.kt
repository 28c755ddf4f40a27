package x2

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import app.filecopy.UserSecSettings
import com.google.crypto.tink.Aead
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.protobuf.ProtoBuf
import java.io.InputStream
import java.io.OutputStream

/**
 * DataStore serializer of [UserSecSettings] (PINs, biometry, lockout): ProtoBuf encrypted with the
 * app's master key [Y] (Tink AEAD, no associated data). An empty file is decoded as it is, so it
 * reads as the defaults. The DI graph builds it as the security-settings store's serializer.
 */
class r_2(@JvmField val Y: Aead) : Serializer<UserSecSettings> {

    override val defaultValue: UserSecSettings
        // Seen mask 0: every field takes its default.
        get() = UserSecSettings(0, null, false, null, null, false, 0, null, false, false)

    override suspend fun readFrom(input: InputStream): UserSecSettings {
        var bytes = input.readBytes()
        try {
            if (bytes.isNotEmpty()) {
                bytes = Y.decrypt(bytes, null)
            }
            return ProtoBuf.decodeFromByteArray(serializer(), bytes)
        } catch (e: SerializationException) {
            throw CorruptionException("Error deserializing proto", e)
        }
    }

    override suspend fun writeTo(t: UserSecSettings, output: OutputStream) {
        output.write(Y.encrypt(ProtoBuf.encodeToByteArray(serializer(), t), null))
    }

    @Suppress("UNCHECKED_CAST")
    private fun serializer() = UserSecSettings.Companion.serializer() as KSerializer<UserSecSettings>
}

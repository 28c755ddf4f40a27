package crypto

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import app.filecopy.AccountInfo
import com.google.crypto.tink.Aead
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.protobuf.ProtoBuf
import java.io.InputStream
import java.io.OutputStream

/**
 * DataStore serializer of [AccountInfo] (premium state and purchase): ProtoBuf encrypted with the
 * app's master [cryptor] (Tink AEAD, no associated data). An empty file reads as the defaults.
 */
class CryptoContext(@JvmField val cryptor: Aead) : Serializer<AccountInfo> {

    override val defaultValue: AccountInfo
        // Seen mask 0: every field takes its default.
        get() = AccountInfo(0, null, false, null, null, null, 0L)

    override suspend fun readFrom(input: InputStream): AccountInfo {
        var bytes = input.readBytes()
        if (bytes.isEmpty()) return defaultValue
        try {
            bytes = cryptor.decrypt(bytes, null)
            return ProtoBuf.decodeFromByteArray(serializer(), bytes)
        } catch (e: SerializationException) {
            throw CorruptionException("Error deserializing proto", e)
        }
    }

    override suspend fun writeTo(t: AccountInfo, output: OutputStream) {
        output.write(cryptor.encrypt(ProtoBuf.encodeToByteArray(serializer(), t), null))
    }

    @Suppress("UNCHECKED_CAST")
    private fun serializer() = AccountInfo.Companion.serializer() as KSerializer<AccountInfo>
}

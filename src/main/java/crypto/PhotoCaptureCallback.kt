package crypto

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import app.filecopy.EncryptionInfo
import com.google.crypto.tink.Aead
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.protobuf.ProtoBuf
import java.io.InputStream
import java.io.OutputStream

/**
 * DataStore serializer of [EncryptionInfo] (the note key and IV, the video key): ProtoBuf
 * encrypted with the app's master [cryptor] (Tink AEAD, no associated data). An empty file reads
 * as no keys yet.
 */
class PhotoCaptureCallback(@JvmField val cryptor: Aead) : Serializer<EncryptionInfo> {

    override val defaultValue: EncryptionInfo
        // Seen mask 0: every key is absent.
        get() = EncryptionInfo(0, null, null, null)

    override suspend fun readFrom(input: InputStream): EncryptionInfo {
        var bytes = input.readBytes()
        if (bytes.isEmpty()) return defaultValue
        try {
            bytes = cryptor.decrypt(bytes, null)
            return ProtoBuf.decodeFromByteArray(serializer(), bytes)
        } catch (e: SerializationException) {
            throw CorruptionException("Error deserializing proto", e)
        }
    }

    override suspend fun writeTo(t: EncryptionInfo, output: OutputStream) {
        output.write(cryptor.encrypt(ProtoBuf.encodeToByteArray(serializer(), t), null))
    }

    @Suppress("UNCHECKED_CAST")
    private fun serializer() = EncryptionInfo.Companion.serializer() as KSerializer<EncryptionInfo>
}

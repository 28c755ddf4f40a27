package crypto

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.crypto.tink.Aead
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.protobuf.ProtoBuf
import java.io.InputStream
import java.io.OutputStream
import java.security.GeneralSecurityException

/**
 * DataStore serializer of the app's encrypted settings: ProtoBuf encrypted with the app's master
 * [aead] (Tink AEAD, no associated data). An empty file reads as the defaults.
 */
abstract class EncryptedProtoSerializer<T>(private val aead: Aead, private val serializer: KSerializer<T>) : Serializer<T> {

    override suspend fun readFrom(input: InputStream): T {
        val bytes = input.readBytes()
        if (bytes.isEmpty()) return defaultValue
        try {
            return ProtoBuf.decodeFromByteArray(serializer, aead.decrypt(bytes, null))
        } catch (e: SerializationException) {
            throw CorruptionException("Error deserializing proto", e)
        } catch (e: GeneralSecurityException) {
            throw CorruptionException("Error decrypting proto", e)
        }
    }

    override suspend fun writeTo(t: T, output: OutputStream) {
        output.write(aead.encrypt(ProtoBuf.encodeToByteArray(serializer, t), null))
    }
}

package crypto

import app.filecopy.EncryptionInfo
import com.google.crypto.tink.Aead
import kotlinx.serialization.KSerializer

/**
 * DataStore serializer of [EncryptionInfo] (the note key and IV, the video key): ProtoBuf
 * encrypted with the app's master [cryptor] (Tink AEAD, no associated data). An empty file reads
 * as no keys yet.
 */
@Suppress("UNCHECKED_CAST")
class PhotoCaptureCallback(@JvmField val cryptor: Aead) :
    EncryptedProtoSerializer<EncryptionInfo>(cryptor, EncryptionInfo.Companion.serializer() as KSerializer<EncryptionInfo>) {

    override val defaultValue: EncryptionInfo
        // Seen mask 0: every key is absent.
        get() = EncryptionInfo(0, null, null, null)
}

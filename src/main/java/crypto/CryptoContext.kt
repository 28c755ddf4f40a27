package crypto

import app.filecopy.AccountInfo
import com.google.crypto.tink.Aead
import kotlinx.serialization.KSerializer

/**
 * DataStore serializer of [AccountInfo] (premium state and purchase): ProtoBuf encrypted with the
 * app's master [cryptor] (Tink AEAD, no associated data). An empty file reads as the defaults.
 */
@Suppress("UNCHECKED_CAST")
class CryptoContext(@JvmField val cryptor: Aead) :
    EncryptedProtoSerializer<AccountInfo>(cryptor, AccountInfo.Companion.serializer() as KSerializer<AccountInfo>) {

    override val defaultValue: AccountInfo
        // Seen mask 0: every field takes its default.
        get() = AccountInfo(0, null, false, null, null, null, 0L)
}

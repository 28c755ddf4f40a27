package x2

import app.filecopy.UserSecSettings
import crypto.EncryptedProtoSerializer
import com.google.crypto.tink.Aead
import kotlinx.serialization.KSerializer

/**
 * DataStore serializer of [UserSecSettings] (PINs, biometry, lockout): ProtoBuf encrypted with the
 * app's master key [Y] (Tink AEAD, no associated data). An empty file reads as the defaults. The DI
 * graph builds it as the security-settings store's serializer.
 */
@Suppress("UNCHECKED_CAST")
class r_2(@JvmField val Y: Aead) :
    EncryptedProtoSerializer<UserSecSettings>(Y, UserSecSettings.Companion.serializer() as KSerializer<UserSecSettings>) {

    override val defaultValue: UserSecSettings
        // Seen mask 0: every field takes its default.
        get() = UserSecSettings(0, null, false, null, null, false, 0, null, false, false)
}

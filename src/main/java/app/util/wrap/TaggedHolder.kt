package app.util.wrap

import android.graphics.Bitmap
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import app.auth.PinResult
import app.filecopy.AppSettings
import app.filecopy.OtherSettings
import app.media2.AuthLogRepository
import app.media3.FileSourceFactory
import app.vault.entity.AuthLogType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.protobuf.ProtoBuf
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.util.UUID

/**
 * One class the DI builds in four ways (SwitchingProvider cases 7, 17 and 24, ServiceProvider case 22):
 * - `TaggedHolder(FileSourceFactory)`: the thumbnail store of imports, which writes a bitmap as an
 *   encrypted JPEG ([saveThumbnail]);
 * - `TaggedHolder(9)`: the DataStore serializer of the plain [AppSettings] file;
 * - `TaggedHolder(10)`: the DataStore serializer of the plain [OtherSettings] file;
 * - `TaggedHolder(AuthLogRepository)`: the lock screen's biometric unlock, which logs each
 *   outcome of the biometric prompt in the auth log ([authenticateBiometric]).
 * Both settings files are ProtoBuf, with no encryption.
 */
class TaggedHolder private constructor(
    private val kind: Int,
    private val fileSourceFactory: FileSourceFactory?,
    private val authLog: AuthLogRepository? = null
) : Serializer<Any> {

    constructor(kind: Int) : this(kind, null)

    constructor(fileSourceFactory: FileSourceFactory) : this(THUMBNAILS, fileSourceFactory)

    constructor(authLog: AuthLogRepository) : this(BIOMETRICS, null, authLog)

    /**
     * The outcome of the biometric prompt, "true" when it recognised the user: logged as a standard
     * unlock or as a failed biometry, and returned as the unlock result.
     */
    suspend fun authenticateBiometric(outcome: String): PinResult {
        val log = checkNotNull(authLog) { "Not a biometric unlock" }
        if (outcome.toBoolean()) {
            log.insertAuthLog(AuthLogType.STANDARD_AUTH_SUCCESS)
            return PinResult.SUCCESS
        }
        log.insertAuthLog(AuthLogType.FAILED_BIOMETRY)
        return PinResult.FAILED
    }

    /** Saves [bitmap] as an encrypted JPEG under a new random name in [dir]; returns the name. */
    fun saveThumbnail(dir: File, bitmap: Bitmap): String {
        val factory = checkNotNull(fileSourceFactory) { "Not a thumbnail store" }
        val name = UUID.randomUUID().toString()
        factory.encryptedFile(File(dir, name)).openFileOutput().use { output ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output)
        }
        return name
    }

    override val defaultValue: Any
        get() = when (kind) {
            // Seen mask 0: every field takes its default.
            APP_SETTINGS -> AppSettings(0, false, false, 0L, false, 0)
            OTHER_SETTINGS -> OtherSettings(0, false, false, false)
            else -> throw IllegalStateException("Not a settings serializer")
        }

    override suspend fun readFrom(input: InputStream): Any {
        try {
            return ProtoBuf.decodeFromByteArray(settingsSerializer(), input.readBytes())
        } catch (e: SerializationException) {
            throw CorruptionException("Cannot read settings.", e)
        }
    }

    override suspend fun writeTo(t: Any, output: OutputStream) {
        output.write(ProtoBuf.encodeToByteArray(settingsSerializer(), t))
    }

    @Suppress("UNCHECKED_CAST")
    private fun settingsSerializer(): KSerializer<Any> = when (kind) {
        APP_SETTINGS -> AppSettings.Companion.serializer()
        OTHER_SETTINGS -> OtherSettings.Companion.serializer()
        else -> throw IllegalStateException("Not a settings serializer")
    } as KSerializer<Any>

    companion object {
        private const val THUMBNAILS = -1
        private const val BIOMETRICS = -2
        private const val APP_SETTINGS = 9
        private const val OTHER_SETTINGS = 10

        /** Shared instance; reading it makes sure the class is initialised. */
        @JvmField
        val instance = TaggedHolder(OTHER_SETTINGS)
    }
}

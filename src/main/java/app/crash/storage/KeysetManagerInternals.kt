// Tink's AndroidKeysetManager.Builder internals (reading, generating and storing the keyset of an
// AEAD master key) and a Crashlytics UserMetadata constructor, which the shrinker had merged into
// PurchaseManager. Split out by use: the app builds its master key with the real
// com.google.crypto.tink.integration.android.AndroidKeysetManager (app.di.SwitchingProvider case 11).
// This copy of library internals names Tink and Crashlytics internals under short names (h4, m4, n4,
// r4, I4, J4...) and is left out of the build (src/build/excluded.txt).
@file:JvmName("KeysetManagerInternals")

package app.crash.storage

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import android.util.Base64
import android.util.Log
import androidx.datastore.core.DataStore
import app.billing.BillingException
import app.billing.BillingService
import app.billing.LifetimeProduct
import app.billing.SubscriptionOffer
import app.billing.SubscriptionPeriod
import app.filecopy.AccountInfo
import app.analytics.AnalyticsTracker
import app.media.LiveDataObserveKt
import app.media.WorkManagerHelper
import app.filecopy.OtherSettings
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import com.google.android.gms.internal.measurement.Q1_2
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import r4.g0_2
import r4.h0_2
import r4.j0_2
import r4.l0_2
import r4.n0_2
import r4.o0_2
import java.io.ByteArrayInputStream
import java.io.CharConversionException
import java.io.File
import java.io.IOException
import java.io.Serializable
import java.security.GeneralSecurityException
import java.security.KeyFactory
import java.security.KeyStoreException
import java.security.ProviderException
import java.security.SecureRandom
import java.security.spec.X509EncodedKeySpec
import java.util.concurrent.atomic.AtomicMarkableReference

/** Crashlytics UserMetadata, built from a session id, a store and a worker (the merged constructor). */
fun crashlyticsUserMetadata(name: String, store: PurchaseManager, worker: I4.d_2): PurchaseManager = PurchaseManager().apply {
    otherSettings = J4.n_2(this, false)
    analyticsTracker = J4.n_2(this, true)
    keysetHandle = B2.y_2(3)
    accountFlow = AtomicMarkableReference<Any?>(null, false)
    appContext = name
    accountInfo = J4.g(store)
    billingService = worker
}

fun PurchaseManager.getKeysetManager(): m4.a_2 {
    // The keyset name is the preference key. Without it nothing can be read or written.
    if ((appContext as String?) == null) {
        throw IllegalArgumentException("keysetName cannot be null")
    }
    // All keyset reads and generation are serialized on this shared lock, so two managers
    // cannot both see "no keyset" and both generate one.
    return synchronized(m4.a_2.b) {
        val readKeysetBytes = readKeysetBytes(
            accountInfo as Context,
            appContext as String?,
            billingService as String?
        )
        // No stored keyset means a new one is generated and persisted. The master key is
        // fetched first only when a master key name is set, and getKeysetFile encrypts with it
        // when it is non-null.
        if (readKeysetBytes == null) {
            if ((otherSettings as String?) != null) {
                analyticsTracker = getMasterKey()
            }
            accountFlow = getKeysetFile()
        } else if ((otherSettings as String?) != null) {
            accountFlow = parseKeysetWithAndroidKeystore(readKeysetBytes)
        } else {
            accountFlow = parseKeyset(readKeysetBytes)
        }
        m4.a_2(this)
    }
}

fun PurchaseManager.getKeysetFile(): h4.f_2 {
    // A key template must have been set before a keyset can be generated.
    val template = keysetHandle as h4.f_2?
        ?: throw GeneralSecurityException("cannot read or generate keyset")
    var parameters = template.b as h4.l_2?
    if (parameters == null) {
        val keyTemplate: j0_2
        try {
            keyTemplate = if (parameters is n4.i_2) {
                parameters.a.b
            } else {
                (n4.r_2.b.h(parameters) as n4.E_2).b
            }
        } catch (e: GeneralSecurityException) {
            throw B4.n_2(
                "Parsing parameters failed in getProto(). You probably want to call some Tink register function for "
                        + parameters, e
            )
        }
        parameters = h4.b_2.a(keyTemplate.e())
    }
    val builder = Q0.b_2(5, 0.toByte())
    val entry = h4.g(parameters)
    val randomId = h4.h_2.a
    entry.c = randomId
    val previousBuilder = entry.d
    if (previousBuilder != null) {
        for (other in previousBuilder.Z as ArrayList<*>) {
            (other as h4.g).a = false
        }
    }
    entry.a = true
    // An entry may belong to only one builder.
    if (entry.d != null) {
        throw IllegalStateException("Entry has already been added to a KeysetHandle.Builder")
    }
    val entries = builder.Z as ArrayList<h4.g>
    for (other in entries) {
        other.a = false
    }
    entry.d = builder
    entries.add(entry)
    // The builder is single-use. A second build attempt fails.
    if (builder.Y) {
        throw GeneralSecurityException("KeysetHandle.Builder#build must only be called once")
    }
    builder.Y = true
    val keysetBuilder = o0_2.H()
    val keys = ArrayList<h4.i_2>(entries.size)
    // Entries with a random id must come after all fixed-id entries. For example, [fixed,
    // random, random] passes and [random, fixed] fails.
    for (i in 0 until entries.size - 1) {
        if (entries[i].c == randomId && entries[i + 1].c != randomId) {
            throw GeneralSecurityException("Entries with 'withRandomId()' may only be followed by other entries with 'withRandomId()'.")
        }
    }
    val ids = HashSet<Int>()
    var primaryId: Int? = null
    for (current in entries) {
        val idStrategy = current.c
            ?: throw GeneralSecurityException("No ID was set (with withFixedId or withRandomId)")
        var id: Int
        if (idStrategy == randomId) {
            // non-zero random key id that is not used yet in this keyset
            id = 0
            // The id is a non-zero random Int that is not yet used in this keyset. The four
            // bytes are read big-endian, so 01 02 03 04 gives 0x01020304 = 16909060. A leading
            // byte of 0x80 or above gives a negative id.
            while (id == 0 || ids.contains(id)) {
                val random = SecureRandom()
                val bytes = ByteArray(4)
                id = 0
                while (id == 0) {
                    random.nextBytes(bytes)
                    id = ((bytes[0].toInt() and 0xff) shl 24) or
                            ((bytes[1].toInt() and 0xff) shl 16) or
                            ((bytes[2].toInt() and 0xff) shl 8) or
                            (bytes[3].toInt() and 0xff)
                }
            }
        } else {
            id = 0
        }
        // Ids must be unique within the keyset.
        if (ids.contains(id)) {
            throw GeneralSecurityException("Id " + id + " is used twice in the keyset")
        }
        ids.add(id)
        val entryParameters = current.b
        // Only parameter sets that require an id get one passed to key creation.
        val idRequirement: Int? = if (entryParameters.a()) Integer.valueOf(id) else null
        val key = n4.l_2.b.b(entryParameters, idRequirement)
        val keyEntry = h4.i_2(key)
        val status = h4.f_2.c
        val serialization = n4.r_2.b.g(key) as n4.D_2
        val requiredId = serialization.f
        // A serialized key that carries its own id must match the id chosen here.
        if (requiredId != null && requiredId.toInt() != id) {
            throw GeneralSecurityException("Wrong ID set for key with ID requirement")
        }
        val keyStatus: h0_2
        if (status.equals(status)) {
            keyStatus = h0_2.ENABLED
        } else if (h4.f_2.d.equals(status)) {
            keyStatus = h0_2.DISABLED
        } else {
            if (!h4.f_2.e.equals(status)) {
                throw IllegalStateException("Unknown key status")
            }
            keyStatus = h0_2.DESTROYED
        }
        val keyBuilder = n0_2.K()
        val keyData = g0_2.I()
        keyData.m(serialization.a)
        keyData.n(serialization.c)
        keyData.l(serialization.d)
        keyBuilder.i()
        n0_2.B(keyBuilder.Y as n0_2, keyData.c() as g0_2)
        keyBuilder.i()
        n0_2.D(keyBuilder.Y as n0_2, keyStatus)
        keyBuilder.i()
        n0_2.E(keyBuilder.Y as n0_2, id)
        keyBuilder.i()
        n0_2.C(keyBuilder.Y as n0_2, serialization.e)
        val keysetKey = keyBuilder.c() as n0_2
        keysetBuilder.i()
        o0_2.C(keysetBuilder.Y as o0_2, keysetKey)
        // Exactly one entry may be primary. A second primary throws here, and none throws
        // after the loop.
        if (current.a) {
            if (primaryId != null) {
                throw GeneralSecurityException("Two primaries were set")
            }
            primaryId = id
        }
        keys.add(keyEntry)
    }
    if (primaryId == null) {
        throw GeneralSecurityException("No primary was set")
    }
    val primary: Int = primaryId
    keysetBuilder.i()
    o0_2.B(keysetBuilder.Y as o0_2, primary)
    val keyset = keysetBuilder.c() as o0_2
    // An empty keyset is rejected before anything is written.
    if (keyset.E() <= 0) {
        throw GeneralSecurityException("empty keyset")
    }
    val handle = W.c_2(keyset, keys, builder.f0 as n4.j_2, 15)
    val keysetName = appContext as String?
    val writer = Q1_2(accountInfo as Context, keysetName, billingService as String?)
    val masterKey = analyticsTracker as m4.b_2?
    try {
        // With a master key the keyset is stored encrypted, with empty associated data.
        // Without one it is stored as plain hex in SharedPreferences.
        if (masterKey != null) {
            h4.b_2.d(handle, writer, masterKey, ByteArray(0))
        } else {
            val hex = z.c_2.n(keyset.e())
            // commit() writes synchronously and returns false on failure, which is turned into
            // an IOException.
            if (!(writer.Y as SharedPreferences.Editor).putString(keysetName, hex).commit()) {
                throw IOException("Failed to write to SharedPreferences")
            }
        }
    } catch (e: IOException) {
        // Write failures surface as GeneralSecurityException, so callers handle a single
        // exception type.
        throw GeneralSecurityException(e)
    }
    return h4.f_2(3, keyset.A() as l0_2)
}

fun PurchaseManager.parseKeysetWithAndroidKeystore(str: ByteArray): h4.f_2 {
    // The first step only obtains the master key. If the Keystore is unusable, the bytes are
    // tried as a plaintext keyset, and if that also fails the original Keystore error is
    // rethrown.
    try {
        analyticsTracker = m4.c_2().c(otherSettings as String?)
    } catch (e: GeneralSecurityException) {
        try {
            val keyset = parseKeyset(str)
            Log.w("a", "cannot use Android Keystore, it'll be disabled", e)
            return keyset
        } catch (e2: IOException) {
            throw e
        }
    } catch (e: ProviderException) {
        try {
            val keyset = parseKeyset(str)
            Log.w("a", "cannot use Android Keystore, it'll be disabled", e)
            return keyset
        } catch (e2: IOException) {
            throw e
        }
    }
    // If decryption fails, the bytes are also tried as plaintext. The decryption error is
    // rethrown when that fails too.
    return try {
        val handle = h4.b_2.b(
            h4.f_2(1, ByteArrayInputStream(str)),
            analyticsTracker as m4.b_2?,
            ByteArray(0)
        )
        h4.f_2(3, (handle.b as o0_2).A() as l0_2)
    } catch (e: IOException) {
        try {
            parseKeyset(str)
        } catch (e2: IOException) {
            throw e
        }
    } catch (e: GeneralSecurityException) {
        try {
            parseKeyset(str)
        } catch (e2: IOException) {
            throw e
        }
    }
}

fun PurchaseManager.getMasterKey(): m4.b_2? {
    val keystore = m4.c_2()
    val generated: Boolean
    try {
        // The flag records whether the master key was created by this call.
        generated = m4.c_2.a(otherSettings as String?)
    } catch (e: GeneralSecurityException) {
        Log.w("a", "cannot use Android Keystore, it'll be disabled", e)
        return null
    } catch (e: ProviderException) {
        Log.w("a", "cannot use Android Keystore, it'll be disabled", e)
        return null
    }
    try {
        return keystore.c(otherSettings as String?)
    } catch (e: GeneralSecurityException) {
        // Falling back to no master key is allowed only for a key created just now. A key that
        // existed before but cannot be loaded raises KeyStoreException instead of silently
        // storing keysets unencrypted.
        if (!generated) {
            throw KeyStoreException("the master key " + (otherSettings as String?) + " exists but is unusable", e)
        }
        Log.w("a", "cannot use Android Keystore, it'll be disabled", e)
        return null
    } catch (e: ProviderException) {
        if (!generated) {
            throw KeyStoreException("the master key " + (otherSettings as String?) + " exists but is unusable", e)
        }
        Log.w("a", "cannot use Android Keystore, it'll be disabled", e)
        return null
    }
}

/**
 * Read keyset bytes from Android [SharedPreferences].
 *
 * @param prefName name of the [SharedPreferences] that stores the keyset, or null for the default ones.
 * @return keyset bytes, or null if no keyset is stored.
 */
fun readKeysetBytes(
    context: Context,
    keysetName: String?,
    prefName: String?
): ByteArray? {
    // Throws IllegalArgumentException on a null name.
    requireNotNull(keysetName) { "keysetName cannot be null" }

    val eventDispatcherFilePath = context.applicationContext
    val keysetPref: SharedPreferences = if (prefName == null)
        PreferenceManager.getDefaultSharedPreferences(eventDispatcherFilePath)
    else
        eventDispatcherFilePath.getSharedPreferences(prefName, 0)

    try {
        val restoredKeys = keysetPref.getString(keysetName, null)
            ?: return null
        return z.c_2.m(restoredKeys)
    } catch (e: ClassCastException) {
        throw CharConversionException(
            "can't read keyset; the pref value " + keysetName + " is not a valid hex string"
        )
    } catch (e: IllegalArgumentException) {
        throw CharConversionException(
            "can't read keyset; the pref value " + keysetName + " is not a valid hex string"
        )
    }
}

fun parseKeyset(keysetBytes: ByteArray): h4.f_2 {
    val stream = ByteArrayInputStream(keysetBytes)
    val keyset: o0_2
    try {
        keyset = o0_2.I(stream, com.google.crypto.tink.shaded.protobuf.n_2.a())
    } finally {
        stream.close()
    }
    val handle = W.c_2.t(keyset)
    return h4.f_2(3, (handle.b as o0_2).A() as l0_2)
}

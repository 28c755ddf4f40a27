/*
 * A Robolectric test that hands PurchaseManager.verifyAndAcknowledge a purchase signed with a
 * freshly generated RSA key instead of the app's key. It checks that only the check event gets
 * logged.
 */
package app.crash.storage

import android.util.Base64
import app.analytics.AnalyticsTracker
import com.android.billingclient.api.Purchase
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.security.KeyPairGenerator
import java.security.Signature

/** The purchase check (job N6): a purchase not signed by the app's embedded key grants nothing. */
@RunWith(RobolectricTestRunner::class)
class PurchaseManagerTest {
    @Test
    fun purchaseSignedByAnotherKeyIsRefused() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val json = """{"productId":"premium","purchaseState":0,"purchaseToken":"t","acknowledged":false}"""
        // A new 2048-bit pair is made on each run, so the signature verifies against this key
        // alone.
        val keys = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
        // This produces SHA1withRSA over the exact JSON bytes, Base64 without line breaks, which
        // is the form the Purchase object carries.
        val signature = Signature.getInstance("SHA1withRSA").run {
            initSign(keys.private)
            update(json.toByteArray())
            Base64.encodeToString(sign(), Base64.NO_WRAP)
        }
        val manager = PurchaseManager()
        manager.analyticsTracker = AnalyticsTracker(context)
        // Earlier events are cleared so the assertion sees only what this call logs.
        FirebaseAnalytics.getInstance(context).clearLoggedEvents()

        // accountInfo is null here: reaching the grant would fail this test
        PurchaseManager.verifyAndAcknowledge(manager, Purchase(json, signature))

        // Exactly one event means the check ran and nothing was logged after it.
        assertEquals(listOf("purchase_1_check"), FirebaseAnalytics.getInstance(context).loggedEvents.map { it.name })
    }
}

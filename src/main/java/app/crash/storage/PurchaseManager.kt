/*
 * Keeps a stored premium flag in line with Play Billing, using an AccountInfo DataStore for the
 * flag and an OtherSettings DataStore that is reset with it, and also carries file helpers for
 * Crashlytics directories and keyset files. The billing constructor routes the service's purchase
 * stream through verifyAndAcknowledge, so each update that passes two RSA signature checks is
 * written as premium and then acknowledged. refreshPurchases queries owned in-app and subscription
 * purchases and either marks premium or calls clearSharedState, which also wipes settings and
 * cancels WorkManager work. The product queries turn ProductDetails into LifetimeProduct and
 * SubscriptionOffer lists, with getTrialExpiry deciding whether a welcome discount is offered.
 * Each method casts the shared Any? fields to the type it needs, so it must run on an instance
 * whose fields hold those types.
 */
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
import androidx.work.WorkManager
import androidx.work.WorkInfo
import androidx.work.WorkQuery
import app.billing.PurchaseUpdate
import kotlinx.coroutines.flow.Flow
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
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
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

/**
 * Purchase state handling. The same fields also back the keyset manager builder and the
 * Crashlytics file store that are created through the other constructors.
 */
class PurchaseManager {
    // context, or the keyset name
    @JvmField
    var appContext: Any? = null

    // account store, the keyset context, or the root directory
    @JvmField
    var accountInfo: Any? = null

    // billing service, or the preference file name
    @JvmField
    var billingService: Any? = null

    // settings store, the master key name, or the files directory
    @JvmField
    var otherSettings: Any? = null

    // analytics tracker, or the master key
    @JvmField
    var analyticsTracker: Any? = null

    // purchase updates, or the key template
    @JvmField
    var keysetHandle: Any? = null

    // premium state, or the read keyset
    @JvmField
    var accountFlow: Any? = null

    /**
     * Builds the billing-backed manager; purchaseFlow and isPremium return the two flows created
     * at the end of this constructor.
     */
    constructor(
        appContext: Context,
        accountInfo: DataStore<AccountInfo>,
        billingService: BillingService,
        otherSettings: DataStore<OtherSettings>,
        analyticsTracker: AnalyticsTracker,
    ) {
        this.appContext = appContext
        this.accountInfo = accountInfo
        this.billingService = billingService
        this.otherSettings = otherSettings
        this.analyticsTracker = analyticsTracker
        // The onEach flow is cold, so purchases are verified only while something collects
        // purchaseFlow, and once per collector.
        keysetHandle = billingService.purchases.onEach { purchases ->
            purchases.forEach { verifyAndAcknowledge(this, it) }
        }
        // Re-emits the flag each time the account store changes, so isPremium follows writes made
        // by verifyAndAcknowledge and clearSharedState.
        accountFlow = accountInfo.data.map { it.isPremium }
    }


    /**
     * Leaves every field null (accountFlow through its initializer), so any field a method casts
     * must be assigned before that method is used.
     */
    constructor() {
        accountInfo = null
        appContext = null
        billingService = null
        otherSettings = null
        analyticsTracker = null
        keysetHandle = null
    }

    /**
     * The Int argument is not stored; every field keeps its null initial value.
     */
    constructor(i: Int)

    /** Whether the user has premium (the stored AccountInfo.isPremium). */
    @Suppress("UNCHECKED_CAST")
    val isPremium: Flow<Boolean>
        get() = accountFlow as Flow<Boolean>

    /** Same as isPremium (the name the bin and menu screens read). */
    val isEnabled: Flow<Boolean>
        get() = isPremium

    /** The store's purchase updates, each verified and acknowledged as it passes (see verifyAndAcknowledge). */
    @Suppress("UNCHECKED_CAST")
    val purchaseFlow: Flow<PurchaseUpdate>
        get() = keysetHandle as Flow<PurchaseUpdate>

    /**
     * Sends the acknowledgement for this purchase token on the IO dispatcher; the empty listener
     * discards the response code, so nothing here reports whether the acknowledgement was
     * accepted.
     */
    suspend fun acknowledgePurchase(purchase: Purchase) {
        val params = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        val listener = AcknowledgePurchaseResponseListener { }
        val connection = (billingService as BillingService).connection
        withContext(Dispatchers.IO) {
            connection.withClient { client -> client.acknowledgePurchase(params, listener) }
        }
    }


    /**
     * Reconciles the stored flag with what Play reports for owned purchases. Any BillingException
     * from either query skips the checks below and clears premium state unconditionally.
     */
    suspend fun refreshPurchases() {
        try {
            val inappParams = QueryPurchasesParams.newBuilder().setProductType("inapp").build()
            val inappConnection = (billingService as BillingService).connection
            val inappPurchases = withContext(Dispatchers.IO) {
                inappConnection.withClient { client -> client.queryPurchasesAsync(inappParams) }
            }
            val subsParams = QueryPurchasesParams.newBuilder().setProductType("subs").build()
            val subsConnection = (billingService as BillingService).connection
            val subsPurchases = withContext(Dispatchers.IO) {
                subsConnection.withClient { client -> client.queryPurchasesAsync(subsParams) }
            }
            // In-app entries come before subscription entries, so the first PURCHASED one wins;
            // with a pending in-app entry and a purchased subscription, the subscription is used.
            val purchase = (inappPurchases.purchasesList + subsPurchases.purchasesList)
                .firstOrNull { it.purchaseState == Purchase.PurchaseState.PURCHASED }
            val accountStore = accountInfo as DataStore<AccountInfo>
            if (purchase != null) {
                // Writes only when the flag is off, so repeated refreshes of a premium user do not
                // rewrite the store.
                if (!accountStore.data.first().isPremium) {
                    accountStore.updateData { it.withPremium(purchase) }
                }
                // Only unacknowledged purchases are acknowledged here; verifyAndAcknowledge skips
                // acknowledged ones too.
                if (!purchase.isAcknowledged) {
                    acknowledgePurchase(purchase)
                }
                return
            }
            // With no owned purchase, state is cleared only if premium is stored, so a non-premium
            // user's settings and scheduled work survive each refresh.
            if (accountStore.data.first().isPremium) {
                clearSharedState()
            }
            return
        } catch (e: BillingException) {
            // on billing errors the premium state is cleared below
        }
        // Reached only after a BillingException, and clears even when no premium flag is stored.
        clearSharedState()
    }

    /**
     * The root directory is taken from accountInfo; a missing directory is ignored, and a failed
     * delete is not logged or reported.
     */
    fun deleteFileSystem(directoryName: String) {
        val file = File(this.accountInfo as File, directoryName)
        if (file.exists()) {
            val deleteSuccessful = deleteRecursively(file)
            if (deleteSuccessful) {
                val message = "Deleted previous Crashlytics file system: " + file.path

                // Level 3 is Log.DEBUG, so the message appears only when debug logging is enabled
                // for the tag.
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", message, null)
                }
            }
        }
    }

    /**
     * Removes premium, then resets settings, then cancels work, in that order.
     */
    suspend fun clearSharedState() {
        (accountInfo as DataStore<AccountInfo>).updateData { it.withoutPremium() }
        (otherSettings as DataStore<OtherSettings>).updateData { it.cleared() }
        val context = appContext as Context
        val workManager = WorkManager.getInstance(context)
        // The query lists every state, finished work included, so cancelAllWork runs whenever
        // WorkManager keeps any record; get() blocks the calling thread until the list is ready.
        val workInfoList = workManager.getWorkInfos(WorkQuery.fromStates(*WorkInfo.State.values())).get() as List<*>
        if (workInfoList.isNotEmpty()) {
            workManager.cancelAllWork()
        }
    }


    /**
     * Creates the subdirectory under the files directory held in otherSettings but not the
     * returned file; with left "keysets" and right "a.bin" the result is files/keysets/a.bin.
     */
    fun getKeysetFileDir(left: String, right: String): File {
        val dir = File(otherSettings as File, left)
        dir.mkdirs()
        return File(dir, right)
    }

    /**
     * The epoch millis at which the current trial ends, or null once it has passed.
     */
    suspend fun getTrialExpiry(): Long? {
        // Starts the trial on first use: an expiry below 1 means none was recorded, so
        // withTrialStarted writes one and the store is read again to return the new value.
        val accountStore = accountInfo as DataStore<AccountInfo>
        val info = accountStore.data.first()
        if (info.expiry < 1L) {
            accountStore.updateData { it.withTrialStarted() }
        } else if (System.currentTimeMillis() > info.expiry) {
            return null
        }
        return accountStore.data.first().expiry
    }

    /**
     * Returns an ArrayList with one LifetimeProduct for the first product found, or an empty list
     * when Play returns none; callers receive a List behind the Serializable type.
     */
    suspend fun queryOneTimeProduct(): Serializable {
        val product = QueryProductDetailsParams.Product.newBuilder()
            .setProductId("hovka.premium.lifetime")
            .setProductType("inapp")
            .build()
        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(listOf(product))
            .build()
        val connection = (billingService as BillingService).connection
        val result = withContext(Dispatchers.IO) {
            connection.withClient { client -> client.queryProductDetails(params) }
        }
        val productDetailsList = result.productDetailsList
        if (productDetailsList != null) {
            val productDetails = productDetailsList.firstOrNull()
            if (productDetails != null) {
                val products = ArrayList<LifetimeProduct>()
                val productId = productDetails.productId
                // Throws if the product has no one-time offer details.
                val formattedPrice = productDetails.oneTimePurchaseOfferDetails!!.formattedPrice
                products.add(LifetimeProduct(productId, formattedPrice, productDetails))
                return products
            }
        }
        return emptyList<LifetimeProduct>() as Serializable
    }

    /**
     * Yields at most one SubscriptionOffer per billing period, in the order periods first appear
     * among the offers. For each period a welcome discount is preferred (only while the trial has
     * not expired), then a trial offer, then the period's first offer.
     */
    suspend fun querySubscriptionOffers(): Serializable {
        val product = QueryProductDetailsParams.Product.newBuilder()
            .setProductId("hovka.premium.subscription")
            .setProductType(BillingClient.ProductType.SUBS)
            .build()
        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(listOf(product))
            .build()
        val connection = (billingService as BillingService).connection
        val result = withContext(Dispatchers.IO) {
            connection.withClient { client -> client.queryProductDetails(params) }
        }
        val productDetails = result.productDetailsList?.firstOrNull()
            ?: return emptyList<SubscriptionOffer>() as Serializable
        val offers = ArrayList<SubscriptionOffer>()
        val offerDetails = productDetails.subscriptionOfferDetails ?: return offers

        // group the offers by the billing period of their first non-weekly phase
        val offersByPeriod =
            LinkedHashMap<SubscriptionPeriod, MutableList<ProductDetails.SubscriptionOfferDetails>>()
        for (offer in offerDetails) {
            // The billing period is an ISO 8601 duration such as P1Y, P1M or P1W, and index 2 is
            // its unit for a one-digit count; weekly phases are skipped, so an offer made only of
            // weekly phases throws below.
            val phase = offer.pricingPhases.pricingPhaseList.firstOrNull { it.billingPeriod[2] != 'W' }
            val billingPeriod = phase?.billingPeriod
                ?: throw IllegalStateException("No offers with correct billing period found")
            // P1Y maps to YEAR and P1M to MONTH; any other unit at index 2 throws.
            val period = if (billingPeriod[2] == 'Y') {
                SubscriptionPeriod.YEAR
            } else {
                if (billingPeriod[2] != 'M') {
                    throw IllegalStateException("Unexpected offer billing period " + billingPeriod[2])
                }
                SubscriptionPeriod.MONTH
            }
            offersByPeriod.getOrPut(period) { ArrayList() }.add(offer)
        }

        for ((period, periodOffers) in offersByPeriod) {
            // Each list gets an offer when it is created, so this skip guards only an empty list.
            if (periodOffers.isEmpty()) continue
            val welcomeOffer = periodOffers.firstOrNull { it.offerTags.contains("welcome") }
            val trialOffer = periodOffers.firstOrNull { it.offerTags.contains("trial") }
            // The base plan is the entry without an offer id.
            val basePlan = periodOffers.firstOrNull { it.offerId == null }
            // getTrialExpiry may start the trial as a side effect, so the first offer query after
            // install can show the discount.
            if (welcomeOffer != null && getTrialExpiry() != null) {
                val phases = welcomeOffer.pricingPhases.pricingPhaseList
                // The highest-priced phase counts as the original price and the lowest as the
                // discount; phases 0.99 for 3 cycles then 4.99 give 4.99 original, 0.99 discounted
                // and a cycle count of 3.
                val originalPrice = phases.maxByOrNull { it.priceAmountMicros }
                val discountedPrice = phases.minByOrNull { it.priceAmountMicros }
                val discountTag = welcomeOffer.offerTags.firstOrNull { it.startsWith("discount-") }
                if (originalPrice != null && discountedPrice != null && discountTag != null) {
                    // A tag "discount-30" gives 30; a non-numeric suffix throws
                    // NumberFormatException.
                    val discountPercent = Integer.parseInt(discountTag.substringAfter('-'))
                    offers.add(
                        SubscriptionOffer(
                            welcomeOffer.offerToken,
                            period,
                            productDetails,
                            false,
                            true,
                            originalPrice.formattedPrice,
                            discountedPrice.formattedPrice,
                            discountPercent,
                            discountedPrice.billingCycleCount
                        )
                    )
                } else {
                    // When a piece is missing, the problem is logged and recorded in Crashlytics
                    // and no offer is added for this period; the trial and base branches are not
                    // tried.
                    FirebaseCrashlytics.getInstance()
                        .log("originalPrice: " + originalPrice + ", discountedPrice: " + discountedPrice + ", discountTag: " + discountTag)
                    FirebaseCrashlytics.getInstance()
                        .recordException(IllegalStateException("Broken billing offer"))
                }
            } else if (trialOffer != null) {
                val phases = trialOffer.pricingPhases.pricingPhaseList
                val offerToken = trialOffer.offerToken
                // The first phase with a nonzero price is the price after the free trial; this
                // throws if every phase is free.
                val paidPhase = phases.first { it.priceAmountMicros > 0L }
                offers.add(
                    SubscriptionOffer(
                        offerToken, period, productDetails, true, false,
                        paidPhase.formattedPrice, null, null, null
                    )
                )
            } else if (basePlan != null) {
                // Uses the period's first offer and the formatted price of its first pricing
                // phase.
                val offer = periodOffers.first()
                val phases = offer.pricingPhases.pricingPhaseList
                val offerToken = offer.offerToken
                val formattedPrice = phases.first().formattedPrice
                offers.add(
                    SubscriptionOffer(
                        offerToken, period, productDetails, false, false,
                        formattedPrice, null, null, null
                    )
                )
            } else {
                // Gives the same result as the branch above: the first offer of the period at its
                // first phase price.
                val offer = periodOffers.first()
                val phases = offer.pricingPhases.pricingPhaseList
                val offerToken = offer.offerToken
                val formattedPrice = phases.first().formattedPrice
                offers.add(
                    SubscriptionOffer(
                        offerToken, period, productDetails, false, false,
                        formattedPrice, null, null, null
                    )
                )
            }
        }
        return offers
    }



    companion object {
        @JvmStatic
        suspend fun verifyAndAcknowledge(manager: PurchaseManager, purchase: Purchase) {
            // Pending purchases and already acknowledged ones are left unchanged.
            if (purchase.purchaseState == Purchase.PurchaseState.PENDING || purchase.isAcknowledged) return
            val tracker = manager.analyticsTracker as AnalyticsTracker
            // Flag 2 is Base64.NO_WRAP; the bytes are read as an X.509 RSA public key. The
            // purchase JSON must verify against its signature, otherwise purchase_1_check is
            // logged and nothing is stored.
            val key = Base64.decode(
                "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAmERHAFqMts7MOLuDFfYWnYfgH5rFO9i2aiqJ2L6Msp4PkU5Q8RT5K4j3P8joGyX5jvVRqMljzrb43xCC7hPo02QXf3fpAZNwv+6kQ6faMzOLLirgSRrU8LT8aW9r7QEvEsdCl189CmKIXtCBDYJ8qembuTDmGMMGonhPaudQzwqr0wCbCGMimRHAgXr5OC/3OOvwqvnt6x/0p1lXwIcHqjPOozXxsXDjgxKpV/4sTD0K5Cg+bWN6nrjq6DTrpU6dbCGOgourzcZe3DXR32UuSBairPxLknw9pA3WQ9YDL2E9Q45UKkBKI+YmEK1vIwDdmJkaCaSAUK0d2VDw5/iHGQIDAQAB",
                2
            )
            val publicKey = KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(key))
            if (!LiveDataObserveKt.verifySignature(
                    publicKey,
                    purchase.originalJson,
                    purchase.signature
                )
            ) {
                tracker.logEvent("purchase_1_check")
                return
            }
            // The second check expects verifySignature to reject a fixed payload and signature; if
            // it accepts them, purchase_2_check is logged and premium is not granted.
            val key2 = Base64.decode(
                "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAmERHAFqMts7MOLuDFfYWnYfgH5rFO9i2aiqJ2L6Msp4PkU5Q8RT5K4j3P8joGyX5jvVRqMljzrb43xCC7hPo02QXf3fpAZNwv+6kQ6faMzOLLirgSRrU8LT8aW9r7QEvEsdCl189CmKIXtCBDYJ8qembuTDmGMMGonhPaudQzwqr0wCbCGMimRHAgXr5OC/3OOvwqvnt6x/0p1lXwIcHqjPOozXxsXDjgxKpV/4sTD0K5Cg+bWN6nrjq6DTrpU6dbCGOgourzcZe3DXR32UuSBairPxLknw9pA3WQ9YDL2E9Q45UKkBKI+YmEK1vIwDdmJkaCaSAUK0d2VDw5/iHGQIDAQAB",
                2
            )
            val publicKey2 = KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(key2))
            // a known forged purchase must never pass the signature check
            if (LiveDataObserveKt.verifySignature(
                    publicKey2,
                    """{"packageName":"com.example.hovka","productId":"hovka.premium.lifetime","purchaseTime":1714416502000,"purchaseState":0,"purchaseToken":"sugixilyhrakxwtnylyafotr.OFrmUDsqrqSd18s5rBtHsqXhYsh-d8pyDHbvrXV" +"5h5FGGrwiWjteb0zZ2Xho_DdXMxVReg4ejQ-qOrWSkf0mMXjg4s7hWWBG0mJ-SdH6bgK99F23eCVk21w38qQHLwTcEWo","quantity":1,"acknowledged":false,"orderId":"GPA.8057-0437-6982-16420"}""",
                    "EOAbYpLePjHQVyP050KP3luwfQUUQKtyb32g0yCp+YdaogEZ+tLEKIGgvB4GF/Ifo+5sIRDAt33nGCsvbZy61tHZ7SzE4RMMtGp707ju/GSHfyjZZIwDD7a59QbIrKoBktsOlcJzTfHwecNBajYLZvp/OScbvteyVMnG71brw7QyLyOoLIHkkBS7vrByJYdQnmVLpPSwG4klqijhwH1E8XpxVt+fpKvWTa07YmAPHORgrCtF9J8Tl3/eWqOfJ1NhEXvfN72cd5kmg4hnnq4rVuixZgkaGcLlmseBKNiyerxV6dVgJJ7s34zVH32m1rB+V3NQJud/m7rkpEBq2dWj9A=="
                )
            ) {
                tracker.logEvent("purchase_2_check")
                return
            }
            (manager.accountInfo as DataStore<AccountInfo>).updateData { it.withPremium(purchase) }
            manager.acknowledgePurchase(purchase)
        }

        /**
         * Synchronized on the companion object, so concurrent calls do not race between the delete
         * and mkdirs.
         */
        @JvmStatic
        @Synchronized
        fun ensureDirectory(file: File) {
            if (file.exists()) {
                if (file.isDirectory) return

                val message =
                    "Unexpected non-directory file: $file; deleting file and creating new directory."
                if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                    Log.d("FirebaseCrashlytics", message, null)
                }
                // A plain file at this path is deleted so a directory can take its place.
                file.delete()
            }
            // A failed mkdirs is only logged at error level; no exception reaches the caller.
            if (!file.mkdirs()) {
                Log.e(
                    "FirebaseCrashlytics",
                    "Could not create Crashlytics-specific directory: $file",
                    null
                )
            }
        }



        /**
         * Deletes depth-first, children before the parent; listFiles is null for a plain file,
         * which is then deleted directly.
         */
        @JvmStatic
        fun deleteRecursively(file: File): Boolean {
            file.listFiles()?.forEach(::deleteRecursively)
            // Only the top-level result is returned, but a child that stays behind makes this
            // delete fail, since a non-empty directory cannot be removed.
            return file.delete()
        }

        /**
         * Null gives an empty list; otherwise the list is a fixed-size view backed by the array.
         */
        @JvmStatic
        fun asList(elements: Array<Any?>?): List<Any?> = elements?.asList() ?: emptyList()
    }
}

package com.evdalin.hovka.premium

import android.view.View
import android.widget.TextView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.evdalin.hovka.host.Launch
import com.evdalin.hovka.ui.custom.PremiumPlanCardView
import com.evdalin.hovka.ui.main.premium.PurchasePremiumFragment
import app.premium.PremiumItemsUiState
import com.evdalin.hovka.ui.main.dashboard.DashboardFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PurchasePremiumTest {
    private fun phase(period: String, price: String, micros: Long) =
        """{"billingPeriod":"$period","formattedPrice":"$price","priceAmountMicros":$micros,"priceCurrencyCode":"EUR","billingCycleCount":0,"recurrenceMode":1}"""

    /** What Play would list for the app's two products: a monthly and a yearly base plan, and the lifetime product. */
    private fun store() = BillingClient.setStandInStore(listOf(
        ProductDetails("""{"productId":"hovka.premium.subscription","type":"subs","subscriptionOfferDetails":[
            {"basePlanId":"monthly","offerIdToken":"tm","offerTags":[],"pricingPhases":[${phase("P1M", "€2.99", 2_990_000)}]},
            {"basePlanId":"yearly","offerIdToken":"ty","offerTags":[],"pricingPhases":[${phase("P1Y", "€19.99", 19_990_000)}]}]}"""),
        ProductDetails("""{"productId":"hovka.premium.lifetime","type":"inapp","oneTimePurchaseOfferDetails":
            {"formattedPrice":"€39.99","priceAmountMicros":39990000,"priceCurrencyCode":"EUR"}}"""),
    ), emptyList())

    @After
    fun clear() = BillingClient.setStandInStore(null, null)

    /** D3 + N6: the dashboard's promo banner shows the monthly price and opens the purchase screen (source "DashboardBanner") with the three plan cards; buy waits for a plan; the store's refusal shows; an unpaid user stays unpaid. */
    @Test
    fun n6PromoBannerToPlanCards() {
        store()
        val activity = Launch.unlocked()
        val b = (Launch.shown(activity) as DashboardFragment).binding
        Launch.waitFor { b.premiumBanner.visibility == View.VISIBLE }
        assert(b.premiumBannerSubtitle.text.contains("€2.99")) { b.premiumBannerSubtitle.text }
        b.premiumBanner.performClick()
        Launch.waitFor { Launch.shown(activity)?.javaClass?.simpleName == "PurchasePremiumFragment" && Launch.shown(activity)?.view != null }
        val screen = Launch.shown(activity)!!
        assertEquals("DashboardBanner", screen.requireArguments().getString("source"))
        val pb = (screen as PurchasePremiumFragment).binding
        val cards = listOf(pb.subMonthlyCard, pb.subYearlyCard, pb.subLifetimeCard).map { it as PremiumPlanCardView }
        Launch.waitFor { cards.map { (it.binding.price as TextView).text.toString() } == listOf("€2.99", "€19.99", "€39.99") }
        // no plan chosen: buy disabled; back-to-app is for premium users only
        assertFalse(pb.buyPremiumBtn.isEnabled)
        assertEquals(View.GONE, pb.backToAppBtn.visibility)
        // pick the yearly plan (the cards forward clicks to their inner card), then buy: nothing is granted without a verified purchase
        (cards[1].binding.card as View).performClick()
        Launch.waitFor { (screen.getViewModel().premiumItemsState.value as PremiumItemsUiState).yearlySubscription!!.selected }
        assertTrue(pb.buyPremiumBtn.isEnabled)
        pb.buyPremiumBtn.performClick()
        // the store answers BILLING_UNAVAILABLE: its message is shown
        Launch.waitFor { ShadowToast.getTextOfLatestToast() == "Play Billing stand-in: no store to buy from" }
        @Suppress("UNCHECKED_CAST")
        assertFalse(runBlocking { (screen.getViewModel().billingManager.accountFlow as Flow<Boolean>).first() })
    }
}

package app.billing

import com.android.billingclient.api.ProductDetails
import java.io.Serializable

/** One subscription offer as the purchase screen shows it. */
class SubscriptionOffer(
    @JvmField val offerToken: String,
    @JvmField val period: SubscriptionPeriod,
    @JvmField val productDetails: ProductDetails,
    @JvmField val hasTrial: Boolean,
    @JvmField val isWelcomeOffer: Boolean,
    @JvmField val price: String,
    @JvmField val discountedPrice: String?,
    @JvmField val discount: Int?,
    @JvmField val discountedPeriods: Int?,
) : Serializable

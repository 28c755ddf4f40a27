package app.billing

import com.android.billingclient.api.ProductDetails
import java.io.Serializable

/** The one-time (lifetime) premium product. */
class LifetimeProduct(
    @JvmField val productId: String,
    @JvmField val price: String,
    @JvmField val productDetails: ProductDetails,
) : Serializable

// Stand-in for the Adapty SDK (io.adapty:android-sdk 3.x): a product offered on a paywall.
package com.adapty.models

import java.math.BigDecimal

class AdaptyPaywallProduct(
    val vendorProductId: String,
    val price: Price,
    /** Null for a one-time product. */
    val subscriptionDetails: AdaptyProductSubscriptionDetails?,
) {
    class Price(
        val amount: BigDecimal,
        val localizedString: String,
        val currencyCode: String,
        val currencySymbol: String,
    )
}

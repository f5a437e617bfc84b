// Stand-in for the Adapty SDK (io.adapty:android-sdk 3.x): which subscription a purchase replaces,
// and how.
package com.adapty.models

class AdaptySubscriptionUpdateParameters(
    val oldSubVendorProductId: String,
    val replacementMode: ReplacementMode,
) {
    enum class ReplacementMode { WITH_TIME_PRORATION, CHARGE_PRORATED_PRICE, WITHOUT_PRORATION, DEFERRED, CHARGE_FULL_PRICE }
}

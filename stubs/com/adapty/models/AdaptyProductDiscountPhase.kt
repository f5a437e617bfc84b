// Stand-in for the Adapty SDK (io.adapty:android-sdk 3.x): one introductory phase of a
// subscription (free trial, or a reduced price).
package com.adapty.models

class AdaptyProductDiscountPhase(
    val price: AdaptyPaywallProduct.Price,
    val paymentMode: PaymentMode,
) {
    enum class PaymentMode { FREE_TRIAL, PAY_AS_YOU_GO, PAY_UPFRONT, UNKNOWN }
}

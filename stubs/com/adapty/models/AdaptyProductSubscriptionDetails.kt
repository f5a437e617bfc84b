// Stand-in for the Adapty SDK (io.adapty:android-sdk 3.x): the terms of a subscription product.
package com.adapty.models

class AdaptyProductSubscriptionDetails(
    val subscriptionPeriod: AdaptyProductSubscriptionPeriod,
    /** Trial and introductory-price phases before the regular price, in order. */
    val introductoryOfferPhases: List<AdaptyProductDiscountPhase>,
)

// Stand-in for the Adapty SDK (io.adapty:android-sdk 3.x): a billing period, e.g. 3 MONTH.
package com.adapty.models

class AdaptyProductSubscriptionPeriod(
    val unit: AdaptyPeriodUnit,
    val numberOfUnits: Int,
)

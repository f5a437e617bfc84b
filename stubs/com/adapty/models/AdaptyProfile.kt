// Stand-in for the Adapty SDK (io.adapty:android-sdk 3.x): what the user has paid for.
package com.adapty.models

class AdaptyProfile(
    val profileId: String,
    val customerUserId: String?,
    /** By access level id; an entry grants access only while it is active. */
    val accessLevels: Map<String, AccessLevel>,
    /** By vendor product id. */
    val subscriptions: Map<String, Subscription>,
) {
    class AccessLevel(
        val id: String,
        val isActive: Boolean,
        val vendorProductId: String,
        /** An ISO-8601 time. */
        val activatedAt: String,
        val willRenew: Boolean,
        /** "free_trial" and the like, or null. */
        val activeIntroductoryOfferType: String?,
    )

    class Subscription(
        val isActive: Boolean,
        val vendorProductId: String,
    )
}

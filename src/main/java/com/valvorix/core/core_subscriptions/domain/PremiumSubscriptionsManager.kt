package com.valvorix.core.core_subscriptions.domain

import android.app.Application
import com.adapty.models.AdaptyPaywall
import com.adapty.ui.AdaptyUI
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionPaywallProductModel
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionProductModel
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionPurchaseResultData
import kotlinx.coroutines.flow.StateFlow

/**
 * Premium subscriptions bought through Adapty. Premium is on only while the Adapty profile holds an
 * active access level.
 */
interface PremiumSubscriptionsManager {
    /** True while the user has an active premium access level. */
    val hasActivePremium: StateFlow<Boolean>

    /** Reads the profile once the billing SDK is activated. */
    fun init(application: Application)

    suspend fun getProfileId(): String?

    /** The active subscriptions of the profile, read again from Adapty. */
    suspend fun getActiveSubscriptions(): List<SubscriptionProductModel>

    /** Products of the paywall shown at [placementId]; empty when there is none. */
    suspend fun getPaywallProducts(placementId: String): List<SubscriptionPaywallProductModel>

    /** The paywall shown at [placementId]. */
    suspend fun getPaywall(placementId: String): AdaptyPaywall

    /** The layout of the paywall shown at [placementId]. */
    suspend fun getViewConfiguration(placementId: String): AdaptyUI.LocalizedViewConfiguration

    /** Buys the product with [vendorProductId], one of those the last paywall load returned. */
    suspend fun purchase(vendorProductId: String): SubscriptionPurchaseResultData

    /** Restores earlier purchases and returns the subscriptions that are active afterwards. */
    suspend fun restorePurchases(): List<SubscriptionProductModel>

    fun dispose()
}

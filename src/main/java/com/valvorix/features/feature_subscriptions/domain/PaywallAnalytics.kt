/*
 * Declares the paywall analytics events. Three screen-level events take only the placement id, and
 * four product-level events also take the SubscriptionProduct involved. SubscriptionsModule
 * supplies PaywallAnalyticsImpl over the AnalyticsTracker.
 */
package com.valvorix.features.feature_subscriptions.domain

import com.valvorix.common.common_models.domain.subscriptions.SubscriptionProduct

/**
 * Paywall events; each carries the placement id the paywall was opened for.
 */
interface PaywallAnalytics {
    fun trackProductsViewed(placementId: String)

    fun trackErrorRendering(placementId: String)

    fun trackBackClick(placementId: String)

    fun trackSubscriptionClick(product: SubscriptionProduct, placementId: String)

    fun trackProductSelected(product: SubscriptionProduct, placementId: String)

    fun trackPurchaseSuccess(product: SubscriptionProduct, placementId: String)

    fun trackPurchaseFailed(product: SubscriptionProduct, placementId: String)
}

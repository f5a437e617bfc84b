/*
 * Turns paywall user actions into AnalyticsTracker calls and keeps no state of its own. Viewing
 * the products is tracked as a screen, while every other action is a logEvent on the "paywall"
 * screen with the placement id as objectType. Methods that take a product also send its period
 * type as objectParams, so clicks, purchases and failures can be grouped by period.
 */
package com.valvorix.features.feature_subscriptions.data

import com.valvorix.common.common_models.domain.subscriptions.SubscriptionProduct
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_api.domain.model.PaywallAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.PaywallScreenAnalytics
import com.valvorix.features.feature_subscriptions.domain.PaywallAnalytics

class PaywallAnalyticsImpl(private val analytics: AnalyticsTracker) : PaywallAnalytics {
    /**
     * This is a screen view rather than an event, and the placement id travels inside
     * PaywallAnalyticsParam.
     */
    override fun trackProductsViewed(placementId: String) {
        analytics.trackScreen(
            screen = PaywallScreenAnalytics(
                param = PaywallAnalyticsParam(placementId = placementId)
            )
        )
    }

    /**
     * No product is passed here, so the event carries no objectParams.
     */
    override fun trackErrorRendering(placementId: String) {
        analytics.logEvent(
            event = "error_rendering",
            screen = "paywall",
            objectType = placementId,
        )
    }

    override fun trackBackClick(placementId: String) {
        analytics.logEvent(
            event = "click_close",
            screen = "paywall",
            objectType = placementId,
        )
    }

    /**
     * objectParams is the period type's enum constant name in lower case, or null when the product
     * has no period type.
     */
    override fun trackSubscriptionClick(product: SubscriptionProduct, placementId: String) {
        analytics.logEvent(
            event = "click_subscribe",
            screen = "paywall",
            objectType = placementId,
            objectParams = product.periodType?.name?.lowercase(),
        )
    }

    /**
     * Choosing a product is logged as click_choose, which keeps it apart from click_subscribe for
     * the purchase tap.
     */
    override fun trackProductSelected(product: SubscriptionProduct, placementId: String) {
        analytics.logEvent(
            event = "click_choose",
            screen = "paywall",
            objectType = placementId,
            objectParams = product.periodType?.name?.lowercase(),
        )
    }

    /**
     * Success and failure use the same objectType and objectParams as the click events, so they
     * can be matched to them.
     */
    override fun trackPurchaseSuccess(product: SubscriptionProduct, placementId: String) {
        analytics.logEvent(
            event = "purch_success",
            screen = "paywall",
            objectType = placementId,
            objectParams = product.periodType?.name?.lowercase(),
        )
    }

    override fun trackPurchaseFailed(product: SubscriptionProduct, placementId: String) {
        analytics.logEvent(
            event = "purch_failed",
            screen = "paywall",
            objectType = placementId,
            objectParams = product.periodType?.name?.lowercase(),
        )
    }
}

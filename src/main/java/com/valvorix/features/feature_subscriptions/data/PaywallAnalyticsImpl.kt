package com.valvorix.features.feature_subscriptions.data

import com.valvorix.common.common_models.domain.subscriptions.SubscriptionProduct
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_api.domain.model.PaywallAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.PaywallScreenAnalytics
import com.valvorix.features.feature_subscriptions.domain.PaywallAnalytics

/**
 * Every event is sent under screen "paywall" and carries the placement id, so events from
 * different placements stay apart.
 */
class PaywallAnalyticsImpl(private val analytics: AnalyticsTracker) : PaywallAnalytics {
    /**
     * Screen views go through trackScreen, while clicks and purchase outcomes go through logEvent.
     */
    override fun trackScreenShown(placementId: String) {
        analytics.trackScreen(
            screen = PaywallScreenAnalytics(
                param = PaywallAnalyticsParam(placementId = placementId)
            )
        )
    }

    override fun trackRenderError(placementId: String) {
        analytics.logEvent(
            event = "error_rendering",
            screen = "paywall",
            placementId = placementId,
        )
    }

    override fun trackCloseClick(placementId: String) {
        analytics.logEvent(
            event = "click_close",
            screen = "paywall",
            placementId = placementId,
        )
    }

    /**
     * productId is the lowercased name of the period type, so a periodType named MONTHLY gives
     * "monthly". It is null when periodType is null.
     */
    override fun trackSubscribeClick(product: SubscriptionProduct, placementId: String) {
        analytics.logEvent(
            event = "click_subscribe",
            screen = "paywall",
            placementId = placementId,
            productId = product.periodType?.name?.lowercase(),
        )
    }

    override fun trackChooseClick(product: SubscriptionProduct, placementId: String) {
        analytics.logEvent(
            event = "click_choose",
            screen = "paywall",
            placementId = placementId,
            productId = product.periodType?.name?.lowercase(),
        )
    }

    override fun trackPurchaseSuccess(product: SubscriptionProduct, placementId: String) {
        analytics.logEvent(
            event = "purch_success",
            screen = "paywall",
            placementId = placementId,
            productId = product.periodType?.name?.lowercase(),
        )
    }

    override fun trackPurchaseFailed(product: SubscriptionProduct, placementId: String) {
        analytics.logEvent(
            event = "purch_failed",
            screen = "paywall",
            placementId = placementId,
            productId = product.periodType?.name?.lowercase(),
        )
    }
}

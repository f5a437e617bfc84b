/*
 * Writes content-screen state into the analytics tracker as user properties, not as events. Each
 * flag becomes its own property with a "true" or "false" string value, and later writes replace
 * earlier ones under the same key.
 */
package com.valvorix.features.content.feature_content_core.domain.interactor.analytics

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_api.domain.model.UserProperty

/**
 * Keeps the content screen's flags as analytics user properties, so later events carry them.
 */
class ContentAnalyticsImpl(
    private val analytics: AnalyticsTracker,
) : ContentAnalytics {

    /**
     * Two separate property writes, so the unsupported flag is set even if the second call fails.
     */
    override fun setFlags(isUnsupported: Boolean, shouldShowContentUnauthorized: Boolean) {
        analytics.setProperties(UserProperty(CONTENT_UNSUPPORTED, isUnsupported.toString()))
        analytics.setProperties(UserProperty(CONTENT_UNAUTHORIZED, shouldShowContentUnauthorized.toString()))
    }

    /**
     * isHeader only chooses the key. For example, setAdsVisibility(false, true) writes
     * header_ads_visible = "false" and leaves footer_ads_visible as it was.
     */
    override fun setAdsVisibility(visible: Boolean, isHeader: Boolean) {
        analytics.setProperties(
            UserProperty(if (isHeader) HEADER_ADS_VISIBLE else FOOTER_ADS_VISIBLE, visible.toString()),
        )
    }

    /**
     * Property keys for the tracker. Renaming one starts a new property rather than updating the
     * old one.
     */
    private companion object {
        const val CONTENT_UNSUPPORTED = "content_unsupported"
        const val CONTENT_UNAUTHORIZED = "content_unauthorized"
        const val HEADER_ADS_VISIBLE = "header_ads_visible"
        const val FOOTER_ADS_VISIBLE = "footer_ads_visible"
    }
}

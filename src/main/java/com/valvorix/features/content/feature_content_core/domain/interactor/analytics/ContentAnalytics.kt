package com.valvorix.features.content.feature_content_core.domain.interactor.analytics

/**
 * The flags that go with every analytics event of a content screen.
 */
interface ContentAnalytics {
    fun setFlags(isUnsupported: Boolean, shouldShowContentUnauthorized: Boolean)
    fun setAdsVisibility(visible: Boolean, isHeader: Boolean)
}

package com.valvorix.core.analytics.core_analytics_impl.domain.models

/**
 * One screen view as the adapters send it.
 */
data class AnalyticsEvent2(
    val screenClass: String,
    val screenName: String? = null,
    val contentId: String? = null,
    val contentGroup: String? = null,
    val contentGroup2: String? = null,
)

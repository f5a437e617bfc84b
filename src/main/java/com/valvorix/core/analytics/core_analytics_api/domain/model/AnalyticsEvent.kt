package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * A user action: what was acted on (name), how (action), where (target) and an optional value.
 */
open class AnalyticsEvent(
    val name: String,
    val action: String,
    val target: String? = null,
    val value: String? = null,
)

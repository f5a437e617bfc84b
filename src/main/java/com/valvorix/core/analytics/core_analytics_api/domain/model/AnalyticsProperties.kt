package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * A user property that adapters may attach to the analytics user.
 */
interface AnalyticsProperties

data class UserHasPremiumProperty(val hasPremium: Boolean) : AnalyticsProperties

data class UserProperty(val key: String, val value: String) : AnalyticsProperties

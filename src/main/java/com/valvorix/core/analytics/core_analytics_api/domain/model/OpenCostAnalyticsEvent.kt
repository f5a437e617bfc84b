/*
 * Declares one shared analytics event built from three fixed constants.
 */
package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * Arguments are positional, so their order must match AnalyticsEvent's constructor.
 */
object OpenCostAnalyticsEvent : AnalyticsEvent(
    ANALYTICS_CONSTANTS_TO_VALUE,
    ANALYTICS_CONSTANTS_CLICK,
    ANALYTICS_CONSTANTS_MONEY_TAG_BUBBLE
)

/*
 * Gives AnalyticsTracker a second name; both names denote one interface.
 */
package com.valvorix.core.analytics.core_analytics_api.domain

typealias CoreAnalyticsTracker = AnalyticsTracker

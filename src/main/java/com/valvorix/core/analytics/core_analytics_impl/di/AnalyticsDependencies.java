package com.valvorix.core.analytics.core_analytics_impl.di;

/**
 * The analytics component's dependencies as the app module supplies them.
 */
public interface AnalyticsDependencies extends AnalyticsComponent2 {
}

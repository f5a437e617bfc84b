package com.valvorix.core.analytics.core_analytics_impl.di;

/**
 * The component type that DaggerAnalyticsComponent's builder returns.
 */
public abstract class AnalyticsComponentBase implements AnalyticsComponent {
}

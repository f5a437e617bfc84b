/*
 * A Dagger factory whose only dependency is the module. Both get() and the static
 * provideAnalyticsDataSource call createAnalyticsScreenDataMapper, and create() just wraps a
 * module in a new factory.
 */
package com.valvorix.core.analytics.core_analytics_impl.di;

import com.valvorix.core.analytics.core_analytics_impl.data.AnalyticsScreenMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Asks the module for a new AnalyticsScreenMapper on every get().
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProvideAnalyticsDataSourceFactory implements Factory<AnalyticsScreenMapper> {
    private final AnalyticsModule module;

    public ProvideAnalyticsDataSourceFactory(AnalyticsModule module) {
        this.module = module;
    }

    @Override
    public AnalyticsScreenMapper get() {
        return provideAnalyticsDataSource(this.module);
    }

    public static ProvideAnalyticsDataSourceFactory create(AnalyticsModule module) {
        return new ProvideAnalyticsDataSourceFactory(module);
    }

    public static AnalyticsScreenMapper provideAnalyticsDataSource(AnalyticsModule this_instance) {
        // A null from the module becomes a NullPointerException here rather than being passed on.
        return (AnalyticsScreenMapper) Preconditions.checkNotNullFromProvides(this_instance.createAnalyticsScreenDataMapper());
    }
}

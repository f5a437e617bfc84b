/*
 * Turns four providers into an AnalyticsTracker by resolving each one and passing the results,
 * with the module, to AnalyticsModule.createAnalytics. Arguments are evaluated left to right, so
 * the coroutines, Snowplow, Firebase and source providers are resolved in that order, and a
 * failure in one stops the rest. Each get calls the module again; DaggerAnalyticsComponent wraps
 * this factory in DoubleCheck so that happens only once.
 */
package com.valvorix.core.analytics.core_analytics_impl.di;

import com.valvorix.common.common_utils.coroutines.AppScopeProvider;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.analytics.core_analytics_impl.data.AmplitudeAnalyticsAdapter;
import com.valvorix.core.analytics.core_analytics_impl.data.FirebaseAnalyticsAdapter;
import com.valvorix.core.analytics.core_analytics_impl.data.SnowplowAnalyticsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ProvideAnalyticsTrackerFactory implements Factory<AnalyticsTracker> {
    private final AnalyticsModule module;
    private final Provider coroutinesProvider;
    private final Provider adapterProvider;
    private final Provider dataProvider;
    /**
     * Its value is cast to AmplitudeAnalyticsAdapter and passed as the last argument to
     * createAnalytics.
     */
    private final Provider sourceProvider;

    public ProvideAnalyticsTrackerFactory(AnalyticsModule module, Provider coroutinesProvider, Provider adapterProvider, Provider dataProvider, Provider sourceProvider) {
        this.module = module;
        this.coroutinesProvider = coroutinesProvider;
        this.adapterProvider = adapterProvider;
        this.dataProvider = dataProvider;
        this.sourceProvider = sourceProvider;
    }

    /**
     * Provides <see cref="AnalyticsTracker"/>
     */
    @Override
    public AnalyticsTracker get() {
        // Because the providers are untyped, a provider of the wrong type fails with
        // ClassCastException only at this point, not when the factory is created.
        return provideAnalyticsTracker(this.module, (AppScopeProvider) this.coroutinesProvider.get(), (SnowplowAnalyticsAdapter) this.adapterProvider.get(), (FirebaseAnalyticsAdapter) this.dataProvider.get(), (AmplitudeAnalyticsAdapter) this.sourceProvider.get());
    }

    /**
     * Creates the factory for <see cref="AnalyticsTracker"/>
     */
    public static ProvideAnalyticsTrackerFactory create(AnalyticsModule module, Provider coroutinesProvider, Provider adapterProvider, Provider dataProvider, Provider sourceProvider) {
        return new ProvideAnalyticsTrackerFactory(module, coroutinesProvider, adapterProvider, dataProvider, sourceProvider);
    }

    /**
     * Provides <see cref="AnalyticsTracker"/>
     */
    public static AnalyticsTracker provideAnalyticsTracker(AnalyticsModule this_instance, AppScopeProvider coroutinesProvider, SnowplowAnalyticsAdapter adapter, FirebaseAnalyticsAdapter dataSource, AmplitudeAnalyticsAdapter source) {
        // checkNotNullFromProvides throws NullPointerException if createAnalytics returns null, so
        // a tracker from here is never null.
        return (AnalyticsTracker) Preconditions.checkNotNullFromProvides(this_instance.createAnalytics(coroutinesProvider, adapter, dataSource, source));
    }
}

/*
 * Builds a SnowplowAnalyticsAdapter by resolving context, app initial data, event mediator and
 * coroutine scope provider from the stored providers, in that order, and passing them to
 * AnalyticsModule.createSnowplowAdapter. Every get resolves all four again and calls the module
 * again; within DaggerAnalyticsComponent it is asked only once, while the cached tracker is first
 * built. The static provideSnowplowAdapter is the single path to the module, so its null check
 * covers both get and direct callers.
 */
package com.valvorix.core.analytics.core_analytics_impl.di;

import android.content.Context;

import com.valvorix.common.common_models.domain.app_initialize.AppInitialData;
import com.valvorix.common.common_utils.coroutines.AppScopeProvider;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.core.analytics.core_analytics_impl.data.SnowplowAnalyticsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ProvideSnowplowAdapterFactory implements Factory<SnowplowAnalyticsAdapter> {
    private final AnalyticsModule module;
    private final Provider contextProvider;
    private final Provider appInitProvider;
    private final Provider mediatorProvider;
    private final Provider coroutinesProvider;

    /**
     * Stores the providers only; no dependency is resolved or checked here.
     */
    public ProvideSnowplowAdapterFactory(AnalyticsModule module, Provider contextProvider, Provider appInitProvider, Provider mediatorProvider, Provider coroutinesProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.appInitProvider = appInitProvider;
        this.mediatorProvider = mediatorProvider;
        this.coroutinesProvider = coroutinesProvider;
    }

    /**
     * Provides <see cref="SnowplowAnalyticsAdapter"/>
     */
    @Override
    public SnowplowAnalyticsAdapter get() {
        // If the context provider throws, the other three are never resolved and the module is not
        // called.
        return provideSnowplowAdapter(this.module, (Context) this.contextProvider.get(), (AppInitialData) this.appInitProvider.get(), (EventMediator) this.mediatorProvider.get(), (AppScopeProvider) this.coroutinesProvider.get());
    }

    /**
     * Creates the factory for <see cref="SnowplowAnalyticsAdapter"/>
     */
    public static ProvideSnowplowAdapterFactory create(AnalyticsModule module, Provider contextProvider, Provider appInitProvider, Provider mediatorProvider, Provider coroutinesProvider) {
        return new ProvideSnowplowAdapterFactory(module, contextProvider, appInitProvider, mediatorProvider, coroutinesProvider);
    }

    /**
     * Provides <see cref="SnowplowAnalyticsAdapter"/>
     */
    public static SnowplowAnalyticsAdapter provideSnowplowAdapter(AnalyticsModule this_instance, Context context, AppInitialData appInitialData, EventMediator eventMediator, AppScopeProvider coroutinesProvider) {
        // A null from createSnowplowAdapter is turned into NullPointerException here instead of
        // reaching the tracker.
        return (SnowplowAnalyticsAdapter) Preconditions.checkNotNullFromProvides(this_instance.createSnowplowAdapter(context, appInitialData, eventMediator, coroutinesProvider));
    }
}

/*
 * A Dagger factory that builds AmplitudeAnalyticsAdapter. It pulls a Context, an AppTypeHolder,
 * the app's initial data and an AnalyticsScreenMapper from four providers and passes them to the
 * module's createAmplitudeAdapter. The instance form stores the providers and calls them only in
 * get(). The static form lets callers build the adapter without a factory object.
 */
package com.valvorix.core.analytics.core_analytics_impl.di;

import android.content.Context;

import com.valvorix.common.common_models.domain.app_initialize.AppInitialData;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.core.analytics.core_analytics_impl.data.AmplitudeAnalyticsAdapter;
import com.valvorix.core.analytics.core_analytics_impl.data.AnalyticsScreenMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Provider of the Amplitude adapter; each get() asks the module again, with no caching.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AnalyticsFeatureApi implements Factory<AmplitudeAnalyticsAdapter> {
    private final AnalyticsModule module;

    // The providers are raw, so get() casts each result to the type the module expects. A provider
    // that yields the wrong type fails there with ClassCastException.
    private final Provider contextProvider;

    private final Provider appTypeHolderProvider;

    private final Provider appInitProvider;

    private final Provider screenMapperProvider;

    public AnalyticsFeatureApi(AnalyticsModule module, Provider contextProvider, Provider appTypeHolderProvider, Provider appInitProvider, Provider screenMapperProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.appTypeHolderProvider = appTypeHolderProvider;
        this.appInitProvider = appInitProvider;
        this.screenMapperProvider = screenMapperProvider;
    }

    @Override
    public AmplitudeAnalyticsAdapter get() {
        // Every get() calls each provider again, so any sharing of the inputs comes from those
        // providers, not from here.
        return provideAmplitudeAdapter(this.module, (Context) this.contextProvider.get(), (AppTypeHolder) this.appTypeHolderProvider.get(), (AppInitialData) this.appInitProvider.get(), (AnalyticsScreenMapper) this.screenMapperProvider.get());
    }

    // A static creator used in place of the constructor; it only stores its arguments.
    public static AnalyticsFeatureApi provideFeatureApi(AnalyticsModule module, Provider contextProvider, Provider appTypeHolderProvider, Provider appInitProvider, Provider screenMapperProvider) {
        return new AnalyticsFeatureApi(module, contextProvider, appTypeHolderProvider, appInitProvider, screenMapperProvider);
    }

    public static AmplitudeAnalyticsAdapter provideAmplitudeAdapter(AnalyticsModule this_instance, Context context, AppTypeHolder appTypeHolder, AppInitialData appInitialData, AnalyticsScreenMapper screenMapper) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
        // null adapter never leaves this factory.
        return (AmplitudeAnalyticsAdapter) Preconditions.checkNotNullFromProvides(this_instance.createAmplitudeAdapter(context, appTypeHolder, appInitialData, screenMapper));
    }
}

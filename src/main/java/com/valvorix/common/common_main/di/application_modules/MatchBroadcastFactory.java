/*
 * Builds the match broadcast feature API from six collaborators drawn from providers: utilities,
 * navigation, network, settings, shared ads logic and analytics. get() resolves them in that
 * order, hands them to ApplicationModule.provideMatchBroadcast and rejects a null result. Nothing
 * is cached between calls.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.ads.di.AdsBlApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.CoreNetworkApi;
import com.valvorix.core.core_settings.di.CoreSettingsExposedComponent;
import com.valvorix.features.match.feature_match_broadcast.di.MatchBroadcastFeatureApi;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class MatchBroadcastFactory implements Factory {
    /**
     * Module instance that performs the construction. It is reused for every get().
     */
    private final ApplicationModule component;

    private final Provider utilsProvider;

    private final Provider navigationProvider;

    private final Provider networkProvider;

    private final Provider settingsProvider;

    /**
     * Must yield AdsBlApi. This factory takes no AdsComponent input, so there is only one ads
     * provider to wire.
     */
    private final Provider commonAdsProvider;

    private final Provider analyticsProvider;

    /**
     * The raw providers are positional, so their order here must match the casts in get(), or the
     * first get() fails with ClassCastException.
     */
    public MatchBroadcastFactory(ApplicationModule applicationModule, Provider utilsProvider, Provider navigationProvider, Provider networkProvider, Provider settingsProvider, Provider commonAdsProvider, Provider analyticsProvider) {
        this.component = applicationModule;
        this.utilsProvider = utilsProvider;
        this.navigationProvider = navigationProvider;
        this.networkProvider = networkProvider;
        this.settingsProvider = settingsProvider;
        this.commonAdsProvider = commonAdsProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * The argument order mirrors ApplicationModule.provideMatchBroadcast, and a null result
     * becomes a NullPointerException via checkNotNullFromProvides.
     */
    public static MatchBroadcastFeatureApi provideMatchBroadcast(ApplicationModule applicationModule, CommonUtilsApi utilsApi, AppNavigator navigationApi, CoreNetworkApi networkApi, CoreSettingsExposedComponent settingsApi, AdsBlApi commonAdsApi, AnalyticsComponent analyticsApi) {
        return (MatchBroadcastFeatureApi) Preconditions.checkNotNullFromProvides(applicationModule.provideMatchBroadcast(utilsApi, navigationApi, networkApi, settingsApi, commonAdsApi, analyticsApi));
    }

    public static MatchBroadcastFactory create(ApplicationModule applicationModule, Provider utilsProvider, Provider navigationProvider, Provider networkProvider, Provider settingsProvider, Provider commonAdsProvider, Provider analyticsProvider) {
        return new MatchBroadcastFactory(applicationModule, utilsProvider, navigationProvider, networkProvider, settingsProvider, commonAdsProvider, analyticsProvider);
    }

    @Override
    public MatchBroadcastFeatureApi get() {
        // Resolution is left to right. If the network provider throws, settings, ads and analytics
        // are not resolved and the module is not called.
        return provideMatchBroadcast(this.component, (CommonUtilsApi) this.utilsProvider.get(), (AppNavigator) this.navigationProvider.get(), (CoreNetworkApi) this.networkProvider.get(), (CoreSettingsExposedComponent) this.settingsProvider.get(), (AdsBlApi) this.commonAdsProvider.get(), (AnalyticsComponent) this.analyticsProvider.get());
    }
}

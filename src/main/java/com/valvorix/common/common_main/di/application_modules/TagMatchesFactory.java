/*
 * Builds the tag matches feature API from nine providers. get() pulls each value, casts it and
 * passes all of them through provideTagMatches, which returns the non-null result of the module
 * call. No instance is cached, so every get() re-resolves and rebuilds. Its inputs mix core
 * services with the page, matches and share APIs.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.ads.di.AdsBlApi;
import com.valvorix.common.common_bl.matches.di.MatchesBlApi;
import com.valvorix.common.common_bl.page.di.PageBlApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.common_tool.di.ShareDependencies;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent;
import com.valvorix.core.core_ads.di.AdsComponent;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_settings.di.CoreSettingsExposedComponent;
import com.valvorix.features.tags.feature_tag_matches.di.MatchesTagFeatureApi;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

/**
 * Factory for MatchesTagFeatureApi. Unlike the other feature factories here, it calls
 * ApplicationFeatureApiProvider.provideMatchesTagFeatureApi rather than a method on
 * ApplicationModule.
 */
public final class TagMatchesFactory implements Factory {
    /**
     * Holds the ApplicationFeatureApiProvider whose method builds the result. It is used for every
     * get().
     */
    private final ApplicationFeatureApiProvider tagProvider;

    private final Provider utilsProvider;

    private final Provider navigationProvider;

    private final Provider analyticsProvider;

    private final Provider settingsProvider;

    /**
     * Yields AdsComponent, whereas commonAdsProvider yields AdsBlApi. Both are raw, so only the
     * casts in get() tell them apart.
     */
    private final Provider adsProvider;

    private final Provider commonAdsProvider;

    private final Provider pageProvider;

    private final Provider matchesProvider;

    /**
     * Must yield ShareDependencies, which get() casts it to.
     */
    private final Provider commonToolProvider;

    /**
     * The raw providers are positional, and analytics comes before settings here, the reverse of
     * the feed factories. Copying a feed factory's order compiles but breaks the casts in get().
     */
    public TagMatchesFactory(ApplicationFeatureApiProvider applicationFeatureApiProvider, Provider utilsProvider, Provider navigationProvider, Provider analyticsProvider, Provider settingsProvider, Provider adsProvider, Provider commonAdsProvider, Provider pageProvider, Provider matchesProvider, Provider commonToolProvider) {
        this.tagProvider = applicationFeatureApiProvider;
        this.utilsProvider = utilsProvider;
        this.navigationProvider = navigationProvider;
        this.analyticsProvider = analyticsProvider;
        this.settingsProvider = settingsProvider;
        this.adsProvider = adsProvider;
        this.commonAdsProvider = commonAdsProvider;
        this.pageProvider = pageProvider;
        this.matchesProvider = matchesProvider;
        this.commonToolProvider = commonToolProvider;
    }

    /**
     * Mirrors the constructor and checks nothing. A null provider fails only when get() calls it.
     */
    public static TagMatchesFactory create(ApplicationFeatureApiProvider applicationFeatureApiProvider, Provider utilsProvider, Provider navigationProvider, Provider analyticsProvider, Provider settingsProvider, Provider adsProvider, Provider commonAdsProvider, Provider pageProvider, Provider matchesProvider, Provider commonToolProvider) {
        return new TagMatchesFactory(applicationFeatureApiProvider, utilsProvider, navigationProvider, analyticsProvider, settingsProvider, adsProvider, commonAdsProvider, pageProvider, matchesProvider, commonToolProvider);
    }

    /**
     * Static form for values that are already resolved. The module's output passes through Preconditions.checkNotNullFromProvides
     * before the cast to MatchesTagFeatureApi.
     */
    public static MatchesTagFeatureApi provideTagMatches(ApplicationFeatureApiProvider applicationFeatureApiProvider, CommonUtilsApi utilsApi, AppNavigator navigationApi, AnalyticsComponent analyticsApi, CoreSettingsExposedComponent settingsApi, AdsComponent adsApi, AdsBlApi commonAdsApi, PageBlApi pageApi, MatchesBlApi matchesApi, ShareDependencies commonToolApi) {
        // The argument order follows provideMatchesTagFeatureApi's parameters, so a signature
        // change there must be mirrored here and in get().
        return (MatchesTagFeatureApi) Preconditions.checkNotNullFromProvides(applicationFeatureApiProvider.provideMatchesTagFeatureApi(utilsApi, navigationApi, analyticsApi, settingsApi, adsApi, commonAdsApi, pageApi, matchesApi, commonToolApi));
    }

    @Override
    public MatchesTagFeatureApi get() {
        // Providers resolve left to right, from utils to commonTool. For example, if the page
        // provider throws, matches and commonTool are never asked and the module method is not
        // called.
        return provideTagMatches(this.tagProvider, (CommonUtilsApi) this.utilsProvider.get(), (AppNavigator) this.navigationProvider.get(), (AnalyticsComponent) this.analyticsProvider.get(), (CoreSettingsExposedComponent) this.settingsProvider.get(), (AdsComponent) this.adsProvider.get(), (AdsBlApi) this.commonAdsProvider.get(), (PageBlApi) this.pageProvider.get(), (MatchesBlApi) this.matchesProvider.get(), (ShareDependencies) this.commonToolProvider.get());
    }
}

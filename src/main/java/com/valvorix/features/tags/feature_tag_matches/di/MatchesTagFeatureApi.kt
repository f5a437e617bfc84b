/*
 * Contract the application fulfils so the matches tabs can be built. DaggerTagMatchesComponent
 * reads its dependencies from it through checkNotNullFromComponent, so a method that returns null
 * makes injection, or the later provider call, throw NullPointerException.
 */
package com.valvorix.features.tags.feature_tag_matches.di

import com.valvorix.common.common_bl.ads.domain.GetFooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetTeaserAdInteractor
import com.valvorix.common.common_bl.matches.domain.GetFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.GetMatchesInteractor
import com.valvorix.common.common_bl.matches.domain.GetTagMatchesUseCase
import com.valvorix.common.common_bl.matches.domain.GetTeamFiltersInteractor
import com.valvorix.common.common_bl.matches.domain.MatchesStatsInfoInteractor
import com.valvorix.common.common_bl.matches.domain.RemoveFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.SaveFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.page.domen.PageShareLinkInteractor
import com.valvorix.common.common_utils.date.DateFormatter
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common_tool.share.ScreenWidgetsCaptureRegister
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_ads.domain.AdsManager
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.module_injector.ModuleInjector

/**
 * What the application hands to the matches tabs' component (team and tournament).
 */
interface MatchesTagFeatureApi : ModuleInjector {
    fun saveFavoriteMatchesInfoInteractor(): SaveFavoriteMatchesInfoInteractor

    fun removeFavoriteMatchesInfoInteractor(): RemoveFavoriteMatchesInfoInteractor

    /**
     * Read only by the team tab's view model factory.
     */
    fun teamFiltersInteractor(): GetTeamFiltersInteractor

    /**
     * Read only by the tournament tab's view model factory.
     */
    fun tagMatchesUseCase(): GetTagMatchesUseCase

    fun favoriteMatchesInfoInteractor(): GetFavoriteMatchesInfoInteractor

    fun matchesInteractor(): GetMatchesInteractor

    fun matchesStatsInfoInteractor(): MatchesStatsInfoInteractor

    fun teaserAdInteractor(): GetTeaserAdInteractor

    fun pageShareLinkInteractor(): PageShareLinkInteractor

    fun eventMediator(): EventMediator

    /**
     * This is the core analytics tracker, not the feature's own AnalyticsTracker interface; the
     * component passes it through provideTagMatchesAnalyticsInteractor.
     */
    fun analyticsTracker(): AnalyticsTracker

    /**
     * Queried afresh for each mapper built, three times per items mapper.
     */
    fun resourceManager(): ResourceManager

    fun appNavigator(): AppNavigator

    fun footerBannerAdInteractor(): GetFooterBannerAdInteractor

    fun headerBannerAdInteractor(): GetHeaderBannerAdInteractor

    /**
     * Read for the teaser mapper and for the team and tournament screen states.
     */
    fun dateFormatter(): DateFormatter

    /**
     * Read lazily: the component calls it on the fragment's first get, not at inject time.
     */
    fun adsDelegatesProvider(): AdsDelegatesProvider

    /**
     * Read at inject time, unlike adsDelegatesProvider.
     */
    fun screenWidgetsCaptureRegister(): ScreenWidgetsCaptureRegister

    fun adsManager(): AdsManager
}

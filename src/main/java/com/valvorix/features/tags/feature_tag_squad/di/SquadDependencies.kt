/*
 * Declares everything the squad tab's component takes from the application: the main settings and
 * network sources, interactors for team type, seasons, roster years, popular line-up, player rank
 * stats and header and footer banners, plus analytics, navigation, resources, event mediation,
 * result catching and screen capture registration. It extends ModuleInjector, so SquadFragment can
 * look it up in the application's dependency map by this interface's class. It then casts the
 * entry to this type and gives it to SquadComponentHolder. SquadComponent.create passes it to the
 * component builder, and each accessor takes no arguments, so the application alone decides which
 * instance each call hands out.
 */
package com.valvorix.features.tags.feature_tag_squad.di

import com.valvorix.common.common_bl.ads.domain.GetFooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.teams.domain.GetPlayersPerGameRankStatInteractor
import com.valvorix.common.common_bl.teams.domain.GetPlayersRankStatInteractor
import com.valvorix.common.common_bl.teams.domain.GetSeasonPlayersRankStatsInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamPopularLineupInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamRosterYearsInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamSeasonsInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamTypeInteractor
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.common_tool.share.ScreenWidgetsCaptureRegister
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.source.CoreNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.module_injector.ModuleInjector

/**
 * What the application hands to the squad tab's component.
 */
interface SquadDependencies : ModuleInjector {
    fun mainSettingsDataSource(): MainSettingsDataSource

    fun coreNetworkSource(): CoreNetworkSource

    fun teamTypeInteractor(): GetTeamTypeInteractor

    fun resultCatcher(): ResultCatcher

    fun eventMediator(): EventMediator

    fun teamSeasonsInteractor(): GetTeamSeasonsInteractor

    fun analyticsTracker(): AnalyticsTracker

    fun playersRankStatInteractor(): GetPlayersRankStatInteractor

    fun resourceManager(): ResourceManager

    fun seasonPlayersRankStatsInteractor(): GetSeasonPlayersRankStatsInteractor

    fun appNavigator(): AppNavigator

    fun footerBannerAdInteractor(): GetFooterBannerAdInteractor

    fun headerBannerAdInteractor(): GetHeaderBannerAdInteractor

    fun screenWidgetsCaptureRegister(): ScreenWidgetsCaptureRegister

    fun teamPopularLineupInteractor(): GetTeamPopularLineupInteractor

    fun playersPerGameRankStatInteractor(): GetPlayersPerGameRankStatInteractor

    fun teamRosterYearsInteractor(): GetTeamRosterYearsInteractor
}

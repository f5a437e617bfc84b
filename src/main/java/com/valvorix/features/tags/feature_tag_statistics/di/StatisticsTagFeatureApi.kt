/*
 * Lists every dependency the statistics component takes from outside; the application supplies the
 * implementation. The component reads these accessors lazily, when a provider's get runs or a
 * fragment is injected. It treats a null return from any accessor it reads as an error.
 */
package com.valvorix.features.tags.feature_tag_statistics.di

import com.valvorix.common.common_bl.ads.domain.GetFooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.players.domain.CheckShouldShowPlayerStatsHintInteractor
import com.valvorix.common.common_bl.players.domain.DismissPlayerStatsHintInteractor
import com.valvorix.common.common_bl.players.domain.PlayerAwardsRepository
import com.valvorix.common.common_bl.players.domain.PlayerMatchStatsInfoInteractor
import com.valvorix.common.common_bl.players.domain.PlayerSquadRepository
import com.valvorix.common.common_bl.players.domain.PlayerStatsRepository
import com.valvorix.common.common_bl.players.domain.PlayerTransferRepository
import com.valvorix.common.common_bl.teams.domain.GetPlayersPerGameRankStatInteractor
import com.valvorix.common.common_bl.teams.domain.GetPlayersRankStatInteractor
import com.valvorix.common.common_bl.teams.domain.GetSeasonPlayersRankStatsInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamsPerGameRankStatInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamsRankStatInteractor
import com.valvorix.common.common_bl.tournaments.domain.GetTournamentSeasonsInteractor
import com.valvorix.common.common_utils.date.DateFormatter
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common_tool.share.ScreenWidgetsCaptureRegister
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.module_injector.ModuleInjector

/**
 * What the application hands to the statistics tabs' component (person and tournament).
 */
interface StatisticsTagFeatureApi : ModuleInjector {
    /**
     * Used by the person tab's factory, as are the two hint interactors, the squad, transfer and
     * awards repositories, the match-stats-info interactor and eventMediator.
     */
    fun playerStatsRepository(): PlayerStatsRepository

    fun dismissPlayerStatsHintInteractor(): DismissPlayerStatsHintInteractor

    /**
     * Used by the tournament tab's factory, together with the seasons interactor and the player,
     * team and per-game rank stat interactors.
     */
    fun teamsRankStatInteractor(): GetTeamsRankStatInteractor

    fun playerSquadRepository(): PlayerSquadRepository

    fun checkShouldShowPlayerStatsHintInteractor(): CheckShouldShowPlayerStatsHintInteractor

    fun playerTransferRepository(): PlayerTransferRepository

    fun eventMediator(): EventMediator

    fun tournamentSeasonsInteractor(): GetTournamentSeasonsInteractor

    /**
     * Read each time the analytics interactor is built.
     */
    fun analyticsTracker(): AnalyticsTracker

    fun playersRankStatInteractor(): GetPlayersRankStatInteractor

    /**
     * Passed to each statistics mapper, and asked for again for each mapper built.
     */
    fun resourceManager(): ResourceManager

    fun seasonPlayersRankStatsInteractor(): GetSeasonPlayersRankStatsInteractor

    /**
     * Used by both tabs' factories, as are the two ad interactors.
     */
    fun appNavigator(): AppNavigator

    fun footerBannerAdInteractor(): GetFooterBannerAdInteractor

    fun headerBannerAdInteractor(): GetHeaderBannerAdInteractor

    /**
     * Used only by the person table mapper.
     */
    fun dateFormatter(): DateFormatter

    fun playerMatchStatsInfoInteractor(): PlayerMatchStatsInfoInteractor

    fun adsDelegatesProvider(): AdsDelegatesProvider

    fun teamsPerGameRankStatInteractor(): GetTeamsPerGameRankStatInteractor

    /**
     * Read once per fragment injection, for both tabs.
     */
    fun screenWidgetsCaptureRegister(): ScreenWidgetsCaptureRegister

    fun playersPerGameRankStatInteractor(): GetPlayersPerGameRankStatInteractor

    fun playerAwardsRepository(): PlayerAwardsRepository
}

/*
 * Wires the team statistics feature. provideTeamsRepository assembles one repository from three
 * network sources, the settings source and a result handler, and the other providers wrap a
 * TeamsRepository in an interactor implementation. Most providers need nothing but the repository.
 * provideTeamPopularLineupInteractor also needs a TeamHomeTournamentAndSeasonInteractor, so
 * provideHomeTournamentAndSeasonInteractor has to supply one first. The class caches nothing: each
 * call builds a fresh object, and whether instances are shared is decided by whoever invokes these
 * providers.
 */
package com.valvorix.common.common_bl.teams.di

import com.valvorix.common.common_bl.teams.data.TeamsRepositoryImpl
import com.valvorix.common.common_bl.teams.domain.GetPlayersPerGameRankStatInteractor
import com.valvorix.common.common_bl.teams.domain.GetPlayersRankStatInteractor
import com.valvorix.common.common_bl.teams.domain.GetSeasonPlayersRankStatsInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamPopularLineupInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamRosterYearsInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamSeasonsAndTournamentsInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamSeasonsInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamTopPlayersStatsInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamTournamentPromotionInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamTypeInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamsPerGameRankStatInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamsRankStatInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamIconInteractor
import com.valvorix.common.common_bl.teams.domain.TeamFormInteractor
import com.valvorix.common.common_bl.teams.domain.TeamHomeTournamentAndSeasonInteractor
import com.valvorix.common.common_bl.teams.domain.TeamRangeStatsInteractor
import com.valvorix.common.common_bl.teams.domain.TeamRankInteractor
import com.valvorix.common.common_bl.teams.domain.TeamsRepository
import com.valvorix.common.common_bl.teams.domain.impl.GetTeamPopularLineupInteractorImpl
import com.valvorix.common.common_bl.teams.domain.impl.GetTeamIconInteractorImpl
import com.valvorix.common.common_bl.teams.domain.impl.TeamFormInteractorImpl
import com.valvorix.common.common_bl.teams.domain.impl.TeamHomeTournamentAndSeasonInteractorImpl
import com.valvorix.common.common_bl.teams.domain.impl.GetTeamTournamentPromotionInteractorImpl
import com.valvorix.common.common_bl.teams.domain.impl.GetTeamTopPlayersStatsInteractorImpl
import com.valvorix.common.common_bl.teams.domain.impl.GetTeamSeasonsInteractorImpl
import com.valvorix.common.common_bl.teams.domain.impl.GetPlayersRankStatInteractorImpl
import com.valvorix.common.common_bl.teams.domain.impl.GetPlayersPerGameRankStatInteractorImpl
import com.valvorix.common.common_bl.teams.domain.impl.TeamRangeStatsInteractorImpl
import com.valvorix.common.common_bl.teams.domain.impl.GetTeamsRankStatInteractorImpl
import com.valvorix.common.common_bl.teams.domain.impl.GetTeamSeasonsAndTournamentsInteractorImpl
import com.valvorix.common.common_bl.teams.domain.impl.TeamRankInteractorImpl
import com.valvorix.common.common_bl.teams.domain.impl.GetTeamsPerGameRankStatInteractorImpl
import com.valvorix.common.common_bl.teams.domain.impl.GetSeasonPlayersRankStatsInteractorImpl
import com.valvorix.common.common_bl.teams.domain.impl.GetTeamTypeInteractorImpl
import com.valvorix.common.common_bl.teams.domain.impl.GetTeamRosterYearsInteractorImpl
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_network.source.SeasonNetworkSource
import com.valvorix.core.core_network.source.TagStatisticsNetworkSource
import com.valvorix.core.core_network.source.TeamsNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource

/**
 * Each provider's return type alone decides which implementation backs an interface. Every
 * provider wraps the same TeamsRepository.
 */
class TeamsDiModule {
    /**
     * This is the per-game player ranking. provideGetPlayersRankStatInteractor below takes
     * identical arguments but forwards to a different repository loader, so swapping the two
     * changes which figures callers receive.
     */
    fun provideGetPlayersPerGameRankStatInteractor(repository: TeamsRepository): GetPlayersPerGameRankStatInteractor =
        GetPlayersPerGameRankStatInteractorImpl(repository)

    /**
     * Forwards season, one attribute and the team list to loadPlayersRankStats. This is the
     * non-per-game counterpart of the provider above.
     */
    fun provideGetPlayersRankStatInteractor(repository: TeamsRepository): GetPlayersRankStatInteractor =
        GetPlayersRankStatInteractorImpl(repository)

    /**
     * Season player rankings take several attributes and an optional limit in one call, unlike the
     * single-attribute player providers above.
     */
    fun provideGetSeasonPlayersRankStatsInteractor(repository: TeamsRepository): GetSeasonPlayersRankStatsInteractor =
        GetSeasonPlayersRankStatsInteractorImpl(repository)

    /**
     * The interface returned here is the type provideTeamPopularLineupInteractor consumes. Its
     * result is what the lineup interactor falls back on when no season is given.
     */
    fun provideHomeTournamentAndSeasonInteractor(repository: TeamsRepository): TeamHomeTournamentAndSeasonInteractor =
        TeamHomeTournamentAndSeasonInteractorImpl(repository)

    /**
     * The interactor built here forwards a TeamNetworkRequest rather than a team id, so callers of
     * it must build the network model themselves.
     */
    fun provideGetTeamSeasonsInteractor(repository: TeamsRepository): GetTeamSeasonsInteractor =
        GetTeamSeasonsInteractorImpl(repository)

    /**
     * Icon lookup needs only a team id and hands back the repository's result unchanged.
     */
    fun provideGetTeamIconInteractor(repository: TeamsRepository): GetTeamIconInteractor =
        GetTeamIconInteractorImpl(repository)

    /**
     * TeamFormInteractorImpl forwards to loadTeamInformation, so any change to that repository
     * method also changes what the form interactor returns.
     */
    fun provideTeamFormInteractor(repository: TeamsRepository): TeamFormInteractor = TeamFormInteractorImpl(repository)

    /**
     * The second argument lets the lineup interactor resolve the team's home tournament season
     * itself when a caller passes a null season id.
     */
    fun provideTeamPopularLineupInteractor(
        repository: TeamsRepository,
        getTeamHomeTournamentAndSeasonInteractor: TeamHomeTournamentAndSeasonInteractor,
    ): GetTeamPopularLineupInteractor = GetTeamPopularLineupInteractorImpl(repository, getTeamHomeTournamentAndSeasonInteractor)

    /**
     * Callers asking for TeamRankInteractor receive TeamRankInteractorImpl.
     */
    fun provideTeamRankInteractor(repository: TeamsRepository): TeamRankInteractor = TeamRankInteractorImpl(repository)

    /**
     * GetTeamTypeInteractor is served by GetTeamTypeInteractorImpl, which returns the
     * repository's team type result.
     */
    fun provideGetTeamTypeInteractor(repository: TeamsRepository): GetTeamTypeInteractor =
        GetTeamTypeInteractorImpl(repository)

    /**
     * Seasons and tournaments for a team come back from a single repository call,
     * loadTeamSeasonsAndTournaments.
     */
    fun provideGetTeamSeasonsAndTournamentsInteractor(repository: TeamsRepository): GetTeamSeasonsAndTournamentsInteractor =
        GetTeamSeasonsAndTournamentsInteractorImpl(repository)

    /**
     * GetTeamTopPlayersStatsInteractor is served by GetTeamTopPlayersStatsInteractorImpl.
     */
    fun provideGetTeamTopPlayersStatsInteractor(repository: TeamsRepository): GetTeamTopPlayersStatsInteractor =
        GetTeamTopPlayersStatsInteractorImpl(repository)

    /**
     * GetTeamTournamentPromotionInteractor is served by GetTeamTournamentPromotionInteractorImpl.
     */
    fun provideGetTeamTournamentPromotionInteractor(repository: TeamsRepository): GetTeamTournamentPromotionInteractor =
        GetTeamTournamentPromotionInteractorImpl(repository)

    /**
     * GetTeamRosterYearsInteractor is served by GetTeamRosterYearsInteractorImpl, which returns roster
     * years.
     */
    fun provideGetTeamRosterYearsInteractor(repository: TeamsRepository): GetTeamRosterYearsInteractor =
        GetTeamRosterYearsInteractorImpl(repository)

    /**
     * Team per-game rankings take a season id and one TeamStatAttribute. Unlike the player
     * per-game provider, there is no team list.
     */
    fun provideGetTeamsPerGameRankStatInteractor(repository: TeamsRepository): GetTeamsPerGameRankStatInteractor =
        GetTeamsPerGameRankStatInteractorImpl(repository)

    /**
     * Paired with the per-game provider above. Both take only the repository, and the
     * implementation type alone decides which ranking is served.
     */
    fun provideGetTeamsRankStatInteractor(repository: TeamsRepository): GetTeamsRankStatInteractor =
        GetTeamsRankStatInteractorImpl(repository)

    /**
     * TeamRangeStatsInteractorImpl passes a team id and an Int range on to
     * getTournamentsTeamParticipated and returns that result as is.
     */
    fun provideTeamRangeStatsInteractor(repository: TeamsRepository): TeamRangeStatsInteractor =
        TeamRangeStatsInteractorImpl(repository)

    /**
     * The tagStatisticsNetworkSource parameter becomes statisticsNetworkSource. Named arguments
     * keep each source in its own constructor slot regardless of declaration order.
     */
    fun provideTeamsRepository(
        seasonNetworkSource: SeasonNetworkSource,
        tagStatisticsNetworkSource: TagStatisticsNetworkSource,
        teamsNetworkSource: TeamsNetworkSource,
        settingsLocalSource: MainSettingsDataSource,
        resultHandler: ResultCatcher,
    ): TeamsRepository = TeamsRepositoryImpl(
        seasonNetworkSource = seasonNetworkSource,
        statisticsNetworkSource = tagStatisticsNetworkSource,
        teamsNetworkSource = teamsNetworkSource,
        resultHandler = resultHandler,
        settingsLocalSource = settingsLocalSource,
    )
}

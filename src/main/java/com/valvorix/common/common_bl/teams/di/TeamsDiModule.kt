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
import com.valvorix.common.common_bl.teams.domain.TeamDetailsInteractor
import com.valvorix.common.common_bl.teams.domain.TeamFormInteractor
import com.valvorix.common.common_bl.teams.domain.TeamHomeTournamentAndSeasonInteractor
import com.valvorix.common.common_bl.teams.domain.TeamRangeStatsInteractor
import com.valvorix.common.common_bl.teams.domain.TeamRankInteractor
import com.valvorix.common.common_bl.teams.domain.TeamsRepository
import com.valvorix.common.common_bl.teams.domain.impl.GetTeamPopularLineupInteractorImpl
import com.valvorix.common.common_bl.teams.domain.impl.TeamDetailsInteractorImpl
import com.valvorix.common.common_bl.teams.domain.impl.TeamFormInteractorImpl
import com.valvorix.common.common_bl.teams.domain.impl.TeamHomeTournamentAndSeasonInteractorImpl
import com.valvorix.common.common_bl.teams.domain.impl.TeamLineupInteractorImpl
import com.valvorix.common.common_bl.teams.domain.impl.TeamMatchesInteractorImpl
import com.valvorix.common.common_bl.teams.domain.impl.TeamNetworkRequestInteractorImpl
import com.valvorix.common.common_bl.teams.domain.impl.TeamPlayerAttributeStatsInteractorImpl
import com.valvorix.common.common_bl.teams.domain.impl.TeamPlayerStatsInteractorImpl
import com.valvorix.common.common_bl.teams.domain.impl.TeamRangeStatsInteractorImpl
import com.valvorix.common.common_bl.teams.domain.impl.TeamRankingInteractorImpl
import com.valvorix.common.common_bl.teams.domain.impl.TeamSeasonInteractorImpl
import com.valvorix.common.common_bl.teams.domain.impl.TeamSquadInteractorImpl
import com.valvorix.common.common_bl.teams.domain.impl.TeamStatAttributeInteractorImpl
import com.valvorix.common.common_bl.teams.domain.impl.TeamStatsAggregatesInteractorImpl
import com.valvorix.common.common_bl.teams.domain.impl.TeamTournamentInteractorImpl
import com.valvorix.common.common_bl.teams.domain.impl.TeamTournamentsInteractorImpl
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_network.source.SeasonNetworkSource
import com.valvorix.core.core_network.source.TagStatisticsNetworkSource
import com.valvorix.core.core_network.source.TeamsNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource

/**
 * Each provider's return type alone decides which implementation backs an interface.
 * Implementation class names do not track interface names, so check both before rebinding. Every
 * provider wraps the same TeamsRepository.
 */
class TeamsDiModule {
    fun providePlayerStatsInteractor(repository: TeamsRepository): GetPlayersPerGameRankStatInteractor =
        TeamPlayerStatsInteractorImpl(repository)

    fun providePlayerAttributeStatsInteractor(repository: TeamsRepository): GetPlayersRankStatInteractor =
        TeamPlayerAttributeStatsInteractorImpl(repository)

    fun provideStatsAggregatesInteractor(repository: TeamsRepository): GetSeasonPlayersRankStatsInteractor =
        TeamStatsAggregatesInteractorImpl(repository)

    fun provideHomeTournamentAndSeasonInteractor(repository: TeamsRepository): TeamHomeTournamentAndSeasonInteractor =
        TeamHomeTournamentAndSeasonInteractorImpl(repository)

    /**
     * GetTeamSeasonsInteractor is backed here by an implementation that forwards a caller-built
     * TeamNetworkRequest.
     */
    fun provideTeamNetworkRequestInteractor(repository: TeamsRepository): GetTeamSeasonsInteractor =
        TeamNetworkRequestInteractorImpl(repository)

    fun provideTeamDetailsInteractor(repository: TeamsRepository): TeamDetailsInteractor =
        TeamDetailsInteractorImpl(repository)

    fun provideTeamFormInteractor(repository: TeamsRepository): TeamFormInteractor = TeamFormInteractorImpl(repository)

    /**
     * This also needs TeamHomeTournamentAndSeasonInteractor, so that binding must be resolvable
     * first. It supplies the season when the caller passes none.
     */
    fun provideTeamPopularLineupInteractor(
        repository: TeamsRepository,
        getTeamHomeTournamentAndSeasonInteractor: TeamHomeTournamentAndSeasonInteractor,
    ): GetTeamPopularLineupInteractor = GetTeamPopularLineupInteractorImpl(repository, getTeamHomeTournamentAndSeasonInteractor)

    /**
     * Callers asking for TeamRankInteractor receive TeamSquadInteractorImpl.
     */
    fun provideTeamSquadInteractor(repository: TeamsRepository): TeamRankInteractor = TeamSquadInteractorImpl(repository)

    /**
     * GetTeamTypeInteractor is served by TeamTournamentInteractorImpl, which returns the
     * repository's team type result.
     */
    fun provideTeamTournamentInteractor(repository: TeamsRepository): GetTeamTypeInteractor =
        TeamTournamentInteractorImpl(repository)

    fun provideTeamSeasonInteractor(repository: TeamsRepository): GetTeamSeasonsAndTournamentsInteractor =
        TeamSeasonInteractorImpl(repository)

    /**
     * GetTeamTopPlayersStatsInteractor is served by TeamMatchesInteractorImpl.
     */
    fun provideTeamMatchesInteractor(repository: TeamsRepository): GetTeamTopPlayersStatsInteractor =
        TeamMatchesInteractorImpl(repository)

    /**
     * GetTeamTournamentPromotionInteractor is served by TeamLineupInteractorImpl.
     */
    fun provideTeamLineupInteractor(repository: TeamsRepository): GetTeamTournamentPromotionInteractor =
        TeamLineupInteractorImpl(repository)

    /**
     * GetTeamRosterYearsInteractor is served by TeamTournamentsInteractorImpl, which returns roster
     * years.
     */
    fun provideTeamTournamentsInteractor(repository: TeamsRepository): GetTeamRosterYearsInteractor =
        TeamTournamentsInteractorImpl(repository)

    fun provideTeamStatAttributeInteractor(repository: TeamsRepository): GetTeamsPerGameRankStatInteractor =
        TeamStatAttributeInteractorImpl(repository)

    fun provideTeamRankingInteractor(repository: TeamsRepository): GetTeamsRankStatInteractor =
        TeamRankingInteractorImpl(repository)

    fun provideTeamRangeStatsInteractor(repository: TeamsRepository): TeamRangeStatsInteractor =
        TeamRangeStatsInteractorImpl(repository)

    /**
     * Named arguments keep each source tied to its parameter, so the argument order here need not
     * follow the constructor's.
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

package com.valvorix.common.common_bl.tournaments.di

import com.valvorix.common.common_bl.tournaments.data.TournamentDefaultQueryImpl
import com.valvorix.common.common_bl.tournaments.data.TournamentLookupByIdImpl
import com.valvorix.common.common_bl.tournaments.data.TournamentLookupByNameImpl
import com.valvorix.common.common_bl.tournaments.data.TournamentNameLookupImpl
import com.valvorix.common.common_bl.tournaments.data.TournamentQueryImpl
import com.valvorix.common.common_bl.tournaments.data.TournamentSearchImpl
import com.valvorix.common.common_bl.tournaments.data.TournamentStatusImpl
import com.valvorix.common.common_bl.tournaments.data.TournamentUpdateImpl
import com.valvorix.common.common_bl.tournaments.data.TournamentsFetchAllImpl
import com.valvorix.common.common_bl.tournaments.data.TournamentsFetchImpl
import com.valvorix.common.common_bl.tournaments.data.TournamentsRepositoryImpl
import com.valvorix.common.common_bl.tournaments.domain.GetLatestSeasonTournamentParticipantsInteractor
import com.valvorix.common.common_bl.tournaments.domain.GetMcPinnedTournamentsInteractor
import com.valvorix.common.common_bl.tournaments.domain.GetTournamentParticipantsInteractor
import com.valvorix.common.common_bl.tournaments.domain.GetTournamentSeasonsInteractor
import com.valvorix.common.common_bl.tournaments.domain.GetTournamentTopPlayersStatsInteractor
import com.valvorix.common.common_bl.tournaments.domain.GetTournamentTypeInteractor
import com.valvorix.common.common_bl.tournaments.domain.PinMcTournamentInteractor
import com.valvorix.common.common_bl.tournaments.domain.TournamentDetailsInteractor
import com.valvorix.common.common_bl.tournaments.domain.TournamentInteractor
import com.valvorix.common.common_bl.tournaments.domain.TournamentsRepository
import com.valvorix.common.common_bl.tournaments.domain.UnpinMcTournamentInteractor
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_database.domain.PinnedTournamentsLocalDataSource
import com.valvorix.core.core_network.source.TagMainFeedNetworkSource
import com.valvorix.core.core_network.source.TournamentsNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource

/**
 * Every provide function builds a new object per call; sharing depends on how callers scope them.
 * All interactors are thin wrappers over the one TournamentsRepository they receive.
 */
class TournamentsModule {
    fun provideTournamentLookupByName(repository: TournamentsRepository): TournamentDetailsInteractor =
        TournamentLookupByNameImpl(repository = repository)

    fun provideTournamentSearch(repository: TournamentsRepository): GetTournamentParticipantsInteractor =
        TournamentSearchImpl(repository = repository)

    fun provideTournamentStatus(repository: TournamentsRepository): GetTournamentSeasonsInteractor =
        TournamentStatusImpl(repository = repository)

    fun provideTournamentDefaultQuery(repository: TournamentsRepository): GetTournamentTopPlayersStatsInteractor =
        TournamentDefaultQueryImpl(repository = repository)

    fun provideTournamentNameLookup(repository: TournamentsRepository): GetTournamentTypeInteractor =
        TournamentNameLookupImpl(repository = repository)

    fun provideTournamentUpdate(tournamentsRepository: TournamentsRepository): PinMcTournamentInteractor =
        TournamentUpdateImpl(tournamentsRepository)

    fun provideTournamentQuery(tournamentsRepository: TournamentsRepository): UnpinMcTournamentInteractor =
        TournamentQueryImpl(tournamentsRepository)

    /**
     * Bound by its return type, GetLatestSeasonTournamentParticipantsInteractor; callers resolve
     * it through that interface, not the function name.
     */
    fun provideTournamentLookupById(repository: TournamentsRepository): GetLatestSeasonTournamentParticipantsInteractor =
        TournamentLookupByIdImpl(repository = repository)

    fun provideTournamentsFetch(repository: TournamentsRepository): TournamentInteractor =
        TournamentsFetchImpl(repository)

    /**
     * The only object here with outside dependencies: the tournaments and tag feed network
     * sources, the pinned-tournaments database source, settings and a ResultCatcher.
     */
    fun provideTournamentsRepository(
        tournamentsNetworkSource: TournamentsNetworkSource,
        settingsLocalSource: MainSettingsDataSource,
        tagMainFeedNetworkSource: TagMainFeedNetworkSource,
        pinnedTournamentsLocalDataSource: PinnedTournamentsLocalDataSource,
        resultHandler: ResultCatcher,
    ): TournamentsRepository =
        TournamentsRepositoryImpl(
            tournamentsNetworkSource = tournamentsNetworkSource,
            tagMainFeedNetworkSource = tagMainFeedNetworkSource,
            pinnedTournamentsLocalDataSource = pinnedTournamentsLocalDataSource,
            settingsLocalSource = settingsLocalSource,
            resultHandler = resultHandler,
        )

    fun provideTournamentsFetchAll(tournamentsRepository: TournamentsRepository): GetMcPinnedTournamentsInteractor =
        TournamentsFetchAllImpl(tournamentsRepository)
}

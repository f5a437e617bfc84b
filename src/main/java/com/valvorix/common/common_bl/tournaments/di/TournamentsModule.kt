/*
 * Factory methods that wire the tournaments feature: provideTournamentsRepository builds a
 * TournamentsRepositoryImpl from network, settings and local pinned-tournament sources plus a
 * ResultCatcher, and every other method wraps a given TournamentsRepository in one interactor
 * implementation. The module holds no state and returns a new object on each call, so whether
 * interactors share a repository depends on the caller passing the same instance. A repository
 * therefore has to exist before any interactor can be built.
 */
package com.valvorix.common.common_bl.tournaments.di

import com.valvorix.common.common_bl.tournaments.data.GetTournamentTopPlayersStatsInteractorImpl
import com.valvorix.common.common_bl.tournaments.data.GetLatestSeasonTournamentParticipantsInteractorImpl
import com.valvorix.common.common_bl.tournaments.data.TournamentDetailsInteractorImpl
import com.valvorix.common.common_bl.tournaments.data.GetTournamentTypeInteractorImpl
import com.valvorix.common.common_bl.tournaments.data.UnpinMcTournamentInteractorImpl
import com.valvorix.common.common_bl.tournaments.data.GetTournamentParticipantsInteractorImpl
import com.valvorix.common.common_bl.tournaments.data.GetTournamentSeasonsInteractorImpl
import com.valvorix.common.common_bl.tournaments.data.PinMcTournamentInteractorImpl
import com.valvorix.common.common_bl.tournaments.data.GetMcPinnedTournamentsInteractorImpl
import com.valvorix.common.common_bl.tournaments.data.TournamentInteractorImpl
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

class TournamentsModule {
    /**
     * The details interactor reads through getTournamentInformation; it adds nothing beyond
     * delegation.
     */
    fun provideTournamentDetailsInteractor(repository: TournamentsRepository): TournamentDetailsInteractor =
        TournamentDetailsInteractorImpl(repository = repository)

    /**
     * Gives the full participant lookup for a tournament id, unlike the latest-season variant
     * built further down.
     */
    fun provideGetTournamentParticipantsInteractor(repository: TournamentsRepository): GetTournamentParticipantsInteractor =
        GetTournamentParticipantsInteractorImpl(repository = repository)

    /**
     * The seasons interactor calls loadTournamentSeasonsWithStat, so each season arrives with its
     * statistics already attached.
     */
    fun provideGetTournamentSeasonsInteractor(repository: TournamentsRepository): GetTournamentSeasonsInteractor =
        GetTournamentSeasonsInteractorImpl(repository = repository)

    /**
     * Top players statistics come from loadTournamentTopPlayersStats, keyed by the tournament id
     * passed at call time.
     */
    fun provideGetTournamentTopPlayersStatsInteractor(repository: TournamentsRepository): GetTournamentTopPlayersStatsInteractor =
        GetTournamentTopPlayersStatsInteractorImpl(repository = repository)

    /**
     * Type data for a tournament is read through getTournamentTypeData without any mapping in
     * between.
     */
    fun provideGetTournamentTypeInteractor(repository: TournamentsRepository): GetTournamentTypeInteractor =
        GetTournamentTypeInteractorImpl(repository = repository)

    /**
     * Pinning, unpinning and the pinned list all go through the repository, which receives
     * pinnedTournamentsLocalDataSource in provideTournamentsRepository.
     */
    fun providePinMcTournamentInteractor(tournamentsRepository: TournamentsRepository): PinMcTournamentInteractor =
        PinMcTournamentInteractorImpl(tournamentsRepository)

    /**
     * Unpinning takes only the tournament id, not a PinnedTournament, and forwards it to
     * removeMcPinnedTournament.
     */
    fun provideUnpinMcTournamentInteractor(tournamentsRepository: TournamentsRepository): UnpinMcTournamentInteractor =
        UnpinMcTournamentInteractorImpl(tournamentsRepository)

    /**
     * Narrower than the participants interactor above: it asks the repository only for the latest
     * season's participants.
     */
    fun provideGetLatestSeasonTournamentParticipantsInteractor(repository: TournamentsRepository): GetLatestSeasonTournamentParticipantsInteractor =
        GetLatestSeasonTournamentParticipantsInteractorImpl(repository = repository)

    /**
     * This interactor needs no tournament id; its invoke returns the repository's top tournaments
     * for transfers.
     */
    fun provideTournamentInteractor(repository: TournamentsRepository): TournamentInteractor =
        TournamentInteractorImpl(repository)

    /**
     * The parameter order here differs from the argument order below; named arguments bind each
     * source to its constructor parameter, so reordering either list keeps the wiring correct.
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

    /**
     * Returns the stored pinned tournaments, the list that the pin and unpin interactors above
     * change through the same repository type.
     */
    fun provideGetMcPinnedTournamentsInteractor(tournamentsRepository: TournamentsRepository): GetMcPinnedTournamentsInteractor =
        GetMcPinnedTournamentsInteractorImpl(tournamentsRepository)
}

/*
 * Lists the ten tournament interactors that the tournaments component hands out. In
 * TournamentsComponentBuilder, each accessor with one of these names first builds a
 * TournamentsRepository on that same call. It then asks TournamentsModule for the interactor over
 * that repository.
 */
package com.valvorix.common.common_bl.tournaments.di

import com.valvorix.common.common_bl.tournaments.domain.GetLatestSeasonTournamentParticipantsInteractor
import com.valvorix.common.common_bl.tournaments.domain.GetMcPinnedTournamentsInteractor
import com.valvorix.common.common_bl.tournaments.domain.GetTournamentParticipantsInteractor
import com.valvorix.common.common_bl.tournaments.domain.GetTournamentSeasonsInteractor
import com.valvorix.common.common_bl.tournaments.domain.GetTournamentTopPlayersStatsInteractor
import com.valvorix.common.common_bl.tournaments.domain.GetTournamentTypeInteractor
import com.valvorix.common.common_bl.tournaments.domain.PinMcTournamentInteractor
import com.valvorix.common.common_bl.tournaments.domain.TournamentDetailsInteractor
import com.valvorix.common.common_bl.tournaments.domain.TournamentInteractor
import com.valvorix.common.common_bl.tournaments.domain.UnpinMcTournamentInteractor

/**
 * Tournament interactors the tournaments business module gives to the features.
 */
interface TournamentsApi {
    /**
     * Returns an interactor that passes a tournament id to getLatestSeasonTournamentParticipants.
     * tournamentParticipantsInteractor instead goes to getTournamentParticipants.
     */
    fun latestSeasonTournamentParticipantsInteractor(): GetLatestSeasonTournamentParticipantsInteractor

    fun tournamentDetailsInteractor(): TournamentDetailsInteractor

    fun tournamentTopPlayersStatsInteractor(): GetTournamentTopPlayersStatsInteractor

    /**
     * Returns an interactor whose result is the TournamentInfo read by getTournamentTypeData.
     */
    fun tournamentTypeInteractor(): GetTournamentTypeInteractor

    /**
     * The returned interactor takes no id. Its result is the list of TournamentTransfers from
     * getTopTournamentsForTransfers.
     */
    fun tournamentInteractor(): TournamentInteractor

    fun tournamentSeasonsInteractor(): GetTournamentSeasonsInteractor

    fun tournamentParticipantsInteractor(): GetTournamentParticipantsInteractor

    fun mcPinnedTournamentsInteractor(): GetMcPinnedTournamentsInteractor

    /**
     * Returns an interactor that hands a whole PinnedTournament to saveMcPinnedTournament. Its
     * OperationResult<Unit> tells the caller only whether that succeeded.
     */
    fun pinMcTournamentInteractor(): PinMcTournamentInteractor

    fun unpinMcTournamentInteractor(): UnpinMcTournamentInteractor
}

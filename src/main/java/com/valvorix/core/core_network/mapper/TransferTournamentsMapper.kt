/*
 * Maps the top tournaments query into TournamentTransfers and leaves out null entries and entries
 * without a tournament. It hands each tournament's transfer window fragments to the injected
 * window mapper.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.transfers.TournamentTransfers
import com.valvorix.core.core_network.TopTournamentsForTransfersQuery

class TransferTournamentsMapper(
    private val transferWindowsMapper: TransferWindowMapper,
) {
    fun mapTournaments(tournaments: List<TopTournamentsForTransfersQuery.TopTournament?>): List<TournamentTransfers> = tournaments.mapNotNull {
        // return@mapNotNull skips only this entry, not the whole call; a missing logo URL later
        // becomes an empty string.
        val tournament = it?.tournament ?: return@mapNotNull null
        TournamentTransfers(
            id = tournament.id,
            logoUrl = tournament.logo?.url ?: "",
            name = tournament.name,
            seasonName = tournament.season.name,
            transferWindows = transferWindowsMapper.mapTransferWindows(tournament.transferWindows.map { it.transferWindowFragment }),
        )
    }
}

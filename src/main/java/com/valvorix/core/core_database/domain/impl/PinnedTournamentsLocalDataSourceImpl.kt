/*
 * Room-backed pinned tournament store over PinnedMatchCenterTournamentsDao that converts inline
 * without a mapper class: on save pinnedAt becomes the row's pinTimeMs, on read it comes back as
 * pinnedAt, and the id is kept unchanged.
 */
package com.valvorix.core.core_database.domain.impl

import com.valvorix.common.common_models.domain.tournaments.PinnedTournament
import com.valvorix.core.core_database.data.dao.PinnedMatchCenterTournamentsDao
import com.valvorix.core.core_database.data.entitiy.McTournamentPinnedDbModel
import com.valvorix.core.core_database.domain.PinnedTournamentsLocalDataSource

internal class PinnedTournamentsLocalDataSourceImpl(
    private val pinnedTournamentsDao: PinnedMatchCenterTournamentsDao,
) : PinnedTournamentsLocalDataSource {

    override suspend fun removePinnedTournament(id: String) {
        pinnedTournamentsDao.unpinTournament(id)
    }

    /**
     * The list keeps the order in which the DAO returns rows; nothing is sorted here.
     */
    override suspend fun getPinnedTournaments(): List<PinnedTournament> =
        pinnedTournamentsDao.getAllPinnedTournaments().map { PinnedTournament(id = it.id, pinnedAt = it.pinTimeMs) }

    override suspend fun savePinnedTournament(pin: PinnedTournament) {
        pinnedTournamentsDao.pinTournament(McTournamentPinnedDbModel(id = pin.id, pinTimeMs = pin.pinnedAt))
    }
}

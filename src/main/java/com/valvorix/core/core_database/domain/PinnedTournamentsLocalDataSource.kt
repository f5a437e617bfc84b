/*
 * Suspending local store for pinned tournaments: save a PinnedTournament, remove one by id, or read
 * all of them.
 */
package com.valvorix.core.core_database.domain

import com.valvorix.common.common_models.domain.tournaments.PinnedTournament

interface PinnedTournamentsLocalDataSource {
    suspend fun removePinnedTournament(id: String)

    suspend fun getPinnedTournaments(): List<PinnedTournament>

    suspend fun savePinnedTournament(pin: PinnedTournament)
}

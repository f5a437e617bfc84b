/*
 * Loads teaser matches for one tournament id; the result is typed only as Any.
 */
package com.valvorix.common.common_bl.matches.domain

import com.valvorix.common.common_models.domain.OperationResult

interface GetTournamentTeaserMatchesInteractor {
    suspend fun getTeaserMatches(tournamentId: String): OperationResult<Any>
}

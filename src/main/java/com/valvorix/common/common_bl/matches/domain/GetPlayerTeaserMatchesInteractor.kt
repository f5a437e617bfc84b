/*
 * Loads teaser matches for one player id; the result is typed only as Any.
 */
package com.valvorix.common.common_bl.matches.domain

import com.valvorix.common.common_models.domain.OperationResult

interface GetPlayerTeaserMatchesInteractor {
    suspend fun getTeaserMatches(playerId: String): OperationResult<Any>
}

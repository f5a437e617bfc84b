/*
 * Loads teaser matches for one team id; the result is typed only as Any.
 */
package com.valvorix.common.common_bl.matches.domain

import com.valvorix.common.common_models.domain.OperationResult

interface GetTeamTeaserMatchesInteractor {
    suspend fun getTeaserMatches(teamId: String): OperationResult<Any>
}

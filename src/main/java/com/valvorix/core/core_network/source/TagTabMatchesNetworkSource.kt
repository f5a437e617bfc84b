/*
 * Declares the matches tab calls for a team or tournament tag: filter data by id and secondaryId,
 * then matches through a request or query object. The tournament filter call returns a
 * MatchesPage, the team one MatchFiltersData.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.match.MatchFiltersData
import com.valvorix.common.common_models.domain.match.MatchesPage
import com.valvorix.core.core_network.models.MatchesQuery
import com.valvorix.core.core_network.models.MatchesRequest
import com.valvorix.core.core_network.models.MatchesResponse

interface TagTabMatchesNetworkSource {
    suspend fun loadTeamFiltersData(id: String, secondaryId: String): MatchFiltersData

    suspend fun loadTournamentFiltersData(id: String, secondaryId: String): MatchesPage

    suspend fun loadTeamMatches(request: MatchesRequest): MatchesResponse

    suspend fun loadTournamentMatches(query: MatchesQuery): MatchesResponse
}

package com.valvorix.core.core_network.source

import com.valvorix.core.core_network.models.MatchesQuery
import com.valvorix.core.core_network.models.MatchesRequest

interface TagTabMatchesNetworkSource {
    suspend fun loadTeamFiltersData(id: String, secondaryId: String)

    suspend fun loadTournamentFiltersData(id: String, secondaryId: String)

    suspend fun loadTeamMatches(request: MatchesRequest)

    suspend fun loadTournamentMatches(query: MatchesQuery)
}

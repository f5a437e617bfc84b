/*
 * Exposes the tab repository as the GetMatchTableTabDataInteractor use case by forwarding each
 * request with the same match id and returning the repository's result unchanged.
 */
package com.valvorix.features.match.feature_match_table.data

import com.valvorix.features.match.feature_match_table.domain.GetMatchTableTabDataInteractor
import com.valvorix.features.match.feature_match_table.domain.MatchTableTabRepository

internal class MatchTableTabRepositoryWrapper(
    private val repository: MatchTableTabRepository
) : GetMatchTableTabDataInteractor {
    override suspend fun getMatchTableTabData(matchId: String) =
        repository.getMatchTableTabData(
            matchId = matchId
        )
}

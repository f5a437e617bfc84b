/*
 * Looks up a match's season id first, then loads the home-tab data for that match. The two
 * repository results are chained through flatMapSuspend, so the second request proceeds from the
 * first call's season id.
 */
package com.valvorix.features.match.feature_match_home.data

import com.valvorix.common.common_utils.result_api.flatMapSuspend
import com.valvorix.features.match.feature_match_home.domain.GetMatchHomeTabDataInteractor
import com.valvorix.features.match.feature_match_home.domain.MatchHomeTabDataRepository

internal class GetMatchHomeTabDataInteractorImpl(
    private val repository: MatchHomeTabDataRepository,
) : GetMatchHomeTabDataInteractor {
    override suspend fun execute(matchId: String) =
        repository.getMatchSeasonId(matchId).flatMapSuspend { seasonId ->
            repository.getMatchHomeTabData(matchId, seasonId)
        }
}

/*
 * Two suspending lookups: a match's season id, and the home tab data for a match and season, each
 * wrapped in OperationResult.
 */
package com.valvorix.features.match.feature_match_home.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.match_new.MatchDetails3 as MatchDetailsModel

interface MatchHomeTabDataRepository {
    suspend fun getMatchHomeTabData(matchId: String, seasonId: String): OperationResult<MatchDetailsModel>

    suspend fun getMatchSeasonId(matchId: String): OperationResult<String>
}

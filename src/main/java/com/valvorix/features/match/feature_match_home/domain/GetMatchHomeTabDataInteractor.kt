package com.valvorix.features.match.feature_match_home.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.match_new.MatchDetails3 as MatchDetailsModel

/**
 * The match home tab's data: the match's season is looked up first, then the tab is loaded for it.
 */
interface GetMatchHomeTabDataInteractor {
    suspend fun execute(matchId: String): OperationResult<MatchDetailsModel>
}

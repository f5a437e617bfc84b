package com.valvorix.common.common_bl.leagues.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.season.TopLeaguesLeaderboardsData

/**
 * The player and team leaderboards of the top leagues.
 */
interface LeaguesInteractor {
    suspend fun load(): OperationResult<TopLeaguesLeaderboardsData>
}

package com.valvorix.common.common_models.domain.match_new

import com.valvorix.common.common_models.domain.match.TeaserMatchModel
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match.match_broadcast.BroadcastersDataModel

/**
 * Only matchState is non-null; callers must handle each other part being absent independently.
 */
data class MatchBroadcastData(
    val previousMatch: TeaserMatchModel?,
    val matchState: MatchState,
    val currentMinute: Int?,
    val broadcast: Map<String, BroadcastersDataModel>?,
    val matchEventsData: MatchEventsData?,
    val broadcastersData: BroadcastersDataModel?
)

package com.valvorix.common.common_models.domain.match_new

import com.valvorix.common.common_models.domain.match.TeaserMatchModel
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match.match_broadcast.BroadcastersDataModel
import com.valvorix.common.common_models.domain.match.match_broadcast.MatchBroadcastMessageModel
import com.valvorix.common.common_models.domain.match.match_broadcast.MatchBroadcastStatus

/**
 * Only matchState is non-null; callers must handle each other part being absent independently.
 * broadcast holds the text messages grouped by the match phase they belong to.
 */
data class MatchBroadcastData(
    val previousMatch: TeaserMatchModel?,
    val matchState: MatchState,
    val currentMinute: Int?,
    val broadcast: Map<MatchBroadcastStatus, List<MatchBroadcastMessageModel>>?,
    val matchEventsData: MatchEventsData?,
    val broadcastersData: BroadcastersDataModel?
)

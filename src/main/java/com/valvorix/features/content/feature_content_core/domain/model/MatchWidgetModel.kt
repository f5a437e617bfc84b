package com.valvorix.features.content.feature_content_core.domain.model

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match.PlayerCard

/**
 * The match a piece of content is about, shown as a widget in its body.
 */
data class MatchWidgetModel(
    val matchId: String,
    val homeTeamName: String,
    val awayTeamName: String,
    val homeScore: Int?,
    val awayScore: Int?,
    val matchState: MatchState,
    val startTimestamp: Long,
    val stadiumId: String = "",
    val stadiumSlug: String = "",
    val stadiumName: String = "",
    val stadiumLogo: String = "",
    val stadiumTagObjectId: String = "",
    val homeLineup: List<MatchWidgetPlayerModel> = emptyList(),
    val awayLineup: List<MatchWidgetPlayerModel> = emptyList(),
    val goals: List<MatchWidgetPlayerModel> = emptyList(),
    val penalties: List<String> = emptyList(),
    val cards: List<Pair<MatchWidgetPlayerModel, PlayerCard>> = emptyList(),
    val isBroadcastVisible: Boolean = false,
    val isStatisticsVisible: Boolean = false,
) : FeedItem(matchId)

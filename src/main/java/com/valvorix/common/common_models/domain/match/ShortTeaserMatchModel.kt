/*
 * Holds one match's feed teaser: kickoff time, state, stage, both teams, round, duel winner and
 * display flags.
 */
package com.valvorix.common.common_models.domain.match

import com.valvorix.common.common_models.domain.FeedItem

/**
 * Penalties are a stored flag here, unlike TeaserMatchModel, which derives them from the team
 * scores.
 */
data class ShortTeaserMatchModel(
    override val id: String,
    val matchState: MatchState,
    val matchStage: MatchStage,
    val startTime: Long,
    val currentMinute: String,
    val homeTeamModel: MatchTeamModel,
    val awayTeamModel: MatchTeamModel,
    val hadPenalties: Boolean,
    val roundName: String,
    val duelWinnerTeamId: String,
    val withUnderline: Boolean = false,
    var tableItem: TableItem = TableItem.ITEM,
    val onlyDate: Boolean
) : FeedItem(id)

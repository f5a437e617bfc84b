/*
 * Holds a match teaser for the feed, adding tournament name, tag and betting odds to the teams and
 * timing, while flag and penalty checks read the team models.
 */
package com.valvorix.common.common_models.domain.match

import com.valvorix.common.common_models.domain.FeedItem

data class TeaserMatchModel(
    override val id: String,
    val matchState: MatchState,
    val matchStage: MatchStage,
    val tournamentName: String,
    val tournamentTagId: String,
    val startTime: Long,
    val currentMinute: String,
    val onlyDate: Boolean,
    val homeTeamModel: MatchTeamModel,
    val awayTeamModel: MatchTeamModel,
    val roundName: String,
    val withUnderline: Boolean = false,
    val bettingOdds: List<Any?>,
    var tableItem: TableItem = TableItem.ITEM
) : FeedItem(id) {
    /**
     * True if either side's hasFlag is true, and the away team is checked only when home has none.
     */
    fun hasEitherTeamFlag(): Boolean = homeTeamModel.hasFlag() || awayTeamModel.hasFlag()

    /**
     * A match went to penalties when both teams have a shoot-out score.
     */
    val hasPenalties: Boolean
        get() = homeTeamModel.penaltyScore != null && awayTeamModel.penaltyScore != null
}

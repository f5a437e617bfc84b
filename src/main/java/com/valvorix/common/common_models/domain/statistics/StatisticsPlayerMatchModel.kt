/*
 * Holds one player's record for one match as a feed item: both teams, the match state, tournament
 * details and the player's counts for that game.
 */
package com.valvorix.common.common_models.domain.statistics

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match.MatchTeamModel

/**
 * The id is passed on to FeedItem. The count fields are nullable, so null has to be handled
 * separately from 0.
 */
data class StatisticsPlayerMatchModel(
    override val id: String,
    val matchId: String,
    val matchState: MatchState?,
    val homeTeamModel: MatchTeamModel,
    val awayTeamModel: MatchTeamModel,
    val minutesPlayed: Int?,
    val goalsScored: Int?,
    val penaltyScored: Int?,
    val goalsConceded: Int?,
    val assists: Int?,
    val redCards: Int?,
    val yellowCards: Int?,
    val cleanSheets: Int?,
    val date: Long?,
    val tournamentName: String,
    val tournamentId: String,
    val tournamentTagId: String,
    val isOnTheBench: Boolean,
    val isNotInSquad: Boolean,
    val playerTeamId: String,
    val winnerTeamId: String?,
    val tournamentLogo: String
) : FeedItem(id)

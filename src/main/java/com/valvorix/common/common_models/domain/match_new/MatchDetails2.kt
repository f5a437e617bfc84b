package com.valvorix.common.common_models.domain.match_new

import com.valvorix.common.common_models.domain.match.MatchStage
import com.valvorix.common.common_models.domain.match.MatchState

/**
 * The data of a match header: state, time, teams and score, goal events, tournament, round and
 * leg, each team's last matches and the other leg of a two-legged tie.
 */
data class MatchDetails2(
    val id: String,
    val matchState: MatchState,
    val matchStage: MatchStage,
    val timestamp: Long,
    val isTimeUnknown: Boolean,
    val homeTeam: MatchTeamInfo,
    val awayTeam: MatchTeamInfo,
    val homeScore: Int?,
    val awayScore: Int?,
    val events: List<MatchEventItem>?,
    val relatedMatch: RelatedMatchModel?,
    val tournamentId: String,
    val tournamentTagId: String,
    val tournamentLogo: String,
    val tournamentName: String,
    val showRound: Boolean,
    val round: Int?,
    val roundsCount: Int?,
    val leg: Int?,
    val legsCount: Int?,
    val minute: Int?,
    val baseMinute: Int?,
    val addedMinute: Int?,
    val homeTeamLastMatches: List<TeamLastMatch>,
    val awayTeamLastMatches: List<TeamLastMatch>,
)

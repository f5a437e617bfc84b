/*
 * Holds the display-ready state of a match header as one immutable value: score, status, date and
 * time as strings, separate show flags deciding which parts appear, per-team goals, red cards,
 * recent results and an optional poll.
 */
package com.valvorix.features.match.feature_match_header.presentation.models

import com.valvorix.common.common_ui.presentation.ui_model.match.MatchPollUIModel

/**
 * As a data class it compares by every field, so a changed instance is made with copy(); matchPoll
 * is the only nullable field.
 */
data class MatchHeaderUIModel(
    val id: String,
    val score: String,
    val penaltyScore: String,
    val matchState: String,
    val matchStatusTitle: String,
    val ignoreMatchStatusTitleDirection: Boolean,
    val matchOnPauseOrNotLive: Boolean,
    val homeTeamGoals: List<GoalScorerUiModel>,
    val awayTeamGoals: List<GoalScorerUiModel>,
    val homeTeam: MatchHeaderTeamInfoUIModel,
    val awayTeam: MatchHeaderTeamInfoUIModel,
    val lastMatchScore: String,
    val tournamentId: String,
    val tournamentName: String,
    val tournamentRound: Int,
    val tournamentRoundName: String,
    val date: String,
    val time: String,
    val lastMatchId: String,
    val homeRedCardsNumber: Int,
    val awayRedCardsNumber: Int,
    val showTime: Boolean,
    val showDate: Boolean,
    val showScore: Boolean,
    val showPenaltyScore: Boolean,
    val showTimeUnknown: Boolean,
    val matchPoll: MatchPollUIModel?,
    val homeTeamLastMatches: MatchHeaderLastMatchesUIModel,
    val awayTeamLastMatches: MatchHeaderLastMatchesUIModel
)

package com.valvorix.common.common_models.domain.match_new

import com.valvorix.common.common_models.domain.playoff_brackets.PlayoffRound

/**
 * A tournament's playoff rounds; rounds reads stages.
 */
data class PlayoffBrackets(
    val teamName: List<String>,
    val tournamentName: String,
    val stages: List<PlayoffRound>,
) {
    val rounds: List<PlayoffRound> get() = stages
}

/*
 * One entry of a popular line-up: team name, two LineUpPlayer values, tournament, integer
 * position, line-up id and points as text.
 */
package com.valvorix.common.common_models.domain.team

import com.valvorix.common.common_models.domain.line_up.LineUpPlayer
import com.valvorix.common.common_models.domain.match.MatchTournament

data class PopularLineupItem(
    val teamName: String,
    val player: LineUpPlayer,
    val playerInfo: LineUpPlayer,
    val tournament: MatchTournament,
    val position: Int,
    val lineUpId: String,
    val points: String,
)

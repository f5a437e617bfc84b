/*
 * Holds a team's line-up: names and coach, two LineUpPlayer formation values, and players as plain
 * strings.
 */
package com.valvorix.common.common_models.domain.match_new

import com.valvorix.common.common_models.domain.line_up.LineUpPlayer

data class TeamLineUp(
    val teamName: String,
    val teamCommand: String,
    val teamCoach: String,
    val formation: LineUpPlayer,
    val formationCommon: LineUpPlayer,
    val players: List<String>,
)

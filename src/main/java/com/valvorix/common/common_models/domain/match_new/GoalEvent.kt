/*
 * An entry in SquadPlayer.events: a name, a number and two line-up players.
 */
package com.valvorix.common.common_models.domain.match_new

import com.valvorix.common.common_models.domain.line_up.LineUpPlayer

data class GoalEvent(
    val name: String,
    val lineup: LineUpPlayer,
    val commonLineUp: LineUpPlayer,
    val number: String,
)

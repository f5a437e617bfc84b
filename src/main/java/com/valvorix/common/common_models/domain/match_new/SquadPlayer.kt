/*
 * A player of a match squad with his team, roles, photo, and position both as text and as a
 * PlayersPosition. His line-up data comes as two LineUpPlayer values. The flags, the number, the
 * goal entries, the stat groups, the optional StatPair and the status list default to false, 0,
 * empty or null, so a player can be built from the required fields alone.
 */
package com.valvorix.common.common_models.domain.match_new

import com.valvorix.common.common_models.domain.match.PlayersPosition

import com.valvorix.common.common_models.domain.player.StatGroup
import com.valvorix.common.common_models.domain.match.StatPair

import com.valvorix.common.common_models.domain.line_up.LineUpPlayer

data class SquadPlayer(
    val name: String,
    val teamName: String,
    val teamLogo: String,
    val lineup: LineUpPlayer,
    val commonLineUp: LineUpPlayer,
    val roles: List<PlayerRole>,
    val position: String?,
    val playerPosition: PlayersPosition?,
    val photoUrl: String,
    val isStarting: Boolean = false,
    val number: Int = 0,
    val isCap: Boolean = false,
    val events: List<GoalEvent> = emptyList(),
    val statGroups: List<StatGroup> = emptyList(),
    val stat: StatPair? = null,
    val inMatchByStatus: List<String> = emptyList(),
    val isMarked: Boolean = false,
    val isScout: Boolean = false,
)

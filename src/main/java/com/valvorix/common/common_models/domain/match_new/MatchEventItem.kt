package com.valvorix.common.common_models.domain.match_new

import com.valvorix.common.common_models.domain.match.TeamSide

/**
 * A goal shown in a match header: minute, side, scorer and assistant.
 */
data class MatchEventItem(
    val teamSide: TeamSide,
    val minute: Int?,
    val addedMinute: Int?,
    val isOwnGoal: Boolean,
    val player: Player,
    val assist: Player?,
) {
    /**
     * id is the player's id; name and shortName come from the match statistics; lineUpPlayer holds
     * the name from the line-up, used when name is empty.
     */
    data class Player(
        val id: String,
        val name: String,
        val shortName: String,
        val lineUpPlayer: LineUpName,
    )

    data class LineUpName(
        val name: String,
    )
}

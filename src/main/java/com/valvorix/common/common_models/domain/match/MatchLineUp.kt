package com.valvorix.common.common_models.domain.match

import com.valvorix.common.common_models.domain.line_up.LineUpPlayer
import com.valvorix.common.common_models.domain.match.match_events.MatchEvent

/**
 * A player of a match line-up with the events that concern him.
 */
data class MatchLineUp(
    val id: String,
    val name: String,
    val playerUrl: String,
    val lineUpPlayer: LineUpPlayer,
    val position: LineUpPlayer,
    val number: String,
    val playerRoleType: PlayerLineUp,
    val lineUpEvents: List<MatchEvent>,
    val positionName: String,
    val rating: String?,
)

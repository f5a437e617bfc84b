package com.valvorix.common.common_models.domain.match

import com.valvorix.common.common_models.domain.match.match_events.MatchEvent

import com.valvorix.common.common_models.domain.line_up.LineUpPlayer

data class MatchLineUp(
    val id: String,
    val name: String,
    val playerUrl: String?,
    val lineUpPlayer: LineUpPlayer,
    val position: LineUpPlayer,
    val value: String,
    val playerRoleType: PlayerLineUp,
    val lineUpEvents: List<MatchEvent>,
    val _p9: String,
)

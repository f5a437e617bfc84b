package com.valvorix.common.common_models.domain.match.match_events

data class PenaltyEvent(
    val timestamp: Unit?,
    val time: String,
    val isShown: Boolean,
    val type: Unit?,
    val firstPlayer: Unit?,
    val secondPlayer: Unit?,
)

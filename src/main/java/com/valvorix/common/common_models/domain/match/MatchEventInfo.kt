package com.valvorix.common.common_models.domain.match

data class MatchEventInfo(
    val timestamp: Any,
    val time: String,
    val isShown: Boolean,
    val type: Any,
    val firstPlayer: Any,
    val secondPlayer: Any,
)

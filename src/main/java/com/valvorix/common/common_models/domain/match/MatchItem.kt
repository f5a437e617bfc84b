package com.valvorix.common.common_models.domain.match

data class MatchItem(
    val id: String,
    val tournamentId: String,
    val title: String,
    val isFlexibleDate: Boolean,
    val utcDate: String,
    val status: String,
)

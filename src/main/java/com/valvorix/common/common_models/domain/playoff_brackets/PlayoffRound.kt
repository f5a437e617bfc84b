package com.valvorix.common.common_models.domain.playoff_brackets

data class PlayoffRound(
    val date: String,
    val title: String,
    val duels: List<Unit>,
)

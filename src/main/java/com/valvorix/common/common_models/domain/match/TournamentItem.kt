package com.valvorix.common.common_models.domain.match

data class TournamentItem(
    val id: String,
    val name: String,
)

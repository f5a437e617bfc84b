package com.valvorix.common.common_models.domain.tournaments

data class TournamentData(
    val _p0: String,
    val value: String,
)

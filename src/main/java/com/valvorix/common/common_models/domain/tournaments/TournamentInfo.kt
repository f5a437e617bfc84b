package com.valvorix.common.common_models.domain.tournaments

data class TournamentInfo(
    val _p0: Unit?,
)

package com.valvorix.common.common_models.domain.tournaments

data class TournamentInfo(
    val tournament: Tournament?,
)

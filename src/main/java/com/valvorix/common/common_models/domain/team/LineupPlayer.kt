package com.valvorix.common.common_models.domain.team

data class LineupPlayer(
    val shortName: String,
    val fullName: String,
)

package com.valvorix.common.common_models.domain.team

data class LineupEntry(
    val player: Unit?,
    val secondPlayer: Unit?,
)

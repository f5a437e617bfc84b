package com.valvorix.common.common_models.domain.player

data class PlayerStatsModel(
    val saves: List<Unit>,
    val conceded: Unit?,
    val position: Int,
)

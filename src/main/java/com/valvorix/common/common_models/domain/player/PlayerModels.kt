package com.valvorix.common.common_models.domain.player

data class PlayerModels(
    val position: Int,
    val players: List<Unit>,
)

package com.valvorix.common.common_models.domain.player

data class PlayerInfo(
    val position: Int,
    val playerPositionSide: Unit?,
    val _p2: Unit?,
    val _p3: Unit?,
    val number: Int,
)

package com.valvorix.common.common_models.domain.player

data class PlayerStat(
    val statName: String = "",
    val statValue: String = "",
    val name: String = "",
    val event: Unit? = null,
)

package com.valvorix.common.common_models.domain.player

data class PlayerStats(
    val position: Int,
    val number: Int,
    val fieldValue: String,
    val goalkeeperAltValue: String,
    val goalkeeperValue: String,
    val fieldAltValue: String,
    val playerName: String,
)

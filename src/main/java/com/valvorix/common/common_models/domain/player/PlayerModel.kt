package com.valvorix.common.common_models.domain.player

data class PlayerModel(
    val name: String,
    val playerPosition: String,
    val nationalFlagImageUrl: String?,
    val teamName: String,
    val commandNameLink: String,
    val photo: String,
    val playerLineup: List<PlayerInfo>,
    val keyStatistics: PlayerBase,
)

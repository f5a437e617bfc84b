package com.valvorix.common.common_models.domain.player

data class PlayerSchedule(
    val id: String,
    val homeScore: String,
    val awayScore: String,
    val title: String,
    val date: String,
    val str: Unit?,
)

package com.valvorix.common.common_models.domain.player

data class InjuryModel(
    val startDate: String,
    val endDate: String,
    val title: String,
    val subtitle: String,
    val gamesTotal: Int,
    val gamesMissed: Unit?,
)

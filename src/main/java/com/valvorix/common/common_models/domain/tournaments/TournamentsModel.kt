package com.valvorix.common.common_models.domain.tournaments

data class TournamentsModel(
    val features: List<Unit>,
    val matchDays: List<Unit>,
    val group: Unit?,
)

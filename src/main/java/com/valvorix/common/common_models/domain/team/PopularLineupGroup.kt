package com.valvorix.common.common_models.domain.team

data class PopularLineupGroup(
    val name: String,
    val first: Unit?,
    val second: Unit?,
)

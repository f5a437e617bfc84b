package com.valvorix.common.common_models.domain.match

data class RoundGroup(
    val type: Unit?,
    val name: String,
    val tours: List<Unit>,
)

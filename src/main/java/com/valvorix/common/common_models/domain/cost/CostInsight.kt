package com.valvorix.common.common_models.domain.cost

data class CostInsight(
    val type: Unit?,
    val cost: Unit?,
    val salary: Unit?,
)

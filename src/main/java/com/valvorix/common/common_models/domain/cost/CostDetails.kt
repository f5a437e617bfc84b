package com.valvorix.common.common_models.domain.cost

data class CostDetails(
    val costCurrency: Unit?,
    val costAmount: Int,
)

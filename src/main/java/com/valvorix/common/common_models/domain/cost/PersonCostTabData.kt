package com.valvorix.common.common_models.domain.cost

data class PersonCostTabData(
    val costSummary: Unit?,
)

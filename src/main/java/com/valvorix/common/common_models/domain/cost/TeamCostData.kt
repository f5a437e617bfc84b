package com.valvorix.common.common_models.domain.cost

data class TeamCostData(
    val marketValue: String,
    val annualValue: String,
    val monthlyValue: String,
)

package com.valvorix.common.common_models.domain.cost

data class PlayerCost2(
    val averageAge: Unit?,
    val id: String,
    val name: String,
    val playersCount: Int,
    val position: Int,
    val salaryRange: Unit?,
    val annualValue: String,
    val marketValue: String,
    val cost: Unit?,
    val salary: Unit?,
    val imageUrl: String,
    val totalValue: Int,
    val logo: String,
)

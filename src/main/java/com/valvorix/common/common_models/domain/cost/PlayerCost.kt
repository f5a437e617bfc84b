package com.valvorix.common.common_models.domain.cost

data class PlayerCost(
    val cost: Unit?,
    val salary: Unit?,
    val name: String,
    val salaryText: String,
    val id: String,
    val imageUrl: String,
    val teamName: String,
    val date: String,
    val price: Unit?,
    val currency: Unit?,
)

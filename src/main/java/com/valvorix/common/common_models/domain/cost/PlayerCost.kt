package com.valvorix.common.common_models.domain.cost

import com.valvorix.common.common_models.domain.career.CareerRoleTitle

/**
 * A person's cost and salary at one date, with the price and currency of a transfer on it.
 */
data class PlayerCost(
    val id: String,
    val name: String,
    val role: CareerRoleTitle,
    val cost: Int,
    val salary: Int,
    val salaryText: String,
    val imageUrl: String,
    val teamName: String,
    val date: String?,
    val price: Long?,
    val currency: String?,
)

package com.valvorix.common.common_models.domain.cost

/**
 * A team's costs in a tournament: market and annual value, cost and salary, players and their
 * average age, and its place.
 */
data class PlayerCost2(
    val id: String,
    val name: String,
    val logo: String,
    val imageUrl: String,
    val position: Int,
    val playersCount: Int,
    val averageAge: AverageAge,
    val marketValue: Long,
    val annualValue: Long,
    val totalValue: Long,
    val cost: Long?,
    val salary: Long?,
    val salaryRange: SalaryRange = SalaryRange(min = 0, max = 0),
) {
    data class AverageAge(
        val years: Int,
        val months: Int,
    )

    /** The lowest and highest salary of the team's players. */
    data class SalaryRange(
        val min: Int,
        val max: Int,
    )
}

/*
 * A person's market price and annual salary as Long amounts.
 */
package com.valvorix.common.common_models.domain.cost

data class PersonCostSummary(
    val marketPrice: Long,
    val annualSalary: Long,
)

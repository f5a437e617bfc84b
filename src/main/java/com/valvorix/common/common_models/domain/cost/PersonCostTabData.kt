/*
 * The person cost tab: a summary that may be null and a list of insights that is empty by default.
 */
package com.valvorix.common.common_models.domain.cost

data class PersonCostTabData(
    val costSummary: PersonCostSummary?,
    val insights: List<PersonFinancialInsight> = emptyList(),
)

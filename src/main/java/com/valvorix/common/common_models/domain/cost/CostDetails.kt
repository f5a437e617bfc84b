/*
 * A cost as currency and amount text, either of which may be null.
 */
package com.valvorix.common.common_models.domain.cost

data class CostDetails(
    val costCurrency: String?,
    val costAmount: String?,
)

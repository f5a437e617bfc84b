/*
 * The player groups a CostInsight sums: by age, by position, or as LEGIONNAIRE.
 */
package com.valvorix.common.common_models.domain.cost

enum class FinancialInsightType {
    LEGIONNAIRE, UNDER_23, AGE_24_33, ABOVE_34, FORWARD, MIDFIELDER, DEFENDER, GOALKEEPER;
}

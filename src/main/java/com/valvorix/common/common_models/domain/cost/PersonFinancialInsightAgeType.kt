/*
 * The three age groups that an AgeInsight compares a person against.
 */
package com.valvorix.common.common_models.domain.cost

enum class PersonFinancialInsightAgeType {
    AGE_24_33, ABOVE_34, UNDER_23;
}

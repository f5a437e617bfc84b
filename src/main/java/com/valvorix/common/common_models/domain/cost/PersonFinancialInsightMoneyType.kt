/*
 * Whether a person insight is about his cost or about his salary.
 */
package com.valvorix.common.common_models.domain.cost

enum class PersonFinancialInsightMoneyType {
    COST, SALARY;
}

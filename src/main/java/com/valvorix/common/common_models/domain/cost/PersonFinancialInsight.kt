package com.valvorix.common.common_models.domain.cost

/**
 * A fact about a person's cost or salary: against players of his age, per match, goal or assist
 * at his club, or against his league.
 */
sealed class PersonFinancialInsight {

    data class AgeInsight(
        val ageType: PersonFinancialInsightAgeType,
        val moneyType: PersonFinancialInsightMoneyType,
        val value: Int,
        val rank: Int,
    ) : PersonFinancialInsight()

    data class ClubInsight(
        val type: PersonFinancialInsightClubType,
        val price: Long,
        val count: Int,
    ) : PersonFinancialInsight()

    data class MoneyInsight(
        val moneyType: PersonFinancialInsightMoneyType,
        val country: Country?,
        val value: Int,
        val rank: Int,
    ) : PersonFinancialInsight()

    data class Country(
        val name: String,
        val description: String,
    )
}

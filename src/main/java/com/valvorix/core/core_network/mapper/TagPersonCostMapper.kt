package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.cost.PersonCostSummary
import com.valvorix.common.common_models.domain.cost.PersonCostTabData
import com.valvorix.common.common_models.domain.cost.PersonFinancialInsight
import com.valvorix.common.common_models.domain.cost.PersonFinancialInsightAgeType
import com.valvorix.common.common_models.domain.cost.PersonFinancialInsightClubType
import com.valvorix.common.common_models.domain.cost.PersonFinancialInsightMoneyType
import com.valvorix.core.core_network.PersonCostQuery

/**
 * The person cost tab's mapper, taken by TagCostPersonNetworkSourceImpl.
 */
class TagPersonCostMapper {

    /**
     * A person without a cost has no summary. An insight is read by the type it names: an age
     * type with a money type compares with players of his age, a club type prices a match, goal,
     * assist or clean sheet, and a money type alone ranks him in his league. An insight of an
     * unknown type is left out.
     */
    fun mapPersonCost(person: PersonCostQuery.Person?): PersonCostTabData = PersonCostTabData(
        costSummary = person?.cost?.let {
            PersonCostSummary(
                marketPrice = it.marketPrice?.toLong() ?: 0L,
                annualSalary = it.annualSalary?.toLong() ?: 0L,
            )
        },
        insights = person?.financialInsights.orEmpty().mapNotNull(::mapInsight),
    )

    private fun mapInsight(insight: PersonCostQuery.Insight): PersonFinancialInsight? {
        val moneyType = PersonFinancialInsightMoneyType.entries.firstOrNull { it.name == insight.moneyType }
        val ageType = PersonFinancialInsightAgeType.entries.firstOrNull { it.name == insight.ageType }
        val clubType = PersonFinancialInsightClubType.entries.firstOrNull { it.name == insight.clubType }
        return when {
            ageType != null && moneyType != null -> PersonFinancialInsight.AgeInsight(
                ageType = ageType,
                moneyType = moneyType,
                value = insight.value ?: 0,
                rank = insight.rank ?: 0,
            )
            clubType != null -> PersonFinancialInsight.ClubInsight(
                type = clubType,
                price = insight.price?.toLong() ?: 0L,
                count = insight.count ?: 0,
            )
            moneyType != null -> PersonFinancialInsight.MoneyInsight(
                moneyType = moneyType,
                country = insight.country?.let {
                    PersonFinancialInsight.Country(name = it.name.orEmpty(), description = it.description.orEmpty())
                },
                value = insight.value ?: 0,
                rank = insight.rank ?: 0,
            )
            else -> null
        }
    }
}

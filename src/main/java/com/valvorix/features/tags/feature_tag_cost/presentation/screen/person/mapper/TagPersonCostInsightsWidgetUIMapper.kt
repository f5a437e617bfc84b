/*
 * Builds the financial insights widget for a person. Each domain insight becomes one card with a
 * title, a short list of text items, a result value with a label, bottom texts and an analytic
 * tag. mapInsights dispatches on the insight's subtype. Age and money insights always produce a
 * card, while club insights are dropped when their price is zero. The widget is null when the
 * input is empty or every insight was dropped. isUnlocked only sets isInfoLocked on each card, and
 * clubLogo reaches only club cards.
 */
package com.valvorix.features.tags.feature_tag_cost.presentation.screen.person.mapper

import com.valvorix.common.common_models.domain.cost.PersonFinancialInsight
import com.valvorix.common.common_models.domain.cost.PersonFinancialInsight.AgeInsight
import com.valvorix.common.common_models.domain.cost.PersonFinancialInsight.ClubInsight
import com.valvorix.common.common_models.domain.cost.PersonFinancialInsight.MoneyInsight
import com.valvorix.common.common_models.domain.cost.PersonFinancialInsightAgeType
import com.valvorix.common.common_models.domain.cost.PersonFinancialInsightClubType
import com.valvorix.common.common_models.domain.cost.PersonFinancialInsightMoneyType
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_strings.PluralIds
import com.valvorix.common.common_ui.presentation.PriceFormatter
import com.valvorix.common.common_utils.extension.formatInt
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.person.model.PersonCostInsightItem
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.person.model.PersonCostInsightModel
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.person.model.PersonCostInsightTextElementType
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.person.model.PersonCostInsightsItemModel

internal class TagPersonCostInsightsWidgetUIMapper(
    private val resourceManager: ResourceManager,
    private val priceFormatUIUtil: PriceFormatter,
) {
    /**
     * There are two null paths. An empty list returns null at once. A non-empty list whose cards
     * all map to null fails the takeIf, and the `return null` inside the constructor argument
     * leaves the function before PersonCostInsightItem is built. For example, a single ClubInsight
     * with price 0 yields no widget. Card order follows input order, and the `when` has no else,
     * so any new insight subtype must be added here.
     */
    fun mapInsights(
        financialInsights: List<PersonFinancialInsight>,
        clubLogo: String,
        isUnlocked: Boolean,
    ): PersonCostInsightItem? {
        return if (financialInsights.isNotEmpty()) {
            PersonCostInsightItem(
                id = WIDGET_ID,
                items = financialInsights.mapNotNull { insight ->
                    when (insight) {
                        is AgeInsight -> mapAgeInsight(insight, isUnlocked)
                        is ClubInsight -> mapClubInsight(insight, isUnlocked, clubLogo)
                        is MoneyInsight -> mapMoneyInsight(insight, isUnlocked)
                    }
                }.takeIf { it.isNotEmpty() } ?: return null,
            )
        } else {
            null
        }
    }

    /**
     * Ranks a cost or salary within a league.
     */
    private fun mapMoneyInsight(
        insight: MoneyInsight,
        isUnlocked: Boolean,
    ): PersonCostInsightModel {
        // Both the title and the analytic tag switch on moneyType, so a new money type needs both
        // branches. When country is null the card has no text items; otherwise it has the name
        // highlighted, followed by the description. resultValue is the raw toString of value,
        // while the rank goes through formatInt.
        return PersonCostInsightModel(
            title = resourceManager.getString(
                when (insight.moneyType) {
                    PersonFinancialInsightMoneyType.COST -> CommonStringIds.cost_league_growth
                    PersonFinancialInsightMoneyType.SALARY -> CommonStringIds.cost_league_salary
                },
            ),
            items = insight.country?.let {
                listOf(
                    PersonCostInsightsItemModel.HighlightText(
                        text = it.name,
                    ),
                    PersonCostInsightsItemModel.PlainText(
                        text = it.description,
                    ),
                )
            } ?: emptyList(),
            resultValue = insight.value.toString(),
            resultLabel = resourceManager.getString(
                CommonStringIds.ranking_place,
            ),
            isInfoLocked = !isUnlocked,
            bottomLeftText = resourceManager.getString(
                CommonStringIds.position_rank,
                insight.rank.formatInt(),
            ),
            analyticTag = when (insight.moneyType) {
                PersonFinancialInsightMoneyType.COST -> "unlock_data_facts_value_league"
                PersonFinancialInsightMoneyType.SALARY -> "unlock_data_facts_salary_league"
            },
        )
    }

    private fun mapClubInsight(
        insight: ClubInsight,
        isUnlocked: Boolean,
        clubLogo: String,
    ): PersonCostInsightModel? {
        // A zero price is treated as no data, and the card is skipped. Negative prices are not
        // filtered here.
        return if (insight.price != 0L) {
            // analyticTag is a val without an initializer. Every branch of the `when` below
            // assigns it, so Kotlin's definite-assignment check forces any new club type to set
            // both a tag and a title.
            val analyticTag: String
            val titleId: Int = when (insight.type) {
                PersonFinancialInsightClubType.MATCH -> {
                    analyticTag = "unlock_data_facts_value_per_match"
                    CommonStringIds.cost_per_match
                }

                PersonFinancialInsightClubType.GOAL -> {
                    analyticTag = "unlock_data_facts_value_per_goal"
                    CommonStringIds.cost_per_goal
                }

                PersonFinancialInsightClubType.ASSIST -> {
                    analyticTag = "unlock_data_facts_value_per_assist"
                    CommonStringIds.cost_per_assist
                }

                PersonFinancialInsightClubType.CLEAN_SHEET -> {
                    analyticTag = "unlock_data_facts_value_per_clean_sheet"
                    CommonStringIds.cost_per_clean_sheet
                }
            }
            // This builds the bottom-right career count from the count_* plurals, separate from
            // the plural_* text in mapClubDetails. Clean sheets use count_matches here but
            // plural_clean_sheet there. insight.count picks the plural form and its toString is
            // the number shown. For example, count 3 selects the plural form for 3 and displays
            // "3", without the formatInt used in the details.
            val countDescriptionString: String = resourceManager.getQuantityString(
                when (insight.type) {
                    PersonFinancialInsightClubType.MATCH, PersonFinancialInsightClubType.CLEAN_SHEET -> PluralIds.count_matches
                    PersonFinancialInsightClubType.GOAL -> PluralIds.count_goals
                    PersonFinancialInsightClubType.ASSIST -> PluralIds.count_assist
                },
                insight.count,
                insight.count.toString(),
            )
            // The amount is wrapped in cost_head for resultValue, and the unit becomes
            // resultLabel.
            val currentCostPrice = priceFormatUIUtil.formatPriceModel(
                getString = resourceManager::getString,
                count = insight.price,
            )
            PersonCostInsightModel(
                title = resourceManager.getString(
                    titleId,
                ),
                items = mapClubDetails(
                    insight = insight,
                    clubLogo = clubLogo,
                ),
                resultValue = resourceManager.getString(
                    CommonStringIds.cost_head,
                    currentCostPrice.amount,
                ),
                resultLabel = currentCostPrice.unit,
                isInfoLocked = !isUnlocked,
                bottomLeftText = resourceManager.getString(
                    CommonStringIds.participation_in_club,
                ),
                bottomRightText = countDescriptionString,
                bottomRightType = PersonCostInsightTextElementType.CAREER,
                analyticTag = analyticTag,
            )
        } else {
            null
        }
    }

    /**
     * Yields the count text followed by clubLogo as a highlighted item, or nothing at all when
     * clubLogo is empty. The count string is still resolved in that case. Here the number passes
     * through formatInt, unlike the bottom-right count.
     */
    private fun mapClubDetails(
        insight: ClubInsight,
        clubLogo: String,
    ): List<PersonCostInsightsItemModel> {
        val countString: String = resourceManager.getQuantityString(
            when (insight.type) {
                PersonFinancialInsightClubType.MATCH -> PluralIds.plural_matches
                PersonFinancialInsightClubType.GOAL -> PluralIds.plural_goals
                PersonFinancialInsightClubType.ASSIST -> PluralIds.plural_assist
                PersonFinancialInsightClubType.CLEAN_SHEET -> PluralIds.plural_clean_sheet
            },
            insight.count,
            insight.count.formatInt(),
        )

        return if (clubLogo.isNotEmpty()) {
            listOf(
                PersonCostInsightsItemModel.PlainText(
                    text = countString,
                ),
                PersonCostInsightsItemModel.HighlightText(
                    text = clubLogo,
                ),
            )
        } else {
            emptyList()
        }
    }

    /**
     * The card always holds exactly one text item, the label for one of the three age groups.
     * Title and tag switch on moneyType, and the value and rank are rendered as in
     * mapMoneyInsight.
     */
    private fun mapAgeInsight(
        insight: AgeInsight,
        isUnlocked: Boolean,
    ): PersonCostInsightModel {
        return PersonCostInsightModel(
            title = resourceManager.getString(
                when (insight.moneyType) {
                    PersonFinancialInsightMoneyType.COST -> CommonStringIds.cost_value_position
                    PersonFinancialInsightMoneyType.SALARY -> CommonStringIds.cost_salary_position
                },
            ),
            items = listOf(
                PersonCostInsightsItemModel.PlainText(
                    text = resourceManager.getString(
                        when (insight.ageType) {
                            PersonFinancialInsightAgeType.AGE_24_33 -> CommonStringIds.age_group_24_to_33
                            PersonFinancialInsightAgeType.ABOVE_34 -> CommonStringIds.age_group_above_34
                            PersonFinancialInsightAgeType.UNDER_23 -> CommonStringIds.age_group_under_23
                        },
                    ),
                ),
            ),
            resultValue = insight.value.toString(),
            resultLabel = resourceManager.getString(
                CommonStringIds.ranking_place,
            ),
            isInfoLocked = !isUnlocked,
            bottomLeftText = resourceManager.getString(
                CommonStringIds.position_rank,
                insight.rank.formatInt(),
            ),
            analyticTag = when (insight.moneyType) {
                PersonFinancialInsightMoneyType.COST -> "unlock_data_facts_value_ranking"
                PersonFinancialInsightMoneyType.SALARY -> "unlock_data_facts_salary_ranking"
            },
        )
    }

    companion object {
        private const val WIDGET_ID = "person_cost_insights_widget_id"
    }
}

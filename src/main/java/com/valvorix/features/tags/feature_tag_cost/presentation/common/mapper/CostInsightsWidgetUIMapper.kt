/*
 * Turns a list of CostInsight domain objects into one insights widget model, or into no widget
 * when the list is empty. mapInsights maps each insight in list order through mapInsight.
 * mapInsight resolves a localized title, formats cost and salary through PriceFormatter and picks
 * an analytics key, taking both lookups from the two extension functions on FinancialInsightType
 * at the bottom. The isDataActual flag is passed unchanged to every row and decides which rows are
 * marked blocked.
 */
package com.valvorix.features.tags.feature_tag_cost.presentation.common.mapper

import com.valvorix.common.common_models.domain.cost.CostInsight
import com.valvorix.common.common_models.domain.cost.FinancialInsightType
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.PriceFormatter
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.tags.feature_tag_cost.presentation.common.model.CostInsightsItemUIModel
import com.valvorix.features.tags.feature_tag_cost.presentation.common.model.CostInsightsWidgetUIModel

class CostInsightsWidgetUIMapper(
    private val resourceManager: ResourceManager,
    private val priceFormatUIUtil: PriceFormatter,
) {

    fun mapInsights(
        financialInsights: List<CostInsight>,
        isDataActual: Boolean,
    ): CostInsightsWidgetUIModel? {
        // An empty list yields null rather than a widget with no rows, so callers must treat null
        // as nothing to show.
        if (financialInsights.isEmpty()) return null
        // The widget id is a fixed string, so every widget built here carries the same id whatever
        // its contents.
        return CostInsightsWidgetUIModel(
            id = "cost_insights_widget_id",
            items = financialInsights.map { mapInsight(it, isDataActual) },
        )
    }

    /**
     * Cost and salary are formatted separately. Each number is wrapped in stringRes_joinString and
     * its unit goes in its own field. When data is not actual, every row except LEGIONNAIRE
     * gets blockedData set. When data is actual, no row does.
     */
    private fun mapInsight(insight: CostInsight, isDataActual: Boolean): CostInsightsItemUIModel {
        val title = resourceManager.getString(insight.type.toTitleRes())
        val costModel = priceFormatUIUtil.formatPriceModel(
            getString = { resourceManager.getString(it) },
            count = insight.cost
        )
        val salaryModel = priceFormatUIUtil.formatPriceModel(
            getString = { resourceManager.getString(it) },
            count = insight.salary
        )
        // The title text and the analytics key both come from insight.type alone, so two insights
        // of the same type get the same title and the same key.
        return CostInsightsItemUIModel(
            title = title,
            costValue = resourceManager.getString(
                CommonStringIds.stringRes_joinString,
                costModel.amount,
            ),
            costUnit = costModel.unit,
            salaryValue = resourceManager.getString(
                CommonStringIds.stringRes_joinString,
                salaryModel.amount,
            ),
            salaryUnit = salaryModel.unit,
            blockedData = !isDataActual && insight.type != FinancialInsightType.LEGIONNAIRE,
            analyticsKey = insight.type.getUnlockDataKey()
        )
    }

    /**
     * The when has no else branch, so each FinancialInsightType value needs its own key here, and
     * a new enum value will not compile until one is added.
     */
    private fun FinancialInsightType.getUnlockDataKey(): String {
        return when (this) {
            FinancialInsightType.LEGIONNAIRE -> "unlock_data_legionnaires"
            FinancialInsightType.UNDER_23 -> "unlock_data_age_under_23"
            FinancialInsightType.AGE_24_33 -> "unlock_data_age_24_33"
            FinancialInsightType.ABOVE_34 -> "unlock_data_age_over_34"
            FinancialInsightType.FORWARD -> "unlock_data_forwards"
            FinancialInsightType.MIDFIELDER -> "unlock_data_midfielders"
            FinancialInsightType.DEFENDER -> "unlock_data_defenders"
            FinancialInsightType.GOALKEEPER -> "unlock_data_goalkeepers"
        }
    }

    /**
     * Returns a string resource id rather than text, which mapInsight then resolves through
     * ResourceManager. Like the key lookup above, it must cover every FinancialInsightType value.
     */
    private fun FinancialInsightType.toTitleRes(): Int {
        return when (this) {
            FinancialInsightType.LEGIONNAIRE -> CommonStringIds.stringRes_mercenaryPlayers
            FinancialInsightType.UNDER_23 -> CommonStringIds.stringRes_ageUnder23
            FinancialInsightType.AGE_24_33 -> CommonStringIds.stringRes_age2433
            FinancialInsightType.ABOVE_34 -> CommonStringIds.stringRes_age34
            FinancialInsightType.FORWARD -> CommonStringIds.stringRes_forwards
            FinancialInsightType.MIDFIELDER -> CommonStringIds.stringRes_midfielders
            FinancialInsightType.DEFENDER -> CommonStringIds.stringRes_defenders
            FinancialInsightType.GOALKEEPER -> CommonStringIds.stringRes_goalkeepers
        }
    }
}

/*
 * Turns the team's financial ranking into two comparison rows, one by cost and one by salary, with
 * an 8-high spacer between them. Both rows share the tournament icon and tag id and show the place
 * in the tournament and in the top-5 group. Missing data, or a zero in any of the four places,
 * yields an empty list, and the screen mapper then shows no comparison.
 */
package com.valvorix.features.tags.feature_tag_cost.presentation.screen.team.mapper

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.cost.FinancialComparisonData
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.ui_model.SpaceItem
import com.valvorix.common.common_utils.extension.formatInt
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.team.model.TeamFinancialComparisonUiModel

internal class TeamFinancialComparisonWidgetUIMapper(private val resourceManager: ResourceManager) {
    /**
     * True when any single place is 0. For example, costPosition 3 with salaryPositionTop5 0 hides
     * both rows, not only the salary row.
     */
    private fun FinancialComparisonData.hasZeroValue(): Boolean {
        return costPosition == 0 ||
            salaryPosition == 0 ||
            costPositionTop5 == 0 ||
            salaryPositionTop5 == 0
    }

    /**
     * The rows come back together or not at all. blockedData is the inverse of premium, so for
     * non-premium users both rows are marked blocked, each with its own analytics key.
     */
    fun createComparisonItems(
        data: FinancialComparisonData?,
        hasActivePremium: Boolean,
    ): List<FeedItem> {
        if (data == null || data.hasZeroValue()) return emptyList()
        return listOf(
            TeamFinancialComparisonUiModel(
                id = "financial_comparison_in_by_cost_item_id",
                title = resourceManager.getString(CommonStringIds.financial_comparison_by_cost),
                tournamentIcon = data.tournamentIcon,
                tournamentTagId = data.tournamentTagId,
                positionInTournament = data.costPosition.toString(),
                positionInTop5Tournaments = data.costPositionTop5.toString(),
                blockedData = !hasActivePremium,
                analyticsKey = "unlock_data_top_5_champs_cost",
            ),
            SpaceItem(id = "financial_comparison_separator_space_item_id", height = 8),
            TeamFinancialComparisonUiModel(
                id = "financial_comparison_in_by_salary_item_id",
                title = resourceManager.getString(CommonStringIds.financial_comparison_by_salary),
                tournamentIcon = data.tournamentIcon,
                tournamentTagId = data.tournamentTagId,
                positionInTournament = data.salaryPosition.formatInt(),
                positionInTop5Tournaments = data.salaryPositionTop5.formatInt(),
                blockedData = !hasActivePremium,
                analyticsKey = "unlock_data_top_5_champs_salary",
            ),
        )
    }
}

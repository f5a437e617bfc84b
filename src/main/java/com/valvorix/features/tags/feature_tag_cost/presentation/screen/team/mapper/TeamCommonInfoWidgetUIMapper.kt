/*
 * Builds the team summary widget for the cost screen as a list of label, value and unit rows.
 * Three price rows come from the cost data and one table-position row comes from the team info.
 * Each block is added only when its source is non-null, so the widget holds three, one or four
 * rows, and it is null when both sources are missing.
 */
package com.valvorix.features.tags.feature_tag_cost.presentation.screen.team.mapper

import com.valvorix.common.common_models.domain.cost.CostTeamInfo
import com.valvorix.common.common_models.domain.cost.TeamCostData
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.PriceFormatter
import com.valvorix.common.common_utils.extension.formatInt
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.tags.feature_tag_cost.presentation.common.model.CostCommonInfoWidgetUIModel
import com.valvorix.features.tags.feature_tag_cost.presentation.common.model.CostInfoRowItem

internal class TeamCommonInfoWidgetUIMapper(
    private val resourceManager: ResourceManager,
    private val priceFormatUIUtil: PriceFormatter,
) {
    /**
     * Rows always come in this order: market value, annual cost, monthly cost, then table
     * position. The position argument is read only in the team-info block, so it is ignored when
     * teamInfo is null.
     */
    fun map(
        teamCost: TeamCostData?,
        teamInfo: CostTeamInfo?,
        position: Int,
    ): CostCommonInfoWidgetUIModel? {
        val rowItems = mutableListOf<CostInfoRowItem>()

        if (teamCost != null) {
            // Each formatted price is split in two: its amount fills the row's value template and
            // its unit goes into the separate unit field.
            val marketValue = priceFormatUIUtil.formatPriceModel(
                getString = { resourceManager.getString(it) },
                count = teamCost.marketValue,
            )
            val annualValue = priceFormatUIUtil.formatPriceModel(
                getString = { resourceManager.getString(it) },
                count = teamCost.annualValue,
            )
            val monthlyValue = priceFormatUIUtil.formatPriceModel(
                getString = { resourceManager.getString(it) },
                count = teamCost.monthlyValue,
            )

            // All three price rows share the cost_value_with_million template and differ only in
            // label and price.
            rowItems.add(
                CostInfoRowItem(
                    keyTitle = resourceManager.getString(CommonStringIds.market_value),
                    valueResult = resourceManager.getString(CommonStringIds.cost_value_with_million, marketValue.amount),
                    resultUnit = marketValue.unit,
                ),
            )
            rowItems.add(
                CostInfoRowItem(
                    keyTitle = resourceManager.getString(CommonStringIds.costs),
                    valueResult = resourceManager.getString(CommonStringIds.cost_value_with_million, annualValue.amount),
                    resultUnit = annualValue.unit,
                ),
            )
            rowItems.add(
                CostInfoRowItem(
                    keyTitle = resourceManager.getString(CommonStringIds.costs_per_month),
                    valueResult = resourceManager.getString(CommonStringIds.cost_value_with_million, monthlyValue.amount),
                    resultUnit = monthlyValue.unit,
                ),
            )
        }

        if (teamInfo != null) {
            // The team name and team position fill one template, and the subtitle template then
            // wraps that text to form the row's unit line.
            val playerPositionAndTeam = resourceManager.getString(
                CommonStringIds.cost_player_role_and_team,
                teamInfo.name,
                teamInfo.position,
            )
            val positionInTable = position.formatInt()

            rowItems.add(
                CostInfoRowItem(
                    keyTitle = resourceManager.getString(CommonStringIds.position_in_table),
                    valueResult = positionInTable,
                    resultUnit = resourceManager.getString(CommonStringIds.player_info_subtitle_template, playerPositionAndTeam),
                ),
            )
        }

        // An empty list gives null instead of an empty widget, and every widget that is built
        // carries the same constant id.
        return if (rowItems.isNotEmpty()) {
            CostCommonInfoWidgetUIModel(
                id = COMMON_INFO_WIDGET_MODEL_ID,
                items = rowItems,
            )
        } else {
            null
        }
    }

    private companion object {
        private const val COMMON_INFO_WIDGET_MODEL_ID = "team_common_info_widget_id"
    }
}

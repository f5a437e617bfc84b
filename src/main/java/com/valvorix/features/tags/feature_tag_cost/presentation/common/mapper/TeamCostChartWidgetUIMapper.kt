/*
 * Builds bar chart models that rank teams by total cost or by wage bill, with a fixed title,
 * widget id and unlock key for each chart. Both public methods go through createWidget, which
 * sorts every team from highest to lowest and passes them to buildChartItems. buildChartItems
 * sizes each bar against the largest value, formats its label and assembles a popup with the
 * team's place and four subtitles. Unlike the player chart, no entry is filtered out, so teams
 * with missing values still appear. Data that is not actual hides the widget price and highlights
 * every item, while labels are blanked only below Android S.
 */
package com.valvorix.features.tags.feature_tag_cost.presentation.common.mapper

import android.os.Build
import com.valvorix.common.common_models.domain.cost.PlayerCost2
import com.valvorix.common.common_resources.CommonDrawables
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.PriceFormatter
import com.valvorix.common.common_utils.extension.formatInt
import com.valvorix.common.common_utils.extension.formatLong
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.tags.feature_tag_cost.presentation.common.model.CostChartItem
import com.valvorix.features.tags.feature_tag_cost.presentation.common.model.CostChartItemDetailsUIModel
import com.valvorix.features.tags.feature_tag_cost.presentation.common.model.CostChartUIModel

class TeamCostChartWidgetUIMapper(
    private val resourceManager: ResourceManager,
    private val priceFormatUIUtil: PriceFormatter,
) {

    fun createCostWidget(
        costTeams: List<PlayerCost2>,
        isActual: Boolean,
    ): CostChartUIModel {
        return createWidget(
            data = costTeams,
            isActual = isActual,
            titleRes = CommonStringIds.stringRes_totalTeamCost,
            valueSelector = ::extractCost,
            comparator = compareByDescending<PlayerCost2> { it.cost },
            id = "team_cost_widget_item_id",
            unlockDataKey = "unlock_data_cost_chart"
        )
    }

    fun createSalaryWidget(
        costTeams: List<PlayerCost2>,
        isActual: Boolean,
    ): CostChartUIModel {
        return createWidget(
            data = costTeams,
            isActual = isActual,
            titleRes = CommonStringIds.stringRes_wageBill,
            valueSelector = ::extractSalary,
            comparator = compareByDescending<PlayerCost2> { it.salary },
            id = "team_salary_widget_item_id",
            unlockDataKey = "unlock_data_salary_chart"
        )
    }

    private fun createWidget(
        data: List<PlayerCost2>,
        isActual: Boolean,
        titleRes: Int,
        unlockDataKey: String,
        valueSelector: (PlayerCost2) -> Int,
        comparator: Comparator<PlayerCost2>,
        id: String
    ): CostChartUIModel {
        val title = resourceManager.getString(titleRes)
        val unit = resourceManager.getString(CommonStringIds.stringRes_millions)
        val footerUnit = resourceManager.getString(CommonStringIds.stringRes_team_chart_footer)
        // Nothing is filtered here. compareByDescending ranks a null cost or salary below any
        // value, so such teams come last, and extractCost or extractSalary gives them a value of
        // 0.
        val teams = data.sortedWith(comparator)
        val chartItems = buildChartItems(
            teams = teams,
            valueOf = valueSelector,
            isActual = isActual
        )

        return CostChartUIModel(
            id = id,
            title = title,
            unit = unit,
            footerUnit = footerUnit,
            data = chartItems,
            isPriceHidden = !isActual,
            unlockDataKey = unlockDataKey,
        )
    }

    /**
     * A null value becomes 0 and a non-null one is converted with toInt. The result drives both
     * the bar size and the label, while sorting uses the raw field.
     */
    private fun extractCost(team: PlayerCost2): Int = team.cost?.toInt() ?: 0
    private fun extractSalary(team: PlayerCost2): Int = team.salary?.toInt() ?: 0

    private fun buildChartItems(
        teams: List<PlayerCost2>,
        valueOf: (PlayerCost2) -> Int,
        isActual: Boolean
    ): List<CostChartItem> {
        // Returning early also keeps maxBy from throwing on an empty list.
        if (teams.isEmpty()) return emptyList()

        // Zeros from missing values get the minimal bar. For values 0, 50 and 100, progress comes
        // out as 0.01, 0.5 and 1.0.
        val maxValue = valueOf(teams.maxBy { valueOf(it) }).toFloat()

        // index + 1 in the title is the team's place in the sorted list, and teams with missing
        // values are counted too.
        return teams.mapIndexed { index, team ->
            val progress = normalizeValue(maxValue, valueOf, team)
            val priceText = formatPriceLabel(valueOf(team).toLong(), isActual)

            val title = resourceManager.getString(
                CommonStringIds.stringRes_player_teams_place,
                team.name,
                index + 1,
                resourceManager.getString(CommonStringIds.stringRes_teams)
            )
            val subtitles = buildSubtitles(team)

            CostChartItem(
                id = team.id,
                progress = progress,
                priceText = priceText,
                imageUrl = team.imageUrl,
                placeholder = CommonDrawables.drawableRes_teamPlaceholder,
                isHighlighted = !isActual,
                infoPopupContent = CostChartItemDetailsUIModel(
                    title = title,
                    subtitles = subtitles,
                    teamCrestUrl = team.logo
                )
            )
        }
    }

    // Share of the tallest value, never below a minimal visible bar
    private fun normalizeValue(
        maxValue: Float,
        valueOf: (PlayerCost2) -> Int,
        team: PlayerCost2
    ): Float {
        // A maximum of 0 (every value missing or zero) sends every bar to the 0.01 floor.
        val value = if (maxValue > 0f) valueOf(team).toFloat() / maxValue else 0f
        return maxOf(value, 0.01f)
    }

    /**
     * Always returns four lines in a fixed order: players count, wage range as min and max,
     * average age in years, then total value. No line is skipped, even when a value is zero.
     */
    private fun buildSubtitles(team: PlayerCost2): List<String> {
        val subtitles = mutableListOf<String>()

        subtitles.add(resourceManager.getString(CommonStringIds.stringRes_players_count, team.playersCount.formatInt()))
        subtitles.add(
            resourceManager.getString(
                CommonStringIds.stringRes_wage_from,
                resourceManager.getString(
                    CommonStringIds.stringRes_format_min_max,
                    team.salaryRange.min.formatInt(),
                    team.salaryRange.max.formatInt()
                )
            )
        )
        subtitles.add(resourceManager.getString(CommonStringIds.stringRes_average_age, team.averageAge.years.formatInt()))
        subtitles.add(resourceManager.getString(CommonStringIds.stringRes_cost_team_label, team.totalValue.formatLong()))

        return subtitles
    }

    /**
     * The label is blank only when data is not actual and the device runs below Android S;
     * otherwise formatMillions renders the value.
     */
    private fun formatPriceLabel(value: Long, isActual: Boolean): String {
        if (isPriceHidden(isActual)) {
            return ""
        } else {
            return formatPriceM(value)
        }
    }

    private fun isPriceHidden(isActual: Boolean) = (!isActual && Build.VERSION.SDK_INT < Build.VERSION_CODES.S)

    private fun formatPriceM(value: Long): String {
        return priceFormatUIUtil.formatMillions(value)
    }
}

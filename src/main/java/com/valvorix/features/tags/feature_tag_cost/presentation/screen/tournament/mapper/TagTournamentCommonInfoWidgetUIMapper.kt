/*
 * Turns a tournament cost record into a summary widget of label, value and unit rows. It adds up
 * to four rows: two salary rows, a team-count row and a players-count row, each only when its
 * source data is present. Texts come from the resource manager and money amounts from the price
 * formatter.
 */
package com.valvorix.features.tags.feature_tag_cost.presentation.screen.tournament.mapper

import com.valvorix.common.common_models.domain.cost.TournamentCost
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_strings.PluralIds
import com.valvorix.common.common_ui.presentation.PriceFormatter
import com.valvorix.common.common_utils.extension.formatInt
import com.valvorix.common.common_utils.extension.toLowerCaseNonGerman
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.tags.feature_tag_cost.presentation.common.model.CostCommonInfoWidgetUIModel
import com.valvorix.features.tags.feature_tag_cost.presentation.common.model.CostInfoRowItem

import java.util.Locale

class TagTournamentCommonInfoWidgetUIMapper(
    private val resourceManager: ResourceManager,
    private val priceFormatUIUtil: PriceFormatter,
) {

    /**
     * Returns null for a null input, and also when none of averagePrice, averagePlayerCost, or an
     * averageAge paired with a playersCount is present.
     */
    fun map(data: TournamentCost?): CostCommonInfoWidgetUIModel? {
        if (data == null) return null
        val list = mutableListOf<CostInfoRowItem>()
        // The count is the size of the team list, so an empty list shows zero teams rather than
        // hiding the row.
        val teamCount = data.teams.size
        data.averagePrice?.let { salary ->
            val marketPriceWithCurrencyUnit = priceFormatUIUtil.formatPriceModel(resourceManager::getString, salary.marketPrice)
            list.add(
                CostInfoRowItem(
                    keyTitle = resourceManager.getString(CommonStringIds.tag_common_info_avg_salary_month_label),
                    valueResult = "€ " + marketPriceWithCurrencyUnit.amount,
                    resultUnit = marketPriceWithCurrencyUnit.unit
                )
            )
            val annualPriceWithCurrencyUnit = priceFormatUIUtil.formatPriceModel(resourceManager::getString, salary.annualPrice)
            list.add(
                CostInfoRowItem(
                    keyTitle = resourceManager.getString(CommonStringIds.tag_common_info_avg_salary_season_label),
                    valueResult = "€ " + annualPriceWithCurrencyUnit.amount,
                    resultUnit = annualPriceWithCurrencyUnit.unit
                )
            )
        }
        data.averagePlayerCost?.let { averagePlayersCostMillion ->
            val cost = String.format(Locale.US, "%.1f", averagePlayersCostMillion.toDouble())
            // The plural form is chosen from the value truncated to an integer, while the text
            // keeps one decimal: 1.8 selects the form for 1 but displays "1.8".
            val costString = resourceManager.getQuantityString(PluralIds.time_mln_euro_plural, averagePlayersCostMillion.toInt(), cost)
            val perTeamString = resourceManager.getString(CommonStringIds.per_player_string).toLowerCaseNonGerman()
            // This row's label and value are the team count; the average cost per player goes into
            // the unit, split over two lines by the newline.
            list.add(
                CostInfoRowItem(
                    keyTitle = resourceManager.getString(CommonStringIds.tournament_comparison_tiam_count_label),
                    valueResult = teamCount.formatInt(),
                    resultUnit = "$costString\n$perTeamString"
                )
            )
        }
        // The age row is shown only when the players count is known as well
        data.averageAge?.takeIf { data.playersCount != null }?.let { averageAge ->
            val costString = resourceManager.getQuantityString(
                PluralIds.player_age_years_template, averageAge.years, resourceManager.getString(
                    CommonStringIds.valvorix_feature_cost_main_format_player_average_age,
                    averageAge.years.formatInt(),
                    averageAge.months.formatInt()
                )
            )
            // As in the cost row, the unit is the age text and the lower-cased per-team text on
            // two lines.
            val perTeamString = resourceManager.getString(CommonStringIds.per_team_string).toLowerCaseNonGerman()
            val playersCount = data.playersCount
            // The takeIf above has already required playersCount to be non-null, so the value here
            // is always the formatted count.
            list.add(
                CostInfoRowItem(
                    keyTitle = resourceManager.getString(CommonStringIds.tournament_comparison_players_count_label),
                    valueResult = playersCount?.formatInt().orEmpty(),
                    resultUnit = "$costString\n$perTeamString"
                )
            )
        }

        // An empty list means no section had data; returning null lets the caller drop the widget
        // instead of showing an empty one.
        if (list.isEmpty()) return null
        return CostCommonInfoWidgetUIModel(
            id = "tournament_common_info_widget_id",
            items = list
        )
    }
}

/*
 * Builds the feed items of a tournament cost table: a title, a header with one label per
 * statistic, one row per team, and then either a legend footer or an unlock button. Each row has
 * five stat cells in the same order and widths as the header, and each cell has both a display
 * string and a numeric raw value. sortRows reads those raw values to reorder rows by the column
 * named in the CostTableState. Without VIP only four teams are kept, their data is marked locked
 * and they get per-row blur styles. Place numbers are assigned after sorting, so they follow the
 * displayed order.
 */
package com.valvorix.features.tags.feature_tag_cost.presentation.screen.tournament.mapper

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.cost.PlayerCost2
import com.valvorix.common.common_models.domain.cost.TournamentCost
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_resources.CommonDrawables
import com.valvorix.common.common_ui.presentation.PriceFormatter
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.table.BorderDrawItemType
import com.valvorix.common.common_utils.extension.formatInt
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.tournament.model.CellStyle
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.tournament.model.CostFooterItem
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.tournament.model.CostStatItem
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.tournament.model.TableCostItemStatType
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.tournament.model.TableCostUnlockButtonUIModel
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.tournament.model.TournamentTableCostFooterUIModel
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.tournament.model.TournamentTableCostHeaderUIModel
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.tournament.model.TournamentTableCostItemUIModel
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.tournament.model.TournamentTableCostTitleUIModel
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.tournament.state.CostTableState

class TagTournamentCostTableUIMapper(
    private val resourceManager: ResourceManager,
    private val priceFormatUIUtil: PriceFormatter,
) {

    /**
     * Produces the cells in a fixed column order: market value, annual value, players count,
     * average age, position. createHeader lists its labels in the same order and widths so the
     * cells line up under their headings.
     */
    private fun createStatItems(item: PlayerCost2): List<CostStatItem> {
        val list = mutableListOf<CostStatItem>()
        // A missing price displays as "-" and keeps a null raw value, so sorting treats it as
        // missing.
        val itemValueYearly = getPriceWithCurrencyTitle(item.annualValue)
        val itemValue = getPriceWithCurrencyTitle(item.marketValue)

        // Months as hundredths of a year, used to sort by average age
        val itemAverageAge = (item.averageAge.months * 100 / 12)
        list.add(
            CostStatItem(
                value = itemValue,
                widthPercentage = 90,
                type = TableCostItemStatType.TOTAL_MARKET_VALUE,
                rawValue = item.marketValue
            ),
        )
        list.add(
            CostStatItem(
                value = itemValueYearly,
                widthPercentage = 90,
                type = TableCostItemStatType.TOTAL_ANNUAL_VALUE,
                rawValue = item.annualValue
            ),
        )
        list.add(
            CostStatItem(
                value = item.playersCount.formatInt(),
                widthPercentage = 50,
                type = TableCostItemStatType.NUMBER_OF_PLAYERS,
                rawValue = item.playersCount
            )
        )
        list.add(
            CostStatItem(
                value = resourceManager.getString(
                    CommonStringIds.valvorix_feature_cost_main_format_player_average_age,
                    item.averageAge.years.formatInt(),
                    item.averageAge.months.formatInt()
                ),
                widthPercentage = 50,
                type = TableCostItemStatType.PLAYERS_AVERAGE_AGE,
                rawValue = "${item.averageAge.years}.${itemAverageAge.toString().padStart(2, '0')}".toDoubleOrNull()
            )
        )
        list.add(
            CostStatItem(
                value = item.position.formatInt(),
                widthPercentage = 50,
                type = TableCostItemStatType.POSITION_IN_TOURNAMENT,
                rawValue = item.position
            )
        )
        return list
    }

    /**
     * Returns the raw value of the first cell of that type as a Double, or null when no cell has
     * that type or its raw value is null.
     */
    private fun findStatValue(items: List<CostStatItem>, type: TableCostItemStatType): Double? {
        return items.find { it.type == type }?.rawValue?.toDouble()
    }
    /**
     * Returns a drawable id rather than a colour. The column matching the sort state gets an up or
     * down arrow depending on isAscending; every other column, and every column when there is no
     * sort state, gets the neutral icon.
     */
    private fun getStatColor(
        state: CostTableState?,
        type: TableCostItemStatType,
    ): Int {
        return when {
            state?.type == type && state.isAscending -> CommonDrawables.ic_arrow_up_stroke
            state?.type == type && !state.isAscending -> CommonDrawables.ic_arrow_down_stroke
            else -> CommonDrawables.ic_neutral_stroke
        }
    }
    /**
     * VIP rows always get the default style. For other rows the index is the rank by tournament
     * position: the first row keeps the default, and the second to fourth get (0.8f, 2), (0.85f,
     * 5) and (0.9f, 6).
     */
    private fun getCellStyle(isVip: Boolean, index: Int): CellStyle {
        return if (isVip) {
            CellStyle()
        } else {
            when (index) {
                1 -> CellStyle(0.8f, 2)
                2 -> CellStyle(0.85f, 5)
                3 -> CellStyle(0.9f, 6)
                else -> CellStyle()
            }
        }
    }

    /**
     * Joins amount and unit with a space, or returns "-" when there is no value.
     */
    private fun getPriceWithCurrencyTitle(value: Long?): String {
        return if (value != null) {
            val priceWithCurrency = priceFormatUIUtil.formatPriceModel(resourceManager::getString, value)
            "${priceWithCurrency.amount} ${priceWithCurrency.unit}"
        } else {
            "-"
        }
    }

    private fun createRows(
        cost: TournamentCost,
        state: CostTableState?,
        isVip: Boolean,
    ): List<TournamentTableCostItemUIModel> {
        // Each row id embeds the sort state's string form, so ids differ whenever the sort
        // changes. A name containing a space gets two lines, so "Real Sociedad" may wrap while
        // "Arsenal" stays on one.
        val players = cost.teams
        // The steps run in a fixed order: limit the rows, sort by position, build the models,
        // apply sortRows, then overwrite teamPlace with the 1-based displayed index. The
        // mapIndexed index before sortRows is the rank by position, which is what picks the blur
        // style.
        return players
            .let {
                // Without VIP only the first four rows are shown
                if (isVip) {
                    it
                } else {
                    // take(4) runs on the incoming team order, before the sort by position, so the
                    // rows kept are the first four in cost.teams.
                    it.take(4)
                }
            }
            .sortedBy { it.position }
            .mapIndexed { index, item ->
                TournamentTableCostItemUIModel(
                    id = "tag_tournament_cost_table_item_id ${item.id} $state",
                    tagId = item.id,
                    teamName = item.name,
                    teamLogo = item.logo,
                    teamPlace = "",
                    items = createStatItems(item),
                    borderDrawItemType = BorderDrawItemType.MIDDLE,
                    backgroundMainType = BackgroundMainType.FLAT,
                    lockedData = !isVip,
                    lockedDataBlurIntensity = getCellStyle(isVip, index),
                    teamNameMaxLines = if(item.name.split(" ").size != 1) 2 else 1
                )
            }
            .let { sortRows(it, state) }
            .mapIndexed { index, item ->
                item.copy(teamPlace = (index + 1).formatInt())
            }
    }

    /**
     * Builds a legend of three entries, each key ending in a colon: players count, average age
     * explained by the per-team text, and place.
     */
    private fun createFooter(): FeedItem {
        val footerItems = mutableListOf<CostFooterItem>()
        val playersCount = "${resourceManager.getString(CommonStringIds.table_players_count_label)}:"
        val playersCountValue = resourceManager.getString(CommonStringIds.table_players_count_description)
        footerItems.add(
            CostFooterItem(
                value = playersCountValue,
                key = playersCount
            )
        )
        val averageAge = "${resourceManager.getString(CommonStringIds.tournament_comparison_players_age_label)}:"
        val averageAgeValue = resourceManager.getString(CommonStringIds.per_team_string)
        footerItems.add(
            CostFooterItem(
                value = averageAgeValue,
                key = averageAge
            )
        )
        val place = "${resourceManager.getString(CommonStringIds.tournament_comparison_tiam_place_label)}:"
        val placeValue = resourceManager.getString(CommonStringIds.table_place_description)
        footerItems.add(
            CostFooterItem(
                value = placeValue,
                key = place
            )
        )
        return TournamentTableCostFooterUIModel(
            id = "tag_tournament_cost_table_footer_item_id",
            items = footerItems,
        )
    }

    /**
     * The header's id includes the sort state, so a new sort produces a header item with a new id
     * and new arrow icons. Its data is marked locked when the user is not VIP.
     */
    private fun createHeader(state: CostTableState?, isVip: Boolean): FeedItem {
        val items = mutableListOf<CostStatItem>()

        // Market Value
        items.add(
            CostStatItem(
                value = resourceManager.getString(CommonStringIds.valvorix_feature_tag_cost_table_header_item_weekly),
                color = getStatColor(state, TableCostItemStatType.TOTAL_MARKET_VALUE),
                widthPercentage = 90,
                type = TableCostItemStatType.TOTAL_MARKET_VALUE
            )
        )

        // Annual Value
        items.add(
            CostStatItem(
                value = resourceManager.getString(CommonStringIds.valvorix_feature_tag_cost_table_header_item_yearly),
                color = getStatColor(state, TableCostItemStatType.TOTAL_ANNUAL_VALUE),
                widthPercentage = 90,
                type = TableCostItemStatType.TOTAL_ANNUAL_VALUE
            )
        )

        // Players Count
        items.add(
            CostStatItem(
                value = resourceManager.getString(CommonStringIds.table_players_count_label),
                color = getStatColor(state, TableCostItemStatType.NUMBER_OF_PLAYERS),
                widthPercentage = 50,
                type = TableCostItemStatType.NUMBER_OF_PLAYERS
            )
        )

        // Average Age
        items.add(
            CostStatItem(
                value = resourceManager.getString(CommonStringIds.tournament_comparison_players_age_label),
                color = getStatColor(state, TableCostItemStatType.PLAYERS_AVERAGE_AGE),
                widthPercentage = 50,
                type = TableCostItemStatType.PLAYERS_AVERAGE_AGE
            )
        )

        // Place in Tournament
        items.add(
            CostStatItem(
                value = resourceManager.getString(CommonStringIds.tournament_comparison_tiam_place_label),
                color = getStatColor(state, TableCostItemStatType.POSITION_IN_TOURNAMENT),
                widthPercentage = 50,
                type = TableCostItemStatType.POSITION_IN_TOURNAMENT
            )
        )

        return TournamentTableCostHeaderUIModel(
            id = "tag_tournament_cost_table_header_item_id $state",
            items = items,
            lockedData = !isVip
        )

    }

    /**
     * The title does not depend on the data or the sort state, so its id stays fixed.
     */
    private fun createTitle(): FeedItem {
        return TournamentTableCostTitleUIModel(
            id = "tag_tournament_cost_table_title_item_id",
            title = resourceManager.getString(CommonStringIds.valvorix_feature_tag_cost_title),
            subtitle = resourceManager.getString(CommonStringIds.large_quantity_value_title)
        )
    }

    /**
     * A null state keeps the position order from createRows. sortedWith is stable, so rows with
     * equal values also keep their position order.
     */
    private fun sortRows(
        rows: List<TournamentTableCostItemUIModel>,
        sortState: CostTableState?,
    ): List<TournamentTableCostItemUIModel> {
        if (sortState == null) return rows

        return if (sortState.isAscending) {
            // With isAscending true the comparator puts larger values first, for example 10, 7, 3.
            // A missing value becomes Double.MIN_VALUE, the smallest positive double, so that row
            // lands after every positive value but before zero.
            rows.sortedWith { a, b ->
                val aValue = findStatValue(a.items, sortState.type) ?: Double.MIN_VALUE
                val bValue = findStatValue(b.items, sortState.type) ?: Double.MIN_VALUE
                bValue.compareTo(aValue)
            }
        } else {
            // Otherwise smaller values come first. A missing value becomes Double.MAX_VALUE, so
            // those rows go to the end.
            rows.sortedWith { a, b ->
                val aValue = findStatValue(a.items, sortState.type) ?: Double.MAX_VALUE
                val bValue = findStatValue(b.items, sortState.type) ?: Double.MAX_VALUE
                aValue.compareTo(bValue)
            }
        }
    }

    /**
     * Returns an empty list when there are no teams. Otherwise it returns the title, the header,
     * the rows, and then a footer for VIP users or an unlock button for everyone else, in that
     * order.
     */
    fun map(
        data: TournamentCost,
        isVip: Boolean,
        sortState: CostTableState?,
    ): List<FeedItem> {
        if (data.teams.isEmpty()) return emptyList()
        val items = mutableListOf<FeedItem>()
        val rows = createRows(cost = data, state = sortState, isVip = isVip)
        if (rows.isEmpty()) return emptyList()
        items.add(createTitle())
        items.add(createHeader(isVip = isVip, state = sortState))
        items.addAll(rows)
        if (isVip) {
            items.add(createFooter())
        } else {
            // The unlock button gets a fixed item id and a fixed key string.
            items.add(TableCostUnlockButtonUIModel("table_cost_unlock_button_item_id", "unlock_data_salary_cost"))
        }
        return items
    }
}

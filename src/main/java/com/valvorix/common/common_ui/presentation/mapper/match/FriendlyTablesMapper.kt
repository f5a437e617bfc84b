/*
 * Turns a nullable group of friendly tables into one flat list of UI items, laying out each table
 * in turn and joining the results in table order. For each table, buildFriendlyTableItems emits
 * these items in order: an optional top space, a title, header indicators from TableBlockMapper,
 * one position block per row, and a full-table button. The table's index is built into every item
 * id so that ids from different tables do not collide.
 */
package com.valvorix.common.common_ui.presentation.mapper.match

import com.valvorix.common.common_models.domain.match_new.FriendlyTable
import com.valvorix.common.common_models.domain.match_new.FriendlyTables
import com.valvorix.common.common_ui.presentation.mapper.table.TableBlockMapper
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.SpaceItem
import com.valvorix.common.common_ui.presentation.ui_model.table.BorderDrawItemType
import com.valvorix.common.common_ui.presentation.ui_model.table.FullTableFriendlyStandingButtonUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableBlockTitleItemUIModel

class FriendlyTablesMapper(
    private val tableItemsUIMapper: TableBlockMapper,
) {
    /**
     * A null argument gives an empty list. Tables with no rows add nothing, and the rest keep
     * their original index in their ids, so the indices in the ids can skip numbers.
     */
    fun mapFriendlyTables(friendlyTables: FriendlyTables?, lastBlockOnPage: Boolean): List<Any> {
        return friendlyTables?.let { ft ->
            ft.tables.mapIndexed { tIndex: Int, table: FriendlyTable -> buildFriendlyTableItems(table, tIndex, lastBlockOnPage) }.flatten()
        }.orEmpty()
    }

    private fun buildFriendlyTableItems(
        table: FriendlyTable,
        index: Int,
        lastBlockOnPage: Boolean,
    ): List<Any> {
        // This early return also protects rows.first() in the title, which would throw on an empty
        // list.
        if (table.rows.isEmpty()) {
            return emptyList()
        }
        val groupList = mutableListOf<Any>()
        // The 16-high top space is added only when this block is not the last one on the page.
        if (!lastBlockOnPage) {
            groupList.add(SpaceItem(id = "table_friendly_top_space_item_id $index", height = 16))
        }
        // The title takes its season from the first row only, for example "League" with season
        // 2023/24 gives "\"League\" 2023/24".
        val blockTitleItem = TableBlockTitleItemUIModel(
            id = "table_friendly_block_title_item_id $index",
            title = "\"${table.tableName}\" ${table.rows.first().seasonName}",
        )
        groupList.add(blockTitleItem)
        val headerIndicatorsItem = tableItemsUIMapper.createHeaderIndicators(
            "table_friendly_header_indicators_item_id $index",
        )
        groupList.add(headerIndicatorsItem)
        // Only the last row gets a BOTTOM border and the others get MIDDLE, so a table with a
        // single row gets just BOTTOM.
        val positionBlocks = table.rows.mapIndexed { i, team ->
            tableItemsUIMapper.createPositionBlock(
                model = team,
                backgroundMainType = BackgroundMainType.FLAT,
                borderDrawItemType = if (i == table.rows.lastIndex) {
                    BorderDrawItemType.BOTTOM
                } else {
                    BorderDrawItemType.MIDDLE
                },
                highlighted = team.selected,
                tournamentId = team.tournamentId,
                seasonName = team.seasonName,
                itemId = "table_position_${index}_${team.teamStatId}_${team.position}_item_id",
            )
        }
        groupList.addAll(positionBlocks)
        // The button's tournamentId comes from the table's tableId, not from any row's
        // tournamentId.
        val fullTableButtonItem = FullTableFriendlyStandingButtonUIModel(
            id = "table_friendly_full_table_button_item_id $index",
            tournamentId = table.tableId,
        )
        groupList.add(fullTableButtonItem)
        return groupList
    }
}

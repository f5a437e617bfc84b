/*
 * Turns a league table model into the ordered list of row models that a table widget renders: a
 * widget header, a column header, one item per team row, a legend footer and, in the short mode, a
 * closing button. buildItems calls the private create helpers in that order. The isFullTable flag
 * changes three things: whether rank gaps get dividers, which background the footer gets, and
 * whether the button is appended. The result is typed List<Any>, so consumers tell the items apart
 * by their class.
 */
package com.valvorix.common.common_ui.presentation.mapper.table

import com.valvorix.common.common_models.domain.table.TableModel
import com.valvorix.common.common_models.domain.table.TableRow
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.table.BorderDrawItemType
import com.valvorix.common.common_ui.presentation.ui_model.table.TableBottomButtonUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableDividerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFooterLegendUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFooterUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableHeaderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableWidgetHeaderUIModel
import com.valvorix.common.common_utils.extension.formatInt
import com.valvorix.common.common_utils.resource_manager.ResourceManager

class TableItemsMapper(private val resourceManager: ResourceManager) {
    private fun createBottomButtonItem(): TableBottomButtonUIModel {
        return TableBottomButtonUIModel(
            "fifa_table_bottom_button_item_id",
            BackgroundMainType.BOTTOM_ROUNDED,
        )
    }

    private fun createDividerItem(): TableDividerUIModel {
        return TableDividerUIModel(
            "fifa_table_divider_item_id",
            BorderDrawItemType.MIDDLE,
        )
    }

    /**
     * In full mode the footer is the last item, so it takes the rounded bottom background. In
     * short mode it stays flat because the button, which carries the rounded bottom, follows it.
     */
    private fun createFooterItem(isFullTable: Boolean): TableFooterUIModel {
        return TableFooterUIModel(
            "fifa_table_footer_item_id",
            listOf(
                TableFooterLegendUIModel(
                    resourceManager.getString(CommonStringIds.uefa_cl),
                    resourceManager.getString(CommonStringIds.uefa_el),
                ),
            ),
            backgroundMainType = if (isFullTable) BackgroundMainType.BOTTOM_ROUNDED else BackgroundMainType.FLAT,
        )
    }

    private fun createHeaderItem(): TableHeaderUIModel {
        return TableHeaderUIModel(
            id = "fifa_table_header_item_id",
            listOf(resourceManager.getString(CommonStringIds.club)),
        )
    }

    /**
     * The id embeds row.team.id, so row ids differ as long as team ids do. The highlighted flag
     * marks a row whose teamId equals either of the two given ids.
     */
    private fun createDataItem(row: TableRow, firstTeamId: String?, secondTeamId: String?): TableItemUIModel {
        return TableItemUIModel(
            "fifa_table_item_id ${row.team.id}",
            row.rank.formatInt(),
            row.team.teamId,
            row.team.name.orEmpty(),
            row.score.formatInt(),
            teamLogoUrl = row.team.logoUrl.orEmpty(),
            highlighted = row.team.teamId == firstTeamId || row.team.teamId == secondTeamId,
            borderDrawItemType = BorderDrawItemType.MIDDLE,
        )
    }

    private fun createWidgetHeaderItem(): TableWidgetHeaderUIModel {
        return TableWidgetHeaderUIModel(
            id = "fifa_table_widget_header_item_id",
            title = resourceManager.getString(CommonStringIds.table),
        )
    }

    fun buildItems(
        table: TableModel?,
        firstTeamId: String?,
        secondTeamId: String?,
        isFullTable: Boolean,
    ): List<Any> {
        // A null table, null rows or an empty row list all give an empty list, so no headers or
        // footer appear for a table without data.
        return if (table == null || table.rows.isNullOrEmpty()) {
            emptyList()
        } else {
            buildList {
                add(createWidgetHeaderItem())
                add(createHeaderItem())
                // Holds the previous row's rank. It is null before the first row, so the first row
                // never gets a divider. For example, short mode with ranks 1, 2, 3, 18 puts no
                // divider before 2 or 3, since each is one above the last, but 18 > 3 + 1, so a
                // divider goes before 18.
                var rank: Int? = null
                table.rows?.forEach { row ->
                    when {
                        isFullTable -> {
                            add(createDataItem(row, firstTeamId, secondTeamId))
                        }
                        // A gap in ranks gets a divider before the row
                        rank?.let { row.rank > it + 1 } == true -> {
                            add(createDividerItem())
                            add(createDataItem(row, firstTeamId, secondTeamId))
                        }
                        else -> add(createDataItem(row, firstTeamId, secondTeamId))
                    }
                    // Updated after every row, in full mode too, where it is never read. A rank
                    // equal to or below the previous one adds no divider.
                    rank = row.rank
                }
                add(createFooterItem(isFullTable))
                if (!isFullTable) add(createBottomButtonItem())
            }
        }
    }
}

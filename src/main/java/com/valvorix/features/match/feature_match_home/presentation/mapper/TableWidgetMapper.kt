/*
 * Builds the standings-table rows shown on the match home screen. createTableItems picks a builder
 * by the table's stage type. Group tables use the first group that holds a selected team, and
 * regular tables use the team list of the first regular entry. Both builders emit the same
 * sequence through TableBlockMapper: a top spacer 16 high, a title, header indicators, one
 * position row per team, and a closing spacing or divider. Each builder returns an empty list when
 * fewer than two teams remain.
 */
package com.valvorix.features.match.feature_match_home.presentation.mapper

import com.valvorix.common.common_models.domain.match_new.MatchTableModel
import com.valvorix.common.common_models.domain.table.TableGroup
import com.valvorix.common.common_models.domain.table.TableModel
import com.valvorix.common.common_models.domain.table.TableStageType
import com.valvorix.common.common_ui.presentation.mapper.table.TableBlockMapper
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.SpaceItem
import com.valvorix.common.common_ui.presentation.ui_model.table.BorderDrawItemType
import com.valvorix.features.match.feature_match_home.presentation.ui_models.TableBottomDivider
import com.valvorix.features.match.feature_match_home.presentation.ui_models.TableBottomSpacing

internal class TableWidgetMapper(
    private val tableItemsUIMapper: TableBlockMapper
) {

    /**
     * Chooses the first group, in table order, that has any team whose teamStatId is in teamIds.
     * If no group matches or the table is null, buildGroupItems receives null and returns an empty
     * list.
     */
    private fun getGroupTableItems(
        table: TableModel?,
        teamIds: List<String>,
        partnerName: String,
        couponText: String,
        hasPartnerLink: Boolean,
        showAllItems: Boolean,
        tournamentId: String,
        seasonName: String,
    ): List<Any> {
        // The first group that contains one of the selected teams
        val selectedGroup = table?.groups?.firstOrNull { group ->
            group.teams.firstOrNull { team ->
                teamIds.contains(team.teamStatId)
            } != null
        }
        return buildGroupItems(
            selectedTeamIds = teamIds,
            showAllItems = showAllItems,
            group = selectedGroup,
            partnerName = partnerName,
            couponText = couponText,
            hasPartnerLink = hasPartnerLink,
            tournamentId = tournamentId,
            seasonName = seasonName,
        )
    }

    private fun buildGroupItems(
        selectedTeamIds: List<String>,
        showAllItems: Boolean,
        group: TableGroup?,
        partnerName: String,
        couponText: String,
        hasPartnerLink: Boolean,
        tournamentId: String,
        seasonName: String,
    ): List<Any> {
        if (group == null) return emptyList()
        // Larger tables are cut down to the selected teams
        val teams = if (group.teams.size > 4) {
            // Groups of more than four teams keep only the selected teams, in group order; six
            // teams with two selected give two rows. Groups of four or fewer keep every team,
            // selected or not.
            group.teams.filter {
                selectedTeamIds.contains(it.teamStatId)
            }
        } else {
            group.teams
        }
        // A lone row is not shown, so a six-team group where only one selected team appears ends
        // here with an empty list.
        if (teams.size < 2) return listOf()
        // Item order is fixed: spacer, title, header indicators, team rows, then the bottom item.
        val result = mutableListOf<Any>().apply {
            add(
                SpaceItem(
                    id = "table_top_space_item_id",
                    height = 16
                )
            )
            add(
                tableItemsUIMapper.createBlockTitle()
            )
            add(
                tableItemsUIMapper.createHeaderIndicators()
            )
            // Only the last row gets a bottom border, so three teams give MIDDLE, MIDDLE, BOTTOM.
            val items = teams.mapIndexed { index, team ->
                tableItemsUIMapper.createPositionBlock(
                    model = team,
                    backgroundMainType = BackgroundMainType.FLAT,
                    borderDrawItemType = if (index == teams.lastIndex) {
                        BorderDrawItemType.BOTTOM
                    } else {
                        BorderDrawItemType.MIDDLE
                    },
                    tournamentId = tournamentId,
                    seasonName = seasonName,
                )
            }
            addAll(items)
            // With a partner link the table ends in spacing; otherwise it ends in a divider.
            if (hasPartnerLink) add(TableBottomSpacing) else add(TableBottomDivider)
        }
        return result
    }

    /**
     * Builds the same item sequence as buildGroupItems, but from the allMatches list of the first
     * entry in table.regulars.
     */
    private fun buildRegularItems(
        table: TableModel?,
        teamIds: List<String>,
        partnerName: String,
        couponText: String,
        hasPartnerLink: Boolean,
        showAllItems: Boolean,
        tournamentId: String,
        seasonName: String,
    ): List<Any> {
        if (table?.regulars == null) {
            return listOf()
        }
        // Larger tables are cut down to the selected teams
        val regulars = table.regulars?.firstOrNull()?.allMatches?.let {
            it.takeIf { it.size > 4 }
                ?.filter { teamIds.contains(it.teamStatId) } ?: it
        } ?: emptyList()
        // As with groups, fewer than two rows shows nothing.
        if (regulars.size < 2) {
            return listOf()
        }
        val result = mutableListOf<Any>().apply {
            add(
                SpaceItem(
                    id = "table_top_space_item_id",
                    height = 16
                )
            )
            add(
                tableItemsUIMapper.createBlockTitle()
            )
            add(
                tableItemsUIMapper.createHeaderIndicators()
            )
            val items = regulars.mapIndexed { index, team ->
                tableItemsUIMapper.createPositionBlock(
                    model = team,
                    backgroundMainType = BackgroundMainType.FLAT,
                    borderDrawItemType = if (index == regulars.lastIndex) {
                        BorderDrawItemType.BOTTOM
                    } else {
                        BorderDrawItemType.MIDDLE
                    },
                    tournamentId = tournamentId,
                    seasonName = seasonName,
                )
            }
            addAll(items)
            // Same closing rule as for groups: spacing with a partner link, a divider without one.
            if (hasPartnerLink) add(TableBottomSpacing) else add(TableBottomDivider)
        }
        return result
    }

    /**
     * tournamentId and seasonName are passed through to every position row the builders create.
     */
    fun createTableItems(
        showAllItems: Boolean,
        matchTableModel: MatchTableModel?,
        hasPartnerLink: Boolean,
        tournamentId: String,
        seasonName: String,
    ): List<Any> {
        // With no model or no table, there are no rows.
        if (matchTableModel == null || matchTableModel.table == null) return emptyList()

        // Only the GROUP and REGULAR stages produce rows; any other stage type gives an empty
        // list.
        return when (matchTableModel.table?.stageType) {
            TableStageType.GROUP -> getGroupTableItems(
                table = matchTableModel.table,
                teamIds = matchTableModel.selectedTeamIds,
                partnerName = matchTableModel.partnerName,
                couponText = matchTableModel.couponText,
                hasPartnerLink = hasPartnerLink,
                showAllItems = showAllItems,
                tournamentId = tournamentId,
                seasonName = seasonName,
            )

            TableStageType.REGULAR -> {
                buildRegularItems(
                    table = matchTableModel.table,
                    teamIds = matchTableModel.selectedTeamIds,
                    partnerName = matchTableModel.partnerName,
                    couponText = matchTableModel.couponText,
                    hasPartnerLink = hasPartnerLink,
                    showAllItems = showAllItems,
                    tournamentId = tournamentId,
                    seasonName = seasonName,
                )
            }

            else -> emptyList()
        }
    }
}

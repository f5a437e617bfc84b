/*
 * Builds a match's standings block: a title, filter bubbles, a column header, one position row per
 * team, optional legends and an indicators footer. buildTableItems picks the group or regular
 * builder from stageType, and any other stage type gives no items. The match's teamsIds choose
 * which group is shown and which rows are highlighted. Live rows, live legends and live rank
 * changes are used only when LIVE is selected and live data actually exists.
 */
package com.valvorix.features.match.feature_match_table.presentation.mapper

import com.valvorix.common.common_models.domain.match_new.MatchTableData
import com.valvorix.common.common_models.domain.table.TableGroup
import com.valvorix.common.common_models.domain.table.TableModel
import com.valvorix.common.common_models.domain.table.TableRankChange
import com.valvorix.common.common_models.domain.table.TableStageType
import com.valvorix.common.common_models.domain.table.TournamentLegend
import com.valvorix.common.common_ui.presentation.mapper.table.TableBlockMapper
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.table.BorderDrawItemType
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFilterBubbleUIModel

class TableItemsMapper(private val tableItemsUIMapper: TableBlockMapper) {

    @Suppress("ReturnCount")
    fun buildTableItems(
        matchTable: MatchTableData?,
        selectedFilterType: TableFilterBubbleUIModel.Type,
    ): List<Any> {
        // A null matchTable or a null tableModel yields an empty list, so the caller's section
        // simply disappears.
        val stage = matchTable?.tableModel ?: return emptyList()
        return when (stage.stageType) {
            TableStageType.GROUP -> buildGroupStageItems(
                stage = stage,
                teamStatIds = matchTable.teamsIds,
                tournamentId = matchTable.tournamentId,
                seasonName = matchTable.seasonName,
                selectedFilterType = selectedFilterType
            )

            TableStageType.REGULAR -> buildRegularStageItems(
                stage = stage,
                teamStatIds = matchTable.teamsIds,
                tournamentId = matchTable.tournamentId,
                seasonName = matchTable.seasonName,
                type = selectedFilterType
            )

            else -> emptyList()
        }
    }

    private fun buildGroupStageItems(
        stage: TableModel?,
        teamStatIds: List<String>,
        tournamentId: String,
        seasonName: String,
        selectedFilterType: TableFilterBubbleUIModel.Type,
    ): List<Any> {
        val groups = stage?.groups
        val liveGroups = stage?.groupsLive
        // hasLiveMatches is true only when some live group contains one of the match's teams; it
        // also decides whether the filter bubbles offer the live option.
        val hasLiveMatches = liveGroups?.any { group ->
            group.teams.any {
                teamStatIds.contains(it.teamStatId)
            }
        } ?: false
        // Both conditions are required. Selecting LIVE without live data keeps non-live legends,
        // rank changes and row mode.
        val isLiveTableFilter: Boolean =
            selectedFilterType == TableFilterBubbleUIModel.Type.LIVE && hasLiveMatches
        val groupTeamsGroups: TableGroup? = groups?.find { group ->
            group.teams.any {
                teamStatIds.contains(it.teamStatId)
            }
        }

        val liveTeamsGroup: TableGroup? = liveGroups?.find { group ->
            group.teams.any {
                teamStatIds.contains(it.teamStatId)
            }
        }

        // With LIVE selected, the live group is preferred. Example: LIVE is selected but no live
        // group holds the match's teams, so hasLiveMatches is false, isLiveTableFilter is false,
        // and the rows come from the regular group.
        val selectedGroup: TableGroup? =
            if (selectedFilterType == TableFilterBubbleUIModel.Type.LIVE) liveTeamsGroup ?: groupTeamsGroups else groupTeamsGroups

        val tournamentLegends: Set<TournamentLegend>? =
            if (isLiveTableFilter) stage?.tournamentsLegendsLive else stage?.tournamentsLegends

        val rankChanges: Set<TableRankChange>? =
            if (isLiveTableFilter) stage?.rankChangesLive else stage?.rankChanges

        // If no group contains any of the match's teams, the whole block is omitted, including its
        // title and bubbles.
        return selectedGroup?.let {
            buildList {
                add(tableItemsUIMapper.createBlockTitle())
                add(
                    tableItemsUIMapper.createFilterBubbles(
                        showLive = hasLiveMatches,
                        selectedType = selectedFilterType
                    )
                )
                add(
                    tableItemsUIMapper.createHeaderIndicators(
                        isLive = isLiveTableFilter
                    )
                )
                // Rows whose teamStatId is in the match's ids are highlighted, for example the two
                // teams of the match. All rows use FLAT/MIDDLE styling so they sit inside one
                // card.
                addAll(
                    selectedGroup.teams.map { team ->
                        tableItemsUIMapper.createPositionBlock(
                            model = team,
                            backgroundMainType = BackgroundMainType.FLAT,
                            borderDrawItemType = BorderDrawItemType.MIDDLE,
                            highlighted = teamStatIds.contains(team.teamStatId),
                            tournamentId = tournamentId,
                            seasonName = seasonName,
                            isLiveMode = isLiveTableFilter
                        )
                    }
                )
                // createLegends may return null, for instance when there is nothing to show; in
                // that case no legend item is added.
                tableItemsUIMapper.createLegends(
                    legends = tournamentLegends,
                    rankChanges = rankChanges,
                    backgroundMainType = BackgroundMainType.FLAT,
                    borderDrawItemType = BorderDrawItemType.MIDDLE
                )?.let { item -> add(item) }
                // The footer uses BOTTOM_ROUNDED/BOTTOM, closing the card that the FLAT/MIDDLE
                // rows leave open.
                add(
                    tableItemsUIMapper.createIndicatorsDescription(
                        backgroundMainType = BackgroundMainType.BOTTOM_ROUNDED,
                        borderDrawItemType = BorderDrawItemType.BOTTOM
                    )
                )
            }
        } ?: emptyList()
    }

    private fun buildRegularStageItems(
        stage: TableModel?,
        teamStatIds: List<String>,
        tournamentId: String,
        seasonName: String,
        type: TableFilterBubbleUIModel.Type,
    ): List<Any> {
        // A null regulars list ends here with no items. An empty list still yields the title,
        // bubbles, header, legends and footer, but with no rows.
        val regulars = stage?.regulars ?: return emptyList()
        // Only the first regular table is read, both for live rows and for all rows.
        val liveTeams = regulars.firstOrNull()?.allMatchesWithLive.orEmpty()
        val hasLiveMatches = liveTeams.isNotEmpty()
        // liveTable and the row choice below test the same condition, because liveTeams is
        // non-empty exactly when hasLiveMatches is true. Rows and legend mode therefore always
        // switch together.
        val liveTable = type == TableFilterBubbleUIModel.Type.LIVE && hasLiveMatches
        val teams = regulars.firstOrNull()?.allMatches.orEmpty().let {
            if (type == TableFilterBubbleUIModel.Type.LIVE && liveTeams.isNotEmpty()) {
                liveTeams
            } else {
                it
            }
        }
        return buildList {
            add(tableItemsUIMapper.createBlockTitle())
            add(tableItemsUIMapper.createFilterBubbles(hasLiveMatches, type))
            add(
                tableItemsUIMapper.createHeaderIndicators(
                    isLive = liveTable
                )
            )
            addAll(
                teams.map { team ->
                    tableItemsUIMapper.createPositionBlock(
                        model = team,
                        backgroundMainType = BackgroundMainType.FLAT,
                        borderDrawItemType = BorderDrawItemType.MIDDLE,
                        highlighted = teamStatIds.contains(team.teamStatId),
                        tournamentId = tournamentId,
                        seasonName = seasonName,
                        isLiveMode = liveTable
                    )
                }
            )
            // stage is non-null at this point because the early return above ran on
            // stage?.regulars, so its live or regular legends and rank changes can be read
            // directly.
            tableItemsUIMapper.createLegends(
                legends = if (liveTable) stage.tournamentsLegendsLive else stage.tournamentsLegends,
                rankChanges = if (liveTable) stage.rankChangesLive else stage.rankChanges,
                backgroundMainType = BackgroundMainType.FLAT,
                borderDrawItemType = BorderDrawItemType.MIDDLE
            )?.let { item -> add(item) }
            add(
                tableItemsUIMapper.createIndicatorsDescription(
                    backgroundMainType = BackgroundMainType.BOTTOM_ROUNDED,
                    borderDrawItemType = BorderDrawItemType.BOTTOM
                )
            )
        }
    }
}

/*
 * Builds the bottom sheet state that lists teams ranked by one chosen team attribute, reusing the
 * player rank item model for each row. mapTeamStats reads only the first group, maps each non-null
 * entry through createTeamStatItem, and assembles the list in screen order. That order is an All /
 * Per game selector first (not for clean sheets), then the rows or a single RankStatEmptyItem.
 * Team data is placed into player slots: the name goes into playerName, the subtitle into
 * position, and the team id into both id and teamId.
 */
package com.valvorix.common.common_ui.presentation.mapper.rank_stats

import com.valvorix.common.common_models.domain.statistics.TeamStat
import com.valvorix.common.common_models.domain.statistics.TeamStatAttribute
import com.valvorix.common.common_models.domain.statistics.TeamStatEntry
import com.valvorix.common.common_models.domain.statistics.TeamStatGroup
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.PlayerRankStatItem
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatEmptyItem
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatSelectorType
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatSortSheet
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatsTeamsBottomSheetDialogState
import com.valvorix.common.common_ui.presentation.ui_model.squad.SortSelectorGroup
import com.valvorix.common.common_ui.presentation.ui_model.squad.SortSelectorOption
import com.valvorix.common.common_ui.presentation.ui_model.table.BorderDrawItemType
import com.valvorix.common.common_utils.extension.formatNumericString
import com.valvorix.common.common_utils.resource_manager.ResourceManager

class TeamRankStatsMapper(
    private val resourceManager: ResourceManager,
    private val rankStatsAttributeMapper: StatAttributeLabelMapper,
) {
    fun mapTeamStats(
        data: TeamStat,
        selectedAttribute: TeamStatAttribute,
        selectedType: RankStatSelectorType,
    ): RankStatsTeamsBottomSheetDialogState {
        // Typed as Any because it holds the selector, the team rows and the empty placeholder
        // together, in display order.
        val listOfData = mutableListOf<Any>()
        val selectorLabel = getSelectorLabel(selectedType)
        // Later groups are ignored; with no groups, stats is null and the empty item is shown.
        val statGroup: TeamStatGroup? = data.groups.firstOrNull()
        val stats: List<TeamStatEntry>? = statGroup?.entries

        val mappedStats: List<PlayerRankStatItem>? =
            stats?.mapIndexedNotNull { index, stat ->
                val lastIndex = data.groups.firstOrNull()?.entries?.lastIndex
                createTeamStatItem(
                    data = stat,
                    index = index,
                    lastIndex = lastIndex,
                )
            }
        if (!isExcludedAttribute(selectedAttribute)) {
            listOfData.add(
                element = createSortSelector(
                    selectorTitle = selectorLabel,
                ),
            )
        }

        // A missing group and a group whose entries are all null both give the single empty item.
        if (!mappedStats.isNullOrEmpty()) {
            listOfData.addAll(mappedStats)
        } else {
            listOfData.add(
                element = RankStatEmptyItem(),
            )
        }
        // The title comes from the selected attribute, not from the entries' own attribute.
        val sectionTitle = rankStatsAttributeMapper.getTeamStatLabel(selectedAttribute)
        return RankStatsTeamsBottomSheetDialogState(
            isLoading = false,
            dataList = listOfData,
            sectionAttribute = selectedAttribute,
            sectionTitle = sectionTitle,
            selectorTitleList = selectorLabel,
        )
    }

    /**
     * Clean sheets is the only team attribute shown without the sort selector.
     */
    private fun isExcludedAttribute(attribute: TeamStatAttribute): Boolean {
        return attribute == TeamStatAttribute.TOTAL_CLEAN_SHEET
    }

    /**
     * The options have a fixed id and the two types All and Per game, with titles read from
     * resources on each call.
     */
    private fun createSortSelector(selectorTitle: String): RankStatSortSheet {
        return RankStatSortSheet(
            sortSelectorGroup = SortSelectorGroup(
                id = "squad_bottom_sheet_sort_selector_item_id",
                title = selectorTitle,
                options = listOf(
                    SortSelectorOption(
                        title = resourceManager.getString(
                            resId = CommonStringIds.all,
                        ),
                        type = RankStatSelectorType.ALL,
                    ),
                    SortSelectorOption(
                        title = resourceManager.getString(
                            resId = CommonStringIds.per_game,
                        ),
                        type = RankStatSelectorType.PER_GAME,
                    ),
                ),
            ),
        )
    }

    /**
     * The label of the selected type serves as both the selector title and selectorTitleList.
     */
    private fun getSelectorLabel(selectorType: RankStatSelectorType): String {
        return when (selectorType) {
            RankStatSelectorType.ALL -> {
                resourceManager.getString(CommonStringIds.all)
            }

            RankStatSelectorType.PER_GAME -> {
                resourceManager.getString(CommonStringIds.per_game)
            }
        }
    }

    /**
     * A null entry returns null and is dropped; team rows have no team logo or team-name slot, and
     * they are drawn with the team tag category.
     */
    private fun createTeamStatItem(
        data: TeamStatEntry?,
        index: Int,
        lastIndex: Int?,
    ): PlayerRankStatItem? {
        val mappedData = data?.let { stat ->
            PlayerRankStatItem(
                id = stat.id,
                playerName = stat.name.orEmpty(),
                teamId = stat.id,
                categoryToDraw = TagCategory.FOOTBALL_TEAM,
                photoUrl = stat.logoUrl,
                teamNameOrLogoUrl = null,
                showTeamLogo = false,
                position = stat.subtitle,
                value = if (stat.attribute == TeamStatAttribute.TOTAL_PASS_PCT) {
                    // Only team pass percentage gets the percent format; a null value is formatted
                    // as an empty string.
                    resourceManager.getString(
                        resId = CommonStringIds.percent_value,
                        stat.value.orEmpty().formatNumericString(),
                    )
                } else {
                    stat.value.orEmpty().formatNumericString()
                },
                rank = stat.rank,
                addBackground = index < 3,
                borderDrawItemType = when {
                    // With five entries: indexes 0 to 2 are SINGLE cards with a background, 3 is
                    // TOP and 4 is BOTTOM; with exactly four entries, index 3 is SINGLE.
                    index < 3 -> BorderDrawItemType.SINGLE
                    index == 3 && lastIndex != null && index == lastIndex -> BorderDrawItemType.SINGLE
                    index == 3 -> BorderDrawItemType.TOP
                    lastIndex != null && index == lastIndex -> BorderDrawItemType.BOTTOM
                    else -> BorderDrawItemType.MIDDLE
                },
            )
        }
        return mappedData
    }
}

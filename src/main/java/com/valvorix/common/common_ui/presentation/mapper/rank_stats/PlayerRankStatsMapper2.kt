/*
 * Turns a tournament's player statistics for one chosen attribute into the flat row list of a
 * ranking section. mapPlayerStats reads only the first stat group and maps each non-null entry
 * through createPlayerStatItem. It then assembles the list in screen order: an All / Per game sort
 * selector first, unless isExcludedAttribute rejects the attribute, then the mapped rows or a
 * single RankStatEmptyItem. The selector label and the section title come from the selected type
 * and attribute passed in, and the returned section has isLoading set to false.
 */
package com.valvorix.common.common_ui.presentation.mapper.rank_stats

import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_models.domain.statistics.PlayerStatEntry2
import com.valvorix.common.common_models.domain.statistics.PlayerStatGroup
import com.valvorix.common.common_models.domain.statistics.TournamentStats
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.PlayerRankStatItem
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.PlayerRankStatsSection
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatEmptyItem
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatSelectorType
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatSortSheet
import com.valvorix.common.common_ui.presentation.ui_model.squad.SortSelectorGroup
import com.valvorix.common.common_ui.presentation.ui_model.squad.SortSelectorOption
import com.valvorix.common.common_ui.presentation.ui_model.table.BorderDrawItemType
import com.valvorix.common.common_utils.extension.formatNumericString
import com.valvorix.common.common_utils.resource_manager.ResourceManager

class PlayerRankStatsMapper2(
    private val resourceManager: ResourceManager,
    private val rankStatsAttributeMapper: StatAttributeLabelMapper,
) {
    fun mapPlayerStats(
        data: TournamentStats,
        selectedAttribute: PlayerStatAttribute,
        selectedType: RankStatSelectorType,
        isSquadScreen: Boolean,
    ): PlayerRankStatsSection {
        // Typed as Any because it mixes the sort selector, the stat rows and the empty
        // placeholder; the order of the adds below is the order they are shown in.
        val listOfData = mutableListOf<Any>()
        val selectorLabel = getSelectorLabel(selectedType)
        // Groups after the first are ignored; an empty groups list leaves stats null, which ends
        // in the empty placeholder.
        val statGroup: PlayerStatGroup? = data.groups.firstOrNull()
        val stats: List<PlayerStatEntry2>? = statGroup?.stats

        val mappedStats: List<PlayerRankStatItem>? =
            stats?.mapIndexedNotNull { index, stat ->
                val lastIndex = data.groups.firstOrNull()?.stats?.lastIndex
                createPlayerStatItem(
                    data = stat,
                    index = index,
                    lastIndex = lastIndex,
                    isSquadScreen = isSquadScreen,
                )
            }
        // Attributes in the excluded list get no All / Per game toggle at the top.
        if (!isExcludedAttribute(selectedAttribute)) {
            listOfData.add(
                element = createSortSelector(
                    selectorTitle = selectorLabel,
                ),
            )
        }

        // Both a missing group and a group whose entries are all null produce the single empty
        // item.
        if (!mappedStats.isNullOrEmpty()) {
            listOfData.addAll(mappedStats)
        } else {
            listOfData.add(
                element = RankStatEmptyItem(),
            )
        }
        val sectionTitle = rankStatsAttributeMapper.getPlayerStatLabel(selectedAttribute)
        return PlayerRankStatsSection(
            isLoading = false,
            dataList = listOfData,
            sectionAttribute = selectedAttribute,
            sectionTitle = sectionTitle,
            selectorTitleList = selectorLabel,
        )
    }

    /**
     * These five player attributes are the ones for which no sort selector is added.
     */
    private fun isExcludedAttribute(attribute: PlayerStatAttribute): Boolean {
        return attribute == PlayerStatAttribute.ACCURATE_PASSES_PCT ||
            attribute == PlayerStatAttribute.TOTAL_CLEAN_SHEET ||
            attribute == PlayerStatAttribute.TOTAL_SUB_ON ||
            attribute == PlayerStatAttribute.TOTAL_MINS_PLAYED ||
            attribute == PlayerStatAttribute.MINUTES_PLAYED_PER_GOAL
    }

    /**
     * The sheet has a fixed id and two options, All and Per game, whose titles are read from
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
     * Gives the label of the currently selected type, which is used both as the selector's title
     * and as the section's selectorTitleList.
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
     * Returns null for a null entry, so the caller's mapIndexedNotNull drops it; the first three
     * indexes get a background.
     */
    private fun createPlayerStatItem(
        data: PlayerStatEntry2?,
        index: Int,
        lastIndex: Int?,
        isSquadScreen: Boolean,
    ): PlayerRankStatItem? {
        // The id is the player's, which a tap opens.
        val mappedData = data?.let { stat ->
            PlayerRankStatItem(
                id = stat.id,
                playerName = stat.name,
                teamId = stat.teamId,
                categoryToDraw = TagCategory.FOOTBALL_PERSON,
                photoUrl = stat.logoUrl,
                teamNameOrLogoUrl = stat.teamName,
                showTeamLogo = isSquadScreen,
                position = stat.position,
                value = if (stat.attribute == PlayerStatAttribute.ACCURATE_PASSES_PCT) {
                    // Only accurate-pass percentage is wrapped in the percent format; a null
                    // statValue is formatted as an empty string.
                    resourceManager.getString(
                        resId = CommonStringIds.percent_value,
                        stat.statValue.orEmpty().formatNumericString(),
                    )
                } else {
                    stat.statValue.orEmpty().formatNumericString()
                },
                rank = stat.rank,
                addBackground = index < 3,
                borderDrawItemType = when {
                    // Worked through for six entries, where lastIndex is 5: indexes 0 to 2 are
                    // SINGLE, 3 is TOP, 4 is MIDDLE and 5 is BOTTOM. With exactly four entries,
                    // index 3 is both first and last of its block and so is SINGLE.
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

/*
 * Builds the compact leader blocks of a ranked-stats section from player and team stat groups.
 * mapPlayerStatGroups maps each group's entries with createPlayerStatRow and keeps a group only
 * when at least two rows come out. mapTeamStatGroups maps team groups with createTeamStatRow, but
 * it returns null for the whole list as soon as one group yields no rows. mapStatsSection wraps
 * the player blocks with a localized title and action text. Within each result the bottom-rounded
 * background goes to a single block, and the rest are flat; goals and assists (for teams, goals
 * and passes) get highlighted values.
 */
package com.valvorix.common.common_ui.presentation.mapper.rank_stats

import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_models.domain.statistics.PlayerStatEntry2
import com.valvorix.common.common_models.domain.statistics.PlayerStatGroup
import com.valvorix.common.common_models.domain.statistics.TeamStatAttribute
import com.valvorix.common.common_models.domain.statistics.TeamStatEntry
import com.valvorix.common.common_models.domain.statistics.TeamStatGroup
import com.valvorix.common.common_models.domain.statistics.TournamentStats
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.PlayerRankStatGroup
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.PlayerRankStatRow
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatsSection
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatsTeamUIModel
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.TeamRankStatItem
import com.valvorix.common.common_ui.presentation.ui_model.table.BorderDrawItemType
import com.valvorix.common.common_utils.extension.formatNumericString
import com.valvorix.common.common_utils.resource_manager.ResourceManager

class RankStatsGroupMapper(
    private val resourceManager: ResourceManager,
    private val rankStatsAttributeMapper: StatAttributeLabelMapper,
) {

    fun mapPlayerStatGroups(
        data: List<PlayerStatGroup>,
        isFirstScreen: Boolean = true,
        disableBottomSheetDialog: Boolean = false,
        isPlayerEntity: Boolean = false,
    ): List<PlayerRankStatGroup>? {
        val groups = mutableListOf<PlayerRankStatGroup>()
        // This uses the same test as the keep rule below, since every non-null entry yields a row,
        // so bottom rounding lands on the last group actually shown. With non-null counts 3, 2 and
        // 1 it is 1; if no group qualifies it is -1 and matches nothing.
        val lastShownIndex = data.indexOfLast { group -> group.stats.count { it != null } >= 2 }
        data.forEachIndexed { index, statGroup ->
            val statRows = mutableListOf<PlayerRankStatRow>()
            // rowIndex and lastIndex count null entries, so border types follow the raw positions,
            // not the positions of the rows that are kept.
            statGroup.stats.forEachIndexed { rowIndex, playerStatEntry ->
                createPlayerStatRow(
                    data = playerStatEntry,
                    index = rowIndex,
                    lastIndex = statGroup.stats.lastIndex,
                    showPlace = isFirstScreen,
                    isPlayerEntity = isPlayerEntity,
                )?.let { statRow ->
                    statRows.add(statRow)
                }
            }
            // A group with fewer than two rows is dropped entirely instead of being shown as a
            // one-row block.
            val mappedData = if (statRows.size >= 2) {
                PlayerRankStatGroup(
                    sectionTitle = rankStatsAttributeMapper.getPlayerStatLabel(statGroup.attribute).orEmpty(),
                    sectionAttribute = statGroup.attribute,
                    statRows = statRows,
                    isFirstScreen = isFirstScreen,
                    disableBottomSheetDialog = disableBottomSheetDialog,
                    background = if (index == lastShownIndex) {
                        BackgroundMainType.BOTTOM_ROUNDED
                    } else {
                        BackgroundMainType.FLAT
                    },
                    highlightValue = statGroup.attribute == PlayerStatAttribute.TOTAL_GOALS ||
                        statGroup.attribute == PlayerStatAttribute.TOTAL_ASSISTS,
                )
            } else {
                null
            }

            if (mappedData != null) {
                groups.add(mappedData)
            }
        }

        // Returning null rather than an empty list lets mapStatsSection bail out with an elvis.
        if (groups.isEmpty()) {
            return null
        } else {
            return groups
        }
    }

    fun mapTeamStatGroups(
        data: List<TeamStatGroup>,
        isFirstScreen: Boolean = true,
    ): List<RankStatsTeamUIModel>? {
        // mapIndex is the position in data, so BOTTOM_ROUNDED goes to the last input group; no
        // group is skipped here.
        val groups = data.mapIndexed { mapIndex, dataModel ->
            val teamRankStatRows = mutableListOf<TeamRankStatItem>()
            dataModel.entries.forEachIndexed { index, statEntry ->
                val lastIndex = dataModel.entries.lastIndex
                createTeamStatRow(
                    data = statEntry,
                    index = index,
                    lastIndex = lastIndex,
                    showPlace = isFirstScreen,
                )?.let { teamRankStatRow ->
                    teamRankStatRows.add(teamRankStatRow)
                }
            }
            // mapIndexed is inline, so this is a non-local return from mapTeamStatGroups itself,
            // and any groups already mapped are discarded.
            if (teamRankStatRows.isEmpty()) return null // если хоть один сегмент пустой -> не отображаем вообще
            RankStatsTeamUIModel(
                sectionTitle = rankStatsAttributeMapper.getTeamStatLabel(dataModel.attribute).orEmpty(),
                sectionAttribute = dataModel.attribute,
                rows = teamRankStatRows,
                isFirstScreen = isFirstScreen,
                background = if (mapIndex == data.lastIndex) {
                    BackgroundMainType.BOTTOM_ROUNDED
                } else {
                    BackgroundMainType.FLAT
                },
                highlightValue = dataModel.attribute == TeamStatAttribute.TOTAL_GOALS ||
                    dataModel.attribute == TeamStatAttribute.TOTAL_PASS,
            )
        }
        // An empty input list also yields null.
        return groups.ifEmpty { null }
    }

    /**
     * Returns null when stats or its groups are null, or when no group has at least two rows.
     */
    fun mapStatsSection(stats: TournamentStats?, isPlayerEntity: Boolean): RankStatsSection? {
        stats ?: return null
        stats.groups ?: return null

        // isFirstScreen false turns off showPlace, so the last row of each block gets a BOTTOM
        // border.
        val groups = mapPlayerStatGroups(
            data = stats.groups,
            isFirstScreen = false,
            disableBottomSheetDialog = false,
            isPlayerEntity = isPlayerEntity,
        ) ?: return null

        return RankStatsSection(
            title = resourceManager.getString(CommonStringIds.ranked_stats_title),
            actionText = resourceManager.getString(CommonStringIds.all_leaders),
            groups = groups,
        )
    }

    /**
     * When showPlace is false, three rows come out as TOP, MIDDLE, BOTTOM. When it is true they
     * come out as TOP, MIDDLE, MIDDLE, and a lone row is TOP.
     */
    private fun createPlayerStatRow(
        data: PlayerStatEntry2?,
        index: Int,
        lastIndex: Int,
        showPlace: Boolean,
        isPlayerEntity: Boolean,
    ): PlayerRankStatRow? {
        // Outside a player's own entity screen, the first row shows the team name in place of the
        // logo URL.
        val isFirst = index == 0
        val mappedData = data?.let { stat ->
            PlayerRankStatRow(
                id = stat.id,
                playerName = stat.name,
                logoUrlOrTeamName = if (isFirst && !isPlayerEntity) stat.teamName else stat.logoUrl,
                locationAmplua = stat.position,
                teamName = stat.teamName,
                value = if (stat.attribute == PlayerStatAttribute.ACCURATE_PASSES_PCT) {
                    // Only accurate-pass percentage is shown with the percent format; a null value
                    // becomes an empty string before formatting.
                    resourceManager.getString(
                        resId = CommonStringIds.percent_value,
                        stat.statValue.orEmpty().formatNumericString(),
                    )
                } else {
                    stat.statValue.orEmpty().formatNumericString()
                },
                borderDrawItemType = when {
                    // при отображении 1 элемента - отображение двух округлённых краёв
                    index == 0 && lastIndex == 0 && !showPlace -> BorderDrawItemType.SINGLE
                    index == lastIndex && !showPlace -> BorderDrawItemType.BOTTOM
                    index == 0 -> BorderDrawItemType.TOP
                    else -> BorderDrawItemType.MIDDLE
                },
            )
        }
        return mappedData
    }

    private companion object

    /**
     * Applies the same border rules as createPlayerStatRow; a null name becomes an empty string,
     * and team pass percentage is wrapped in the percent format.
     */
    private fun createTeamStatRow(
        data: TeamStatEntry?,
        index: Int,
        lastIndex: Int,
        showPlace: Boolean,
    ): TeamRankStatItem? {
        val mappedData = data?.let { stat ->
            TeamRankStatItem(
                id = stat.id,
                teamName = stat.name.orEmpty(),
                leagueName = stat.subtitle,
                logoUrl = stat.logoUrl,
                value = if (stat.attribute == TeamStatAttribute.TOTAL_PASS_PCT) {
                    resourceManager.getString(
                        resId = CommonStringIds.percent_value,
                        stat.value.orEmpty().formatNumericString(),
                    )
                } else {
                    stat.value.orEmpty().formatNumericString()
                },
                borderDrawItemType = when {
                    // при отображении 1 элемента - отображение двух округлённых краёв
                    index == 0 && lastIndex == 0 && !showPlace -> BorderDrawItemType.SINGLE
                    index == lastIndex && !showPlace -> BorderDrawItemType.BOTTOM
                    index == 0 -> BorderDrawItemType.TOP
                    else -> BorderDrawItemType.MIDDLE
                },
            )
        }
        return mappedData
    }

}

/*
 * Builds ranking blocks of player statistics for a team screen or a tournament screen. Both public
 * item builders hand their stat groups to mapStatRows. It sorts the groups into the fixed
 * statAttributes order, turns up to three entries per group into cells through toRankStatCell, and
 * titles each row with resolveAttributeTitle. The team and tournament paths differ only in the
 * reversePlaces and showPosition flags they pass and in how the item id and title are formed. A
 * null from mapStatRows makes the whole item null.
 */
package com.valvorix.common.common_ui.presentation.mapper.rank_stats

import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_models.domain.statistics.PlayerStatEntry2
import com.valvorix.common.common_models.domain.statistics.PlayerStatGroup
import com.valvorix.common.common_models.domain.statistics.TeamPlayerStats
import com.valvorix.common.common_models.domain.statistics.TournamentStats
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.PlayerStatUIModel
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatsItem
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatsRow
import com.valvorix.common.common_utils.extension.formatNumericString
import com.valvorix.common.common_utils.resource_manager.ResourceManager

class PlayerRankStatsMapper(
    private val resourceManager: ResourceManager,
) {
    /**
     * Sets the display order of the rows. A group whose attribute is not listed gets index -1 from
     * indexOf, so it sorts ahead of TOTAL_GOALS.
     */
    private val statAttributes: List<PlayerStatAttribute> = listOf(
        PlayerStatAttribute.TOTAL_GOALS,
        PlayerStatAttribute.TOTAL_ASSISTS,
        PlayerStatAttribute.TOTAL_CLEAN_SHEET,
        PlayerStatAttribute.TOTAL_DUELS_WON,
        PlayerStatAttribute.TOTAL_ATT_ASSIST,
    )

    /**
     * Covers the same five attributes as statAttributes. Any other attribute, or null, yields
     * null, which mapStatRows turns into an empty row title.
     */
    private fun resolveAttributeTitle(attribute: PlayerStatAttribute?): String? = when (attribute) {
        PlayerStatAttribute.TOTAL_GOALS -> resourceManager.getString(CommonStringIds.goal_capped)
        PlayerStatAttribute.TOTAL_ASSISTS -> resourceManager.getString(CommonStringIds.assists_capped)
        PlayerStatAttribute.TOTAL_CLEAN_SHEET -> resourceManager.getString(CommonStringIds.clean_sheets)
        PlayerStatAttribute.TOTAL_ATT_ASSIST -> resourceManager.getString(CommonStringIds.auto_played_assists_capped)
        PlayerStatAttribute.TOTAL_DUELS_WON -> resourceManager.getString(CommonStringIds.duels_won_capped)
        else -> null
    }

    /**
     * Returns null for a null entry. With reversePlaces true, every cell's image slot gets
     * logoUrl; with it false, only the first cell gets logoUrl and later cells get position there.
     * A null statValue is formatted as an empty string, and the fifth slot is emptied when
     * showPosition is false.
     */
    private fun toRankStatCell(
        stat: PlayerStatEntry2?,
        reversePlaces: Boolean,
        isFirst: Boolean,
        showPosition: Boolean,
    ): PlayerStatUIModel? = stat?.let {
        PlayerStatUIModel(
            it.id,
            it.name,
            if (!isFirst && !reversePlaces) it.position else it.logoUrl,
            it.teamName,
            if (showPosition) it.position else "",
            it.statValue.orEmpty().formatNumericString(),
        )
    }

    fun toTeamRankStatsItem(data: TeamPlayerStats): RankStatsItem? {
        // Team rows put logoUrl in every cell and leave the position slot empty. The title fills
        // the stats_in_team template with the team name wrapped in double quotes.
        val items = mapStatRows(data.groups, true, false) ?: return null
        return RankStatsItem(
            id = "player_ranking_stats_in_team" + data.tagId + "_" + data.teamName + "_" + data.teamType.name + "_item_id",
            title = String.format(
                resourceManager.getString(CommonStringIds.stats_in_team),
                "\"" + data.teamName + '"',
            ),
            items = items,
        )
    }

    fun mapStatRows(
        data: List<PlayerStatGroup>,
        reversePlaces: Boolean,
        showPosition: Boolean = true,
    ): List<RankStatsRow>? {
        // sortedBy is stable, so groups with an equal attribute index keep their incoming order.
        // Entries past the third are still mapped but never used.
        val rows = orderByStatAttributes(statAttributes, data).map { group ->
            val cells = group.stats.mapIndexed { index, entry ->
                toRankStatCell(
                    entry,
                    reversePlaces,
                    index == 0,
                    showPosition,
                )
            }
            // The return inside this inlined map leaves mapStatRows itself. One group with no
            // first cell, because its stats are empty or its first entry is null, makes the whole
            // result null, not just that row. Example: GOALS with 4 entries and ASSISTS with 0
            // give null; with ASSISTS at 2 entries they give two rows, GOALS first and ASSISTS
            // with thirdValue null.
            RankStatsRow(
                attribute = resolveAttributeTitle(group.attribute) ?: "",
                firstValue = cells.getOrNull(0) ?: return null,
                secondValue = cells.getOrNull(1),
                thirdValue = cells.getOrNull(2),
            )
        }
        // An empty group list also yields null.
        return rows.takeIf { it.isNotEmpty() }
    }

    // Orders the groups by the position of their attribute in [attributes].
    private fun orderByStatAttributes(
        attributes: List<PlayerStatAttribute>,
        groups: List<PlayerStatGroup>,
    ): List<PlayerStatGroup> = groups.sortedBy { attributes.indexOf(it.attribute) }

    fun toTournamentRankStatsItem(data: TournamentStats, title: String? = null): RankStatsItem? {
        // Tournament rows show logoUrl only in the first cell and fill the position slot. A
        // non-null title replaces the default of the stats_in_tournament text, a space and the
        // tournament name.
        val items = mapStatRows(data.groups, false, true) ?: return null
        return RankStatsItem(
            id = "player_ranking_stats_in_tournament_" + data.tournamentName + "_item_id",
            title = title ?: (resourceManager.getString(CommonStringIds.stats_in_tournament) + ' ' + data.tournamentName),
            items = items,
        )
    }
}

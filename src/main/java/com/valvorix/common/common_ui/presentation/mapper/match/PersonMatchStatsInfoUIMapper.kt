package com.valvorix.common.common_ui.presentation.mapper.match

import com.valvorix.common.common_models.domain.ViewRenderItems
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.player.PlayerStatGroup
import com.valvorix.common.common_models.domain.statistics.MatchStatistics
import com.valvorix.common.common_ui.presentation.mapper.matches.MatchTeaserMapper
import com.valvorix.common.common_ui.presentation.ui_model.SpaceItem
import com.valvorix.common.common_ui.presentation.ui_model.match.PersonMatchStatsBottomSheetHeaderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.PersonMatchStatsFooterModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager

/**
 * A player's stats in one match, as the rows of the match stats sheet: the match, then his stat
 * groups, or the empty footer when he has none.
 */
class PersonMatchStatsInfoUIMapper(
    private val teaserMapper: MatchTeaserMapper,
    private val matchPlayerStatsListUIMapper: MatchPlayerStatListUIMapper,
    private val resourceManager: ResourceManager,
) {
    /**
     * The match row: the two teams as title, the competition and the match date as subtitle.
     * Null when the stats have no match header.
     */
    fun mapBottomSheetHeader(info: MatchStatistics?): PersonMatchStatsBottomSheetHeaderUIModel? {
        val match = info?.matchStatistic ?: return null
        return PersonMatchStatsBottomSheetHeaderUIModel(
            id = "person_match_stats_match_${match.id}_item_id",
            matchId = match.id.toLongOrNull() ?: 0L,
            title = listOfNotNull(match.homeTeam?.name, match.awayTeam?.name).joinToString(" - "),
            subtitle = listOfNotNull(
                match.competition,
                teaserMapper.formatMatchDate(match.timeStamp, showDateOnly = true, matchState = MatchState.MATCH_ENDED),
            ).joinToString(", "),
        )
    }

    /** No stats give no rows, so the sheet stays closed. */
    fun map(info: MatchStatistics?): ViewRenderItems {
        info ?: return ViewRenderItems()
        val statItems = info.matchPlayersStatistics.flatMap { group ->
            val statGroup = PlayerStatGroup(group.title, group.stats.map { PlayerStatGroup.Item(it.name, it.event) })
            val rows = matchPlayerStatsListUIMapper.mapStatItems(statGroup)
            if (rows.isEmpty()) {
                emptyList()
            } else {
                listOf(
                    SpaceItem(id = "person_match_stat_group_${group.title}_item_id", height = 8),
                    matchPlayerStatsListUIMapper.mapStatGroupHeader(statGroup),
                ) + rows
            }
        }
        return ViewRenderItems(
            buildList {
                mapBottomSheetHeader(info)?.let(::add)
                if (statItems.isNotEmpty()) {
                    add(SpaceItem(id = "person_match_stat_top_space_item_id", height = 16))
                    addAll(statItems)
                } else {
                    add(SpaceItem(id = "person_match_stat_group_top_space_item_id", height = 8))
                    add(PersonMatchStatsFooterModel(id = "person_match_stat_list_empty_item_id"))
                }
            },
        )
    }
}

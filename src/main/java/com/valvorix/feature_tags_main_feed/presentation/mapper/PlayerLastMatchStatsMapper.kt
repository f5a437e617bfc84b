/*
 * Turns a MatchStatistics into one PlayerLastMatchStatsUiModel. Its items are, in order, a header,
 * an optional match info row, then either the first stat group's spacing, header and rows or a
 * spacer and empty-stats footer, and finally a show-more row. Only the first entry of
 * matchPlayersStatistics is converted into a PlayerStatGroup. The two injected UI mappers build
 * the group header, the stat rows and the match info row. The show-more row's matchId falls back
 * to 0 when the statistic or its id is missing or not numeric.
 */
package com.valvorix.feature_tags_main_feed.presentation.mapper

import com.valvorix.common.common_models.domain.player.PlayerStatGroup
import com.valvorix.common.common_models.domain.statistics.MatchStatistics
import com.valvorix.common.common_ui.presentation.mapper.match.MatchPlayerStatListUIMapper
import com.valvorix.common.common_ui.presentation.mapper.match.PersonMatchStatsInfoUIMapper
import com.valvorix.common.common_ui.presentation.ui_model.SpaceItem
import com.valvorix.common.common_ui.presentation.ui_model.match.PersonMatchStatsFooterModel
import com.valvorix.common.common_ui.presentation.ui_model.player_last_match_stats.PlayerLastMatchStatsClickableModel
import com.valvorix.common.common_ui.presentation.ui_model.player_last_match_stats.PlayerLastMatchStatsHeaderModel
import com.valvorix.common.common_ui.presentation.ui_model.player_last_match_stats.PlayerLastMatchStatsUiModel

class PlayerLastMatchStatsMapper(
    private val personMatchStatsInfoUIMapper: PersonMatchStatsInfoUIMapper,
    private val matchPlayerStatsListUIMapper: MatchPlayerStatListUIMapper
) {
    /**
     * Only the first stat group is used. With no groups the result is null and no block is built.
     */
    fun buildLastMatchStats(playerLastMatchStatsInfoRawData: MatchStatistics): PlayerLastMatchStatsUiModel? {
        // Each stat keeps only its name and event, and the group keeps its title; the early return
        // happens before either UI mapper is called.
        val lastMatchResults = playerLastMatchStatsInfoRawData.matchPlayersStatistics.firstOrNull()
            ?.let { group -> PlayerStatGroup(group.title, group.stats.map { PlayerStatGroup.Item(it.name, it.event) }) }
            ?: return null

        // If mapStatItems returns no rows, statItems stays empty and the footer branch below is
        // taken even though a group existed.
        val statGroups = matchPlayerStatsListUIMapper.mapStatItems(lastMatchResults)

        // Group spacing, header and stat rows of the last match, only when it has stats
        val statItems = buildList {
            if (statGroups.isNotEmpty()) {
                // The spacer id embeds the group title, so it differs between groups with
                // different titles.
                add(
                    SpaceItem(
                        id = "player_main_feed_match_stat_group_${lastMatchResults.title}_item_id",
                        height = 8
                    )
                )
                add(
                    matchPlayerStatsListUIMapper.mapStatGroupHeader(
                        lastMatchResults
                    )
                )
                addAll(statGroups)
            }
        }

        val resultList = buildList {
            // The header is always the first item, whatever the stats contain.
            add(PlayerLastMatchStatsHeaderModel(id = "player_main_feed_match_stat_header_item_id"))
            val statMatchInfo = personMatchStatsInfoUIMapper.mapBottomSheetHeader(
                playerLastMatchStatsInfoRawData
            )
            // The match info row is left out when mapBottomSheetHeader returns null.
            if (statMatchInfo != null) {
                add(statMatchInfo)
            }

            // For example, with rows the list is header, info, spacer of height 16, spacer of
            // height 8, group header, rows, show-more; without rows it is header, info, spacer of
            // height 8, footer, show-more.
            if (statItems.isNotEmpty()) {
                add(
                    SpaceItem(
                        id = "player_main_feed_match_stat_group_first_top_space_item_id",
                        height = 16
                    )
                )
                addAll(statItems)
            } else {
                add(
                    SpaceItem(
                        id = "player_main_feed_match_stat_group_top_space_item_id",
                        height = 8
                    )
                )
                add(PersonMatchStatsFooterModel("player_main_feed_match_stat_list_empty_item_id"))
            }

            // The show-more title falls back to "" when the match schedule is null.
            add(
                PlayerLastMatchStatsClickableModel(
                    id = "player_main_feed_match_stat_show_more_item_id",
                    showMoreMatchesTitle = playerLastMatchStatsInfoRawData.matchSchedule.orEmpty(),
                    matchId = playerLastMatchStatsInfoRawData.matchStatistic?.id?.toLongOrNull() ?: 0L
                )
            )
        }

        // The wrapper id is fixed, so every call yields a model with the same id.
        return PlayerLastMatchStatsUiModel(
            id = "player_main_feed_last_match_stats_info_item_id",
            items = resultList
        )
    }
}

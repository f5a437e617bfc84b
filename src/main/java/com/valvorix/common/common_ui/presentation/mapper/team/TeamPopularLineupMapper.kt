/*
 * Converts a team's popular lineup into feed items, either the lineup card alone or the card with
 * a header, legend and button. Both public methods turn each entry into a UI entry through
 * toLineupItem and skip entries whose main player has no top or left coordinate. They return an
 * empty list when the lineup is null or no entry survives. Player names fall back from short name
 * to full name to a localized unknown-name string.
 */
package com.valvorix.common.common_ui.presentation.mapper.team

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.team.LineupEntry
import com.valvorix.common.common_models.domain.team.LineupPlayer
import com.valvorix.common.common_models.domain.team.TeamPopularLineup
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.ui_model.team.LineupEntryUiModel
import com.valvorix.common.common_ui.presentation.ui_model.team.LineupPlayerUiModel
import com.valvorix.common.common_ui.presentation.ui_model.team.PopularLineupButtonItem
import com.valvorix.common.common_ui.presentation.ui_model.team.PopularLineupHeaderItem
import com.valvorix.common.common_ui.presentation.ui_model.team.PopularLineupItem
import com.valvorix.common.common_ui.presentation.ui_model.team.PopularLineupLegendItem
import com.valvorix.common.common_utils.extension.formatNumericString
import com.valvorix.common.common_utils.resource_manager.ResourceManager

class TeamPopularLineupMapper(
    private val resourceManager: ResourceManager,
) {

    /**
     * The item id combines teamId and the lineup id, so different teams or lineups produce
     * distinct ids.
     */
    fun createLineupList(lineup: TeamPopularLineup?, teamId: String = ""): List<FeedItem> {
        lineup ?: return emptyList()
        val lineupItems = lineup.entries.mapNotNull(::toLineupItem)
        // If every entry lacked coordinates, no card is shown at all rather than an empty card.
        if (lineupItems.isEmpty()) return emptyList()
        return listOf(
            PopularLineupItem(
                id = "team_popular_lineup_${teamId}_${lineup.id}_item_id",
                percent = lineup.percent,
                lineup = lineupItems,
            ),
        )
    }

    fun createLineupListWithHeader(lineup: TeamPopularLineup?, teamId: String = ""): List<FeedItem> {
        lineup ?: return emptyList()
        val lineupItems = lineup.entries.mapNotNull(::toLineupItem)
        if (lineupItems.isEmpty()) return emptyList()
        // Items come in the order header, lineup, legend, button. The legend and button ids do not
        // include teamId or the lineup id, so they are the same for every team.
        return listOf(
            PopularLineupHeaderItem(
                id = "team_popular_lineup_${teamId}_${lineup.id}_header_item_id",
                title = resourceManager.getString(CommonStringIds.team_result_most_frequent_lineup),
            ),
            PopularLineupItem(
                id = "team_popular_lineup_${teamId}_${lineup.id}_item_id",
                percent = lineup.percent,
                lineup = lineupItems,
            ),
            PopularLineupLegendItem(id = "squad_line_up_popular_lineup_legend_item_id"),
            PopularLineupButtonItem(id = "squad_line_up_popular_lineup_button_item_id"),
        )
    }

    /**
     * The entry's coordinates come only from the main player's position, and the second player's
     * position is never read. A missing top or left drops the whole entry, even when the second
     * player is present.
     */
    private fun toLineupItem(entry: LineupEntry): LineupEntryUiModel? {
        val star = entry.player.toUiModel()
        val goalkeeper = entry.secondPlayer?.toUiModel()
        val goalkeeperTop = entry.player.position.top ?: return null
        val goalkeeperLeft = entry.player.position.left ?: return null
        return LineupEntryUiModel(
            goalkeeperTop = goalkeeperTop.toDouble(),
            goalkeeperLeft = goalkeeperLeft.toDouble(),
            star = star,
            goalkeeper = goalkeeper,
        )
    }

    /**
     * A null number becomes an empty string before formatting.
     */
    private fun LineupPlayer.toUiModel() = LineupPlayerUiModel(
        id = id,
        image = image,
        name = resolveName(this),
        number = number.orEmpty().formatNumericString(),
    )

    /**
     * ifEmpty only catches empty strings, so a name made only of spaces is used as it is.
     */
    private fun resolveName(player: LineupPlayer): String {
        return player.shortName.value.ifEmpty {
            player.fullName.value.ifEmpty {
                resourceManager.getString(CommonStringIds.unknown_name)
            }
        }
    }
}

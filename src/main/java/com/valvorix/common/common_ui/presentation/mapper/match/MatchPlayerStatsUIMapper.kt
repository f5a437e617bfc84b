/*
 * Builds the render items for one player's match statistics from a match squad. The player is
 * first located by id in the squads, and its header always comes first. Each of the player's stat
 * groups is converted to PlayerStatGroup and passed to MatchPlayerStatListUIMapper, which supplies
 * a group header and rows. Sections are gathered in a separate list, so that once every group is
 * processed the code can either place them after a 16-high spacer or show an 8-high spacer and an
 * empty footer instead.
 */
package com.valvorix.common.common_ui.presentation.mapper.match

import com.valvorix.common.common_models.domain.ViewRenderItems
import com.valvorix.common.common_models.domain.match_new.MatchSquad
import com.valvorix.common.common_models.domain.match_new.SquadPlayer
import com.valvorix.common.common_models.domain.match_new.TeamInfo
import com.valvorix.common.common_models.domain.player.PlayerStatGroup
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.DateFormatter
import com.valvorix.common.common_ui.presentation.mapper.LineUpNameFormatter
import com.valvorix.common.common_ui.presentation.mapper.match.squad.MatchSquadCommonUIMapper
import com.valvorix.common.common_ui.presentation.ui_model.SpaceItem
import com.valvorix.common.common_ui.presentation.ui_model.match.PersonMatchStatsFooterModel
import com.valvorix.common.common_ui.presentation.ui_model.match.PersonMatchStatsHeaderModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager

class MatchPlayerStatsUIMapper(
    private val resourceManager: ResourceManager,
    private val personNameUIMapper: LineUpNameFormatter,
    private val matchSquadCommonUIMapper: MatchSquadCommonUIMapper,
    private val matchPlayerStatsListUIMapper: MatchPlayerStatListUIMapper,
) {
    /**
     * The player's main match stat (first and second value) feeds the header. A missing stat or
     * shirt number gives empty strings, not nulls.
     */
    private fun mapPlayerStatHeader(player: SquadPlayer, teamId: String): PersonMatchStatsHeaderModel {
        val stat = player.stat
        val lineup = player.lineup

        // The header id and playerId both come from the lineup id. The age text is the
        // estimated_age string filled with the years that DateFormatter.getAgeYears derives from
        // the birth date, which is passed as an empty string when absent.
        return PersonMatchStatsHeaderModel(
            id = "match_player_stat_header_${lineup.id}_item_id",
            playerId = lineup.id,
            name = personNameUIMapper.resolveName(lineup, player.commonLineUp),
            age = resourceManager.getString(CommonStringIds.estimated_age, DateFormatter.getAgeYears(lineup.birthDate.orEmpty())),
            position = player.position,
            teamId = teamId,
            number = lineup.shirtNumber.orEmpty(),
            role = matchSquadCommonUIMapper.mapRole(player.roles),
            statsPrimaryValue = stat?.first.orEmpty(),
            statsSecondaryValue = stat?.second.orEmpty(),
        )
    }

    /**
     * The home team is searched before the away team, so an id found in both squads resolves to
     * the home team. A null squad counts as not found.
     */
    private fun findPlayerWithTeam(squad: MatchSquad?, playerId: String): Pair<SquadPlayer, TeamInfo>? {
        squad?.homeTeam?.let { team ->
            team.players.find { it.lineup.id == playerId }?.let { return it to team }
        }
        squad?.awayTeam?.let { team ->
            team.players.find { it.lineup.id == playerId }?.let { return it to team }
        }
        return null
    }

    fun mapPlayerMatchStats(
        squad: MatchSquad?,
        playerId: String,
    ): ViewRenderItems {
        // A player found in neither team, or a null squad, yields an empty ViewRenderItems with no
        // header at all.
        val (player, team) = findPlayerWithTeam(squad, playerId) ?: return ViewRenderItems()

        val items = mutableListOf<Any>()
        val statsItems = mutableListOf<Any>()

        items.add(
            mapPlayerStatHeader(
                player = player,
                teamId = team.teamId,
            ),
        )

        // No stat groups, or groups that all map to no rows, fall through to the empty footer
        // below. A group with no rows adds neither its spacer nor its header.
        player.statGroups.forEach { group ->
            val statGroup = PlayerStatGroup(group.groupTitle, group.stats.map { PlayerStatGroup.Item(it.name, it.event) })
            // Each stat keeps its name as the row title and its event as the row value.
            val statItems = matchPlayerStatsListUIMapper.mapStatItems(statGroup)
            if (statItems.isNotEmpty()) {
                statsItems.add(
                    SpaceItem(
                        id = "player_stat_group_${statGroup.title}_item_id",
                        height = 8,
                    ),
                )
                statsItems.add(
                    matchPlayerStatsListUIMapper.mapStatGroupHeader(statGroup),
                )
                statsItems.addAll(statItems)
            }
        }

        // This spacer is added once rather than per group, so one 16-high gap separates the header
        // from the first group, and that group's own 8-high spacer follows it.
        if (statsItems.isNotEmpty()) {
            items.add(
                SpaceItem(
                    id = "player_match_stat_empty_item_id",
                    height = 16,
                ),
            )
            items.addAll(statsItems)
        } else {
            items.add(
                SpaceItem(
                    id = "player_match_stat_group_top_space_item_id",
                    height = 8,
                ),
            )
            items.add(
                PersonMatchStatsFooterModel(
                    id = "player_match_stat_list_empty_item_id",
                ),
            )
        }

        // The header is always the first item, whether stat groups or the empty footer follow it.
        return ViewRenderItems(items)
    }
}

/*
 * Builds the team information block of a match screen: a spacer, a title, a header naming both
 * teams with one marked as selected, and an optional tag row for that team. mapTeamsInformation
 * picks the selected team's id with resolveSelectedTeamName, takes the home or away club data for
 * that id, and builds tags from it with buildTeamTags through the injected TeamTagMapper. The
 * header's background depends on the tags: its bottom is rounded when there are none and it is
 * flat when the tag row follows it.
 */
package com.valvorix.common.common_ui.presentation.mapper.match

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.TeamType
import com.valvorix.common.common_models.domain.match_new.MatchTeams
import com.valvorix.common.common_models.domain.team.TeamData
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.mapper.tag.TeamTagMapper
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.SpaceItem
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchTeamsInfoWidgetComponentsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchTeamsInfoWidgetUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchWidgetTitleUIModel
import com.valvorix.common.common_ui.presentation.ui_model.tag.TagGroup
import com.valvorix.common.common_utils.extension.formatYear
import com.valvorix.common.common_utils.resource_manager.ResourceManager

class MatchTeamsInformationUIMapper(
    private val tagTeamInformationUIMapper: TeamTagMapper,
    private val resourceManager: ResourceManager
) {
    /**
     * An empty selection falls back to the team whose club data exists: home when the away club is
     * missing, away when the home club is missing. Any non-empty id other than the home id, and an
     * empty id when both clubs exist, resolves to the away team.
     */
    private fun resolveSelectedTeamName(
        teams: MatchTeams,
        selectedTeamId: String
    ): String =
        if (selectedTeamId.isEmpty() && teams.awayClub == null) {
            teams.homeTeam.id
        } else if (selectedTeamId.isEmpty() && teams.homeClub == null) {
            teams.awayTeam.id
        } else if (selectedTeamId == teams.homeTeam.id) {
            teams.homeTeam.id
        } else {
            teams.awayTeam.id
        }

    private fun buildTeamTags(team: TeamData?): List<FeedItem> {
        team ?: return emptyList()
        val tags = mutableListOf<TagGroup>()
        // The calendar tag is built only for club teams. Each builder may return null, and a null
        // tag is skipped.
        if (team.type == TeamType.CLUB) {
            tagTeamInformationUIMapper.buildCalendarTag(team.tournaments)?.let { tags.add(it) }
        }
        tagTeamInformationUIMapper.buildSquadInfoTag(team)?.let { tags.add(it) }
        tagTeamInformationUIMapper
            .buildFoundedYearTag(team.foundedYear.formatYear())
            ?.let { tags.add(it) }
        tagTeamInformationUIMapper.buildGroupedCountsTag(team.tournamentEntries)?.let { tags.add(it) }

        // With no tags there is no component item, and the caller then rounds the header's bottom.
        return if (tags.isEmpty()) {
            emptyList()
        } else {
            listOf(
                MatchTeamsInfoWidgetComponentsUIModel(
                    id = "match_teams_information_widget_components_item_id ${team.id}",
                    components = tags
                )
            )
        }
    }

    fun mapTeamsInformation(
        teams: MatchTeams?,
        selectedTeamId: String
    ): List<FeedItem> {
        teams ?: return emptyList()
        val items = mutableListOf<FeedItem>()
        // With home id "h", away id "a", an empty selectedTeamId and a null awayClub, this
        // resolves to "h" and the homeClub data is used.
        val selectedTeam = resolveSelectedTeamName(teams, selectedTeamId)
        val selectedTeamData =
            when (selectedTeam) {
                teams.homeTeam.id -> teams.homeClub
                else -> teams.awayClub
            }
        items.add(
            SpaceItem(
                id = "teams_info_widget_block_top_space_item_id",
                height = 16
            )
        )
        items.add(
            MatchWidgetTitleUIModel(
                title = resourceManager.getString(CommonStringIds.about_companies),
                backgroundMainType = BackgroundMainType.TOP_ROUNDED
            )
        )
        val tags = buildTeamTags(selectedTeamData)
        items.add(
            MatchTeamsInfoWidgetUIModel(
                id = "match_teams_information_widget_item_id $selectedTeamId",
                awayName = teams.awayTeam.name.orEmpty(),
                awayLogo = teams.awayTeam.logo,
                awayId = teams.awayTeam.id,
                homeName = teams.homeTeam.name.orEmpty(),
                homeLogo = teams.homeTeam.logo,
                homeId = teams.homeTeam.id,
                selectedTeamId = selectedTeam,
                backgroundMainType = if (tags.isEmpty()) BackgroundMainType.BOTTOM_ROUNDED else BackgroundMainType.FLAT
            )
        )
        // Tags are added last, after the header whose background was chosen from them.
        items.addAll(tags)
        return items
    }
}

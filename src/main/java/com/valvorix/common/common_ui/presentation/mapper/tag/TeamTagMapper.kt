/*
 * Turns a team's domain data into a titled block of tag groups for display, each group being a
 * list of label, link and separator items. buildTeamTags is the entry point. It calls one builder
 * per topic in a fixed order and keeps only the groups that come back non-null. Every builder
 * follows the same pattern: it collects content items first, returns null if there are none, and
 * only then puts a localized "Title: " label at the front. Some builders also append a divider and
 * an action item. ResourceManager is the only shared state and supplies every localized string.
 */
package com.valvorix.common.common_ui.presentation.mapper.tag

import com.valvorix.common.common_models.domain.team.MatchScore
import com.valvorix.common.common_models.domain.team.TeamData
import com.valvorix.common.common_models.domain.team.TeamInformationRecommendationModel
import com.valvorix.common.common_models.domain.team.TeamInformationTournamentModel
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.ui_model.tag.TagDivider
import com.valvorix.common.common_ui.presentation.ui_model.tag.TagGroup
import com.valvorix.common.common_ui.presentation.ui_model.tag.TagInformationItem
import com.valvorix.common.common_ui.presentation.ui_model.tag.TagInformationItemType
import com.valvorix.common.common_ui.presentation.ui_model.tag.TagInformationItemUiModel
import com.valvorix.common.common_ui.presentation.ui_model.tag.TagInformationUiModel
import com.valvorix.common.common_ui.presentation.ui_model.tag.TagLabelItem
import com.valvorix.common.common_utils.extension.formatInt
import com.valvorix.common.common_utils.extension.orDefault
import com.valvorix.common.common_utils.extension.toLowerCaseNonGerman
import com.valvorix.common.common_utils.language.LanguageHelper
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_models.domain.TeamType

class TeamTagMapper(
    private val resourceManager: ResourceManager,
) {
    /**
     * A score counts as zero only when both parts are zero, so an age such as 0.5 is still shown.
     */
    private fun isZeroScore(score: MatchScore) = score.integerPart == 0 && score.fractionalPart == 0

    /**
     * Builds a comma-separated list of recommended teams, each item carrying the team's id, name
     * and logo; returns null for a null or empty list.
     */
    private fun buildLeadersTag(leaders: List<TeamInformationRecommendationModel>?): TagGroup? {
        val tagInfoList = mutableListOf<TagInformationItem>()
        val titleTagLabelItem = TagLabelItem(String.format("%s: ", resourceManager.getString(CommonStringIds.team_recommendations)))

        leaders?.let {
            it.forEachIndexed { index, team ->
                tagInfoList.add(element = TagInformationItemUiModel(id = team.id, text = team.name, logo = team.logoUrl))
                // The separator goes between items only, so teams A and B give [A, ", ", B] with
                // no trailing comma.
                if (index != it.lastIndex) {
                    tagInfoList.add(element = TagInformationItemUiModel(text = ", "))
                }
            }
        }

        // Checking before the title is added stops a group that holds only a title from being
        // returned.
        if (tagInfoList.isEmpty()) {
            return null
        }

        tagInfoList.add(index = 0, element = titleTagLabelItem)
        return TagGroup(tagList = tagInfoList)
    }

    /**
     * Lists the tournaments like buildLeadersTag and then adds a link-style item that opens the
     * calendar.
     */
    fun buildCalendarTag(calendar: List<TeamInformationTournamentModel>?): TagGroup? {
        val tagInfoList = mutableListOf<TagInformationItem>()
        val titleTagLabelItem = TagLabelItem(String.format("%s: ", resourceManager.getString(CommonStringIds.tournaments)))

        calendar?.let {
            it.forEachIndexed { index, tournament ->
                tagInfoList.add(element = TagInformationItemUiModel(id = tournament.id, text = tournament.name, logo = tournament.logoUrl))
                if (index != it.lastIndex) {
                    tagInfoList.add(element = TagInformationItemUiModel(text = ", "))
                }
            }
        }

        if (tagInfoList.isEmpty()) {
            return null
        }

        tagInfoList.add(index = 0, element = titleTagLabelItem)
        // The divider and the CALENDAR-payload item come after the content, so they always sit at
        // the end of the group.
        tagInfoList.add(element = TagDivider)
        tagInfoList.add(
            element = TagInformationItemUiModel(
                text = resourceManager.getString(CommonStringIds.show_calendar),
                payload = TagInformationItemType.CALENDAR
            )
        )
        return TagGroup(tagList = tagInfoList)
    }

    // Groups entries by name and shows each name with the number of its entries.
    fun buildGroupedCountsTag(entities: List<TeamInformationTournamentModel>?): TagGroup? {
        val tagInfoList = mutableListOf<TagInformationItem>()
        val titleTagLabelItem = TagLabelItem(String.format("%s: ", resourceManager.getString(CommonStringIds.tournament_entries)))

        // A null input becomes an empty list, which leads to the null return below; groups are
        // ordered by name, so A, B, A gives keys A, B.
        val sorted = entities?.groupBy { it.name }?.entries?.sortedBy { it.key } ?: emptyList()

        sorted.forEachIndexed { index, entry ->
            tagInfoList.add(
                element = TagInformationItemUiModel(
                    id = entry.value.first().id,
                    text = entry.key
                )
            )
            // The count sits in its own item after the name, with ", " joined to every count
            // except the last; names Cup, League, Cup give "Cup", " (2), ", "League", " (1)" with
            // the counts passed through formatInt.
            tagInfoList.add(
                element = TagInformationItemUiModel(
                    text = if (index != sorted.lastIndex) {
                        " (${entry.value.size.formatInt()}), "
                    } else {
                        " (${entry.value.size.formatInt()})"
                    }
                )
            )
        }

        if (tagInfoList.isEmpty()) {
            return null
        }

        tagInfoList.add(index = 0, element = titleTagLabelItem)
        return TagGroup(tagList = tagInfoList)
    }

    /**
     * Joins up to four squad facts with commas; a fact is skipped when its value is zero, and the
     * foreign-player and national-team facts also need a club team.
     */
    fun buildSquadInfoTag(teamInfo: TeamData): TagGroup? {
        val tagInfoList = mutableListOf<TagInformationItem>()
        val titleTagLabelItem = TagLabelItem(String.format("%s: ", resourceManager.getString(CommonStringIds.squad)))

        // Each format string is lowercased through toLowerCaseNonGerman and filled in with the
        // current locale from LanguageHelper.
        if (teamInfo.playersCount != 0) {
            val formattedSquad = teamInfo.playersCount.formatInt()
            tagInfoList.add(
                element = TagInformationItemUiModel(
                    text = String.format(
                        LanguageHelper.currentLocale(),
                        resourceManager.getString(CommonStringIds.players_count_format).toLowerCaseNonGerman(),
                        formattedSquad
                    )
                )
            )
        }

        if (!isZeroScore(teamInfo.averageAge)) {
            // A separator is added only when an earlier fact is already in the list, so whichever
            // fact comes first has no leading comma.
            if (tagInfoList.isNotEmpty()) tagInfoList.add(element = TagInformationItemUiModel(text = ", "))
            tagInfoList.add(
                element = TagInformationItemUiModel(
                    text = String.format(
                        LanguageHelper.currentLocale(),
                        resourceManager.getString(CommonStringIds.average_age_format).toLowerCaseNonGerman(),
                        "${teamInfo.averageAge.integerPart.formatInt()}.${teamInfo.averageAge.fractionalPart.formatInt()}"
                    )
                )
            )
        }

        if (teamInfo.foreignPlayersCount != 0 && teamInfo.type == TeamType.CLUB) {
            if (tagInfoList.isNotEmpty()) tagInfoList.add(element = TagInformationItemUiModel(text = ", "))
            tagInfoList.add(
                element = TagInformationItemUiModel(
                    text = String.format(
                        LanguageHelper.currentLocale(),
                        resourceManager.getString(CommonStringIds.foreign_players_format).toLowerCaseNonGerman(),
                        teamInfo.foreignPlayersCount.formatInt()
                    )
                )
            )
        }

        if (teamInfo.nationalTeamPlayersCount != 0 && teamInfo.type == TeamType.CLUB) {
            if (tagInfoList.isNotEmpty()) tagInfoList.add(element = TagInformationItemUiModel(text = ", "))
            tagInfoList.add(
                element = TagInformationItemUiModel(
                    text = String.format(
                        LanguageHelper.currentLocale(),
                        resourceManager.getString(CommonStringIds.national_team_players_format).toLowerCaseNonGerman(),
                        teamInfo.nationalTeamPlayersCount.formatInt()
                    )
                )
            )
        }

        if (tagInfoList.isEmpty()) {
            return null
        }

        // Title, divider and the SQUAD action item are added only after the emptiness check, like
        // buildCalendarTag.
        tagInfoList.add(index = 0, element = titleTagLabelItem)
        tagInfoList.add(element = TagDivider)
        tagInfoList.add(
            element = TagInformationItemUiModel(
                text = resourceManager.getString(CommonStringIds.show_squad),
                payload = TagInformationItemType.SQUAD
            )
        )
        return TagGroup(tagList = tagInfoList)
    }

    /**
     * Returns a two-item group of title and year, or null when the string is empty.
     */
    fun buildFoundedYearTag(foundedYear: String): TagGroup? {
        if (foundedYear.isEmpty()) {
            return null
        }

        val titleTagLabelItem = TagLabelItem(String.format("%s: ", resourceManager.getString(CommonStringIds.founded)))

        return TagGroup(
            tagList = listOf(
                titleTagLabelItem,
                TagInformationItemUiModel(text = foundedYear)
            )
        )
    }

    /**
     * Group order is calendar, squad, founded year, grouped counts, then recommendations; the
     * calendar and recommendation groups are built only for CLUB teams.
     */
    fun buildTeamTags(teamInfo: TeamData): TagInformationUiModel? {
        val tagGroups = mutableListOf<TagGroup>()

        if (teamInfo.type == TeamType.CLUB)
            buildCalendarTag(teamInfo.tournaments)?.let {
                tagGroups.add(it)
            }

        buildSquadInfoTag(teamInfo)?.let {
            tagGroups.add(it)
        }

        // The nullable founded year goes through orDefault before buildFoundedYearTag makes its
        // empty check.
        buildFoundedYearTag(teamInfo.foundedYear.orDefault())?.let {
            tagGroups.add(it)
        }

        buildGroupedCountsTag(teamInfo.tournamentEntries)?.let {
            tagGroups.add(it)
        }

        if (teamInfo.type == TeamType.CLUB)
            buildLeadersTag(teamInfo.recommendations)?.let {
                tagGroups.add(it)
            }

        // When no builder yields a group, the whole block is dropped rather than shown with only
        // its title.
        if (tagGroups.isEmpty()) {
            return null
        }

        return TagInformationUiModel(
            id = teamInfo.id,
            title = resourceManager.getString(CommonStringIds.team_information),
            components = tagGroups
        )
    }
}

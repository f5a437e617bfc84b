/*
 * Builds the trophies section of the career screen as an ordered list of UI items from
 * CareerScreenState. Trophies from club and national periods count as player trophies, and
 * trophies from coach periods as coach trophies; each kind is grouped by team. map() picks which
 * kind to show from the state's filter, and the filter switcher is built only when both kinds
 * exist. Team headers always appear, while their per-tournament rows appear only for teams the UI
 * state marks as expanded. toTrophiesFilter turns a tapped ButtonCategory back into a filter,
 * mirroring the private toButtonCategory.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.screen.mapper

import com.valvorix.common.common_models.domain.career.CareerTeamTrophy
import com.valvorix.common.common_models.domain.tags.ButtonCategory
import com.valvorix.common.common_resources.ColorResources
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.extensions.ColoredText
import com.valvorix.common.common_ui.presentation.ui_model.SpaceItem
import com.valvorix.common.common_ui.presentation.ui_model.squad.FilterButtonItem
import com.valvorix.common.common_utils.extension.formatInt
import com.valvorix.common.common_utils.extension.toLowerCaseNonGerman
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.CareerScreenState
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.CareerTrophiesFilter
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.ActionButtonsItem
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.HeaderItem
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.TitleSubtitleItem
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.TrophiesButtonSwitcherUIModel
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.TrophiesByTeamUIModel
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.TrophiesByTournamentUIModel

class CareerTrophiesMapper(
    private val resourceManager: ResourceManager,
) {

    /**
     * Returns an empty list when there is no career content or no trophies of either kind;
     * otherwise returns a non-empty list whose first item is the switcher when it exists.
     */
    fun map(state: CareerScreenState): List<Any> {
        val career = state.data.careerContentModel ?: return emptyList()
        val playerTrophiesByTeam = (career.careerPeriodsClub + career.careerPeriodsNational)
            .flatMap { it.trophies }
            .groupBy { it.teamId }
        val coachTrophiesByTeam = career.careerPeriodsCoach
            .flatMap { it.trophies }
            .groupBy { it.teamId }
        if (playerTrophiesByTeam.isEmpty() && coachTrophiesByTeam.isEmpty()) return emptyList()
        // The stored filter is honoured only when both kinds exist; e.g. a person with coach
        // trophies but no player trophies always gets COACH, whatever uiState.trophiesFilter says.
        val activeTrophiesFilter = when {
            playerTrophiesByTeam.isEmpty() -> CareerTrophiesFilter.COACH
            coachTrophiesByTeam.isEmpty() -> CareerTrophiesFilter.TEAM
            else -> state.uiState.trophiesFilter
        }
        val trophiesByTeam = when (activeTrophiesFilter) {
            CareerTrophiesFilter.TEAM -> playerTrophiesByTeam
            CareerTrophiesFilter.COACH -> coachTrophiesByTeam
        }
        val trophiesFilterButtonItem = createFilterButtons(
            activeTrophiesFilter = activeTrophiesFilter,
            playerTrophiesByTeam = playerTrophiesByTeam,
            coachTrophiesByTeam = coachTrophiesByTeam,
        )
        // With no switcher the header carries the filter name instead, e.g. only player trophies
        // gives trophies_title_with_filter formatted with trophies_title and "(" + the lower-cased
        // team filter title + ")".
        val titleText = if (trophiesFilterButtonItem == null) {
            val filterTitle = activeTrophiesFilter.toFilterTitle().toLowerCaseNonGerman()
            resourceManager.getString(
                CommonStringIds.trophies_title_with_filter,
                resourceManager.getString(CommonStringIds.trophies_title),
                "($filterTitle)",
            )
        } else {
            resourceManager.getString(CommonStringIds.trophies_title)
        }
        // Item order: optional switcher, 16 top spacer, header, list title/subtitle, then per team
        // its header followed by its tournament rows, then the legend item and a 16 bottom spacer.
        return buildList {
            trophiesFilterButtonItem?.let(::add)
            add(
                SpaceItem(
                    id = "trophies_top_offset_item_id",
                    height = 16,
                ),
            )
            add(
                HeaderItem(
                    id = "trophies_header_item_id",
                    title = titleText,
                ),
            )
            add(
                TitleSubtitleItem(
                    title = resourceManager.getString(CommonStringIds.trophies_list_title),
                    subtitle = resourceManager.getString(CommonStringIds.trophies_list_subtitle),
                ),
            )
            // groupBy keeps keys in order of first appearance, so teams follow the order of their
            // first trophy in the concatenated periods.
            trophiesByTeam.forEach { (teamId, trophies) ->
                val teamElementId = "trophies_team_${teamId}_item_id"
                // A team's tournament rows are added only when its element id is present in
                // dismissedItemIds; the same flag drives the header's expanded value.
                val isExpanded = teamElementId in state.uiState.dismissedItemIds
                add(
                    createTeamHeader(
                        teamElementId = teamElementId,
                        trophies = trophies,
                        isExpanded = isExpanded,
                    ),
                )
                if (isExpanded) {
                    // Within an expanded team, trophies are grouped again by tournament, giving
                    // one row per tournament in first-appearance order.
                    trophies.groupBy { it.tournamentId }
                        .forEach { (tournamentId, tournamentTrophies) ->
                            add(
                                createTrophyItem(
                                    teamId = teamId,
                                    tournamentId = tournamentId,
                                    trophies = tournamentTrophies,
                                ),
                            )
                        }
                }
            }
            add(createActionButtons())
            add(
                SpaceItem(
                    id = "trophies_bottom_offset_item_id",
                    height = 16,
                ),
            )
        }
    }

    /**
     * Throws for any ButtonCategory other than the two trophy categories, so callers must route
     * only trophy filter taps here.
     */
    fun toTrophiesFilter(mode: ButtonCategory): CareerTrophiesFilter = when (mode) {
        ButtonCategory.TROPHIES_TEAM -> CareerTrophiesFilter.TEAM
        ButtonCategory.TROPHIES_COACH -> CareerTrophiesFilter.COACH
        else -> throw UnsupportedOperationException("Unacceptable trophies filter type: ${mode.name}")
    }

    private fun createFilterButtons(
        activeTrophiesFilter: CareerTrophiesFilter,
        playerTrophiesByTeam: Map<String, List<CareerTeamTrophy>>,
        coachTrophiesByTeam: Map<String, List<CareerTeamTrophy>>,
    ): TrophiesButtonSwitcherUIModel? {
        // TEAM is added before COACH, so the buttons keep that order whichever is selected.
        val availableFilters = buildList {
            if (playerTrophiesByTeam.isNotEmpty()) add(CareerTrophiesFilter.TEAM)
            if (coachTrophiesByTeam.isNotEmpty()) add(CareerTrophiesFilter.COACH)
        }
        // Returns null unless both kinds have trophies; map() relies on this null to switch to the
        // filter-specific title.
        if (availableFilters.size < 2) return null
        // The id embeds the active filter, so the switcher item gets a different id for each
        // selection.
        return TrophiesButtonSwitcherUIModel(
            id = "career_trophies_filter_buttons_item_id $activeTrophiesFilter",
            buttons = availableFilters.map { filter ->
                FilterButtonItem(
                    title = filter.toFilterTitle(),
                    isSelected = filter == activeTrophiesFilter,
                    type = filter.toButtonCategory(),
                )
            },
        )
    }

    private fun createTeamHeader(
        teamElementId: String,
        trophies: List<CareerTeamTrophy>,
        isExpanded: Boolean,
    ): TrophiesByTeamUIModel {
        // first() cannot throw here because every groupBy group holds at least one trophy; the
        // count shown is the number of trophies for that team.
        return TrophiesByTeamUIModel(
            id = teamElementId,
            teamName = trophies.first().teamName,
            teamIcon = trophies.first().teamIcon,
            expanded = isExpanded,
            trophiesNumber = trophies.size.formatInt(),
        )
    }

    private fun createTrophyItem(
        teamId: String,
        tournamentId: String,
        trophies: List<CareerTeamTrophy>,
    ): TrophiesByTournamentUIModel {
        // distinct() drops only fully equal trophy entries before joining season names, while
        // trophiesNumber counts the whole list, so two equal entries show one season but a count
        // of 2.
        val uniqueTitles = trophies
            .distinct()
            .joinToString(", ") { trophy ->
                trophy.seasonName
            }
        return TrophiesByTournamentUIModel(
            id = "trophies_tournament_${teamId}_${tournamentId}_item_id",
            tournamentName = trophies.first().tournamentName,
            seasons = uniqueTitles,
            trophiesNumber = trophies.size.formatInt(),
        )
    }

    private fun createActionButtons(): ActionButtonsItem {
        // The legend string is formatted with three other strings, the list subtitle among them,
        // and is followed by the link text as a second segment in the secondary colour.
        val mainText = resourceManager.getString(
            CommonStringIds.trophies_legend,
            resourceManager.getString(CommonStringIds.trophies_list_subtitle),
            resourceManager.getString(CommonStringIds.trophies_legend_second_term),
            resourceManager.getString(CommonStringIds.trophies_legend_third_term),
        )
        val linkText = resourceManager.getString(CommonStringIds.trophies_legend_link)
        return ActionButtonsItem(
            title = listOf(
                ColoredText.Segment(mainText, ColorResources.tertiary),
                ColoredText.Segment(linkText, ColorResources.secondary),
            ),
        )
    }

    /**
     * Inverse of toTrophiesFilter, used to tag each switcher button so a tap can be mapped back.
     */
    private fun CareerTrophiesFilter.toButtonCategory(): ButtonCategory = when (this) {
        CareerTrophiesFilter.TEAM -> ButtonCategory.TROPHIES_TEAM
        CareerTrophiesFilter.COACH -> ButtonCategory.TROPHIES_COACH
    }

    /**
     * Same strings serve as button titles and, lower-cased, as the header suffix.
     */
    private fun CareerTrophiesFilter.toFilterTitle(): String = when (this) {
        CareerTrophiesFilter.TEAM -> resourceManager.getString(CommonStringIds.trophies_filter_team)
        CareerTrophiesFilter.COACH -> resourceManager.getString(CommonStringIds.trophies_filter_coach)
    }
}

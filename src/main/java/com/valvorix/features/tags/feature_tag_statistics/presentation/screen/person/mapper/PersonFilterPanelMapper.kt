/*
 * Turns the person statistics screen state into one filter panel that holds up to two selector
 * groups: tournaments first, then seasons. createFilterPanel is the only public entry point. It
 * calls both private builders and drops any that returns null, so the panel can hold zero, one or
 * two groups. Both builders read only the passed state. The tournament builder also fetches the
 * localized all-tournaments label through the resource manager.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.mapper

import com.valvorix.common.common_models.domain.season.NamedIdItem
import com.valvorix.common.common_models.domain.season.SeasonShortItem
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.PersonFilterItem
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.PersonStatisticsFilterSelectorUIModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.PersonStatisticsSelector
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.state.PersonStatisticsScreenState

internal class PersonFilterPanelMapper(
    private val resourceManager: ResourceManager,
) {
    /**
     * Returns null when the state has no seasons data, no selected season group, or an empty
     * group. The title is the name of the season whose id equals selectedSeasonId, or the first
     * season's name when none matches. Every season in the group becomes one item keyed by its
     * tournamentId.
     */
    private fun buildSeasonFilterGroup(state: PersonStatisticsScreenState): PersonStatisticsFilterSelectorUIModel? {
        state.seasonsData ?: return null
        val season = state.selectedSeasonGroup?.filterIsInstance<SeasonShortItem>() ?: return null
        val selectedSeason = season.find {
            it.id == state.selectedSeasonId
        } ?: season.firstOrNull() ?: return null
        val seasonItems = season.map { item ->
            PersonFilterItem.TournamentItem(
                tournamentId = item.tournamentId,
                tournamentItem = NamedIdItem(id = item.tournamentId, name = item.name),
            )
        }
        return PersonStatisticsFilterSelectorUIModel(
            title = selectedSeason.name,
            availableFilters = seasonItems,
        )
    }

    private fun buildTournamentFilterGroup(state: PersonStatisticsScreenState): PersonStatisticsFilterSelectorUIModel? {
        val seasonsData = state.seasonsData ?: return null
        val allTournamentsName = resourceManager.getString(CommonStringIds.all_tournaments)
        // The all item carries the state's allTournamentsItemId, so a selection equal to that id
        // is treated as the all choice in the check below.
        val allItem = PersonFilterItem.All(
            id = state.allTournamentsItemId,
            itemName = allTournamentsName,
        )

        // The title is the all-tournaments label when the all item is selected. Otherwise it is
        // the matching tournament's name, or the first tournament's name when no tournament has
        // the selected id. With no tournaments and a specific selection, the whole group is
        // dropped by returning null.
        val selectedTournaments = if (state.selectedTournamentId != state.allTournamentsItemId) {
            val selectedTournament = seasonsData.tournamentsAndSeasons.find {
                it.tournament.tournamentId == state.selectedTournamentId
            }
            (selectedTournament ?: seasonsData.tournamentsAndSeasons.firstOrNull())?.tournament?.tournamentName
        } else {
            allTournamentsName
        } ?: return null
        // Picking a tournament selects its first season.
        val tournamentItems = seasonsData.tournamentsAndSeasons.map { tournament ->
            PersonFilterItem.TournamentItem(
                tournamentId = tournament.tournament.tournamentId,
                tournamentItem = NamedIdItem(
                    id = tournament.seasons.firstOrNull()?.tournamentId.orEmpty(),
                    name = tournament.tournament.tournamentName,
                ),
            )
        }
        // The all item always comes first, followed by the tournaments in their data order.
        return PersonStatisticsFilterSelectorUIModel(
            title = selectedTournaments,
            availableFilters = listOf(allItem) + tournamentItems,
        )
    }

    /**
     * The tournament group is built before the season group, and that order is the order the
     * groups appear in the panel.
     */
    fun createFilterPanel(state: PersonStatisticsScreenState): PersonStatisticsSelector = PersonStatisticsSelector(
        id = FILTER_PANEL_ITEM_ID,
        selectorItems = listOfNotNull(
            buildTournamentFilterGroup(state),
            buildSeasonFilterGroup(state),
        ),
    )

    private companion object {

        private const val FILTER_PANEL_ITEM_ID = "person_statistics_filter_panel_item_id"
    }
}

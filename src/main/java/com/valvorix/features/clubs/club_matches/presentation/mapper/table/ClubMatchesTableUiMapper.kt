/*
 * Turns a ClubMatchesState into the flat, ordered list of feed items for the table view: an
 * optional header banner, a filters block, a divider, an optional mode switcher row, then either
 * the table rows or an empty-state marker. ClubMatchesTableUiMapper reads the season, tournament,
 * stage, group, bubble and playoff selections from the table state and passes them to TableMapper,
 * which builds both the filter items and the table rows. The mapper keeps no state of its own, so
 * each call rebuilds the whole list from the state passed in.
 */
package com.valvorix.features.clubs.club_matches.presentation.mapper.table

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.season.NamedIdItem
import com.valvorix.common.common_models.domain.table.TableStageType
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.mapper.table.TableMapper
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdBannerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.matches.TagButtonsSwitcherRowUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.FilterButtonItem
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFiltersBlockUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFiltersUIData
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.clubs.club_matches.presentation.models.ClubMatchesMode
import com.valvorix.features.clubs.club_matches.presentation.models.EmptyStateItem
import com.valvorix.features.clubs.club_matches.presentation.models.FilterDividerItem
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesState
import com.valvorix.features.clubs.club_matches.presentation.screen.state.TableState

class ClubMatchesTableUiMapper(
    private val filtersUIMapper: TableMapper,
    private val resourceManager: ResourceManager,
) {
    /**
     * Returns List<Any> because the items belong to several unrelated UI model types; the order of
     * the adds is the display order, top to bottom.
     */
    fun mapToUiItems(screenState: ClubMatchesState): List<Any> {
        val tableState = screenState.tableState
        return buildList {
            // The banner is added only when both headerBanner and its url are non-null; the url
            // becomes imageUrl, with a fixed top padding of 16.
            screenState.headerBanner?.url?.let { bannerText ->
                add(
                    AdBannerUIModel(
                        id = HEADER_BANNER_ITEM_ID,
                        imageUrl = bannerText,
                        topPadding = 16,
                    ),
                )
            }
            // The filters block and the divider are added on every call, even when the table below
            // turns out empty.
            add(createFiltersSection(tableState))
            add(FilterDividerItem)
            // The helper returns null when the mode switcher is hidden, and then nothing is added.
            createModeSelectionSection(screenState)?.let(::add)
            // teamName is passed as the highlighted team id, and the expanded duel ids become a
            // Set, so duplicate ids in selectedIds collapse to one.
            val tableItems = filtersUIMapper.buildTableItems(
                model = tableState.currentStage,
                highlightedTeamId = screenState.teamName,
                bubbleType = tableState.tableFiltersState.selectedBubbleType,
                filteredBy = tableState.tableFiltersState.selectedGroup,
                selectedStageName = tableState.playoffRoundsState.selectedRound,
                expandedPlayoffDuelsIds = tableState.playoffRoundsState.selectedIds.toSet(),
            )
            // The bottom item is only shown under a non-empty table; an empty result gets
            // EmptyStateItem alone.
            if (tableItems.isEmpty()) {
                add(EmptyStateItem)
            } else {
                addAll(tableItems)
                screenState.bottomItem?.let(::add)
            }
        }
    }

    /**
     * Buttons follow the order of filterState.modes, and a button is selected when its mode equals
     * selectedMode; for modes [CALENDAR, TABLE] with TABLE selected, only the second button is
     * selected.
     */
    private fun createModeSelectionSection(screenState: ClubMatchesState): FeedItem? {
        if (!screenState.filterState.isVisible) return null
        return TagButtonsSwitcherRowUIModel(
            id = MODE_SELECTION_TAG_ITEM_ID,
            buttons = screenState.filterState.modes.map { mode ->
                FilterButtonItem(
                    title = getModeTitle(mode),
                    isSelected = mode == screenState.filterState.selectedMode,
                    type = mode,
                )
            },
            shareEnabled = false,
        )
    }

    /**
     * The when has no else branch, so adding a value to ClubMatchesMode will not compile until it
     * gets a string id here.
     */
    private fun getModeTitle(mode: ClubMatchesMode): String = resourceManager.getString(
        when (mode) {
            ClubMatchesMode.CALENDAR -> CommonStringIds.calendar
            ClubMatchesMode.RESULTS -> CommonStringIds.results
            ClubMatchesMode.TABLE -> CommonStringIds.standings_tab_title
        }
    )

    private fun createFiltersSection(
        tableState: TableState,
    ): TableFiltersUIData {
        val filters = tableState.tableFiltersState
        val currentStage = tableState.currentStage
        val filterItems = buildList {
            // Each tournament season becomes a filter entry whose id is tournamentSeasonId and
            // whose shown name is tournamentName.
            if (tableState.tournamentSeasons != null) {
                add(
                    filtersUIMapper.createSeasonFilter(
                        seasons = tableState.tournamentSeasons.map { NamedIdItem(id = it.tournamentSeasonId, name = it.tournamentName) },
                        filteredBy = filters.selectedSeasonName,
                    ),
                )
            }
            // Here the map keys are the seasons and serve as both id and name, and the value
            // stored under the selected season feeds the tournament filter; if tournamentSeasons
            // is also set, two season filters are added.
            tableState.teamSeasonsAndTournaments?.let { teamSeasons ->
                add(
                    filtersUIMapper.createSeasonFilter(
                        seasons = teamSeasons.keys.toList().map { season ->
                            NamedIdItem(
                                id = season,
                                name = season,
                            )
                        },
                        filteredBy = filters.selectedSeasonName,
                    ),
                )
                
                // tournaments могут быть null, если нет выбранного сезона
                val tournaments = teamSeasons[filters.selectedSeasonName]
                addAll(
                    filtersUIMapper.createTournamentFilter(
                        tournaments = tournaments,
                        filteredBy = filters.selectedTournamentName,
                    ),
                )
            }
            // Stage filters are built from every table in tableState.table, not only from the
            // current stage.
            addAll(
                filtersUIMapper.createStageFilters(
                    stages = tableState.table,
                    filteredBy = filters.selectedStage,
                ),
            )
            // Group filters appear only when the current stage is a GROUP stage; a null
            // currentStage skips them.
            if (currentStage?.stageType == TableStageType.GROUP) {
                addAll(
                    filtersUIMapper.createGroupFilters(
                        model = currentStage,
                        filteredBy = filters.selectedGroup,
                    ),
                )
            }
        }
        // Bubbles are built only for a REGULAR current stage, and live data is judged from the
        // first regular group alone: hasLive is true only when that group's allMatchesWithLive is
        // non-null and non-empty.
        val filterBubblesItems = if (currentStage?.stageType == TableStageType.REGULAR) {
            val hasLive = currentStage.regulars
                ?.firstOrNull()
                ?.allMatchesWithLive
                ?.isNotEmpty() == true
            filtersUIMapper.createFilterBubbles(hasLiveData = hasLive, isGroupStage = true)
        } else {
            emptyList()
        }

        // The bubbles block is always present, holding an empty list outside regular stages, and
        // it still carries selectedBubbleType.
        return TableFiltersUIData(
            id = TABLE_FILTERS_ITEM_ID,
            items = filterItems,
            bubblesBlockUIModel = TableFiltersBlockUIModel(
                id = TABLE_FILTERS_BUBBLES_ITEM_ID,
                bubbles = filterBubblesItems,
                selectedType = filters.selectedBubbleType,
            ),
        )
    }

    /**
     * Fixed ids for the section items, so each rebuild gives every section the same identity.
     */
    private companion object {
        private const val HEADER_BANNER_ITEM_ID = "header_banner_item_id"
        const val MODE_SELECTION_TAG_ITEM_ID = "top_selection_mode_section_item_id"
        const val TABLE_FILTERS_ITEM_ID = "tag_table_filters_item_id"
        const val TABLE_FILTERS_BUBBLES_ITEM_ID = "tag_table_filters_bubbles_item_id"
    }
}

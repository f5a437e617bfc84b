/*
 * Turns a TournamentStatisticsScreenState into the ordered list of UI items that the tournament
 * statistics screen renders. toRenderItems is the one public entry point: it calls the two private
 * builders for the players/teams switcher and the season drop-down, then hands the loaded stats to
 * RankStatsGroupMapper for the section rows. The mapper holds no state, so each call rebuilds the
 * whole list from the state passed in.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.mapper

import com.valvorix.common.common_models.domain.ViewRenderItems
import com.valvorix.common.common_models.domain.season.NamedIdItem
import com.valvorix.common.common_strings.CommonStringId
import com.valvorix.common.common_ui.presentation.mapper.rank_stats.RankStatsGroupMapper
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdFooterItem
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdHeaderItem
import com.valvorix.common.common_ui.presentation.ui_model.SpaceItem
import com.valvorix.common.common_ui.presentation.ui_model.squad.FilterButtonItem
import com.valvorix.common.common_ui.presentation.ui_model.squad.SortSelectorGroup
import com.valvorix.common.common_ui.presentation.ui_model.squad.SortSelectorOption
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.model.SearchFieldUIModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.model.SeasonDropDownSelectorUIModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.model.SeasonSelectorItem
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.model.StatEntityType
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.model.TournamentButtonsSwitcherUIModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.state.TournamentStatisticsScreenState

class TournamentStatisticsUiMapper(
    private val resourceManager: ResourceManager,
    private val rankStatsUIMapper: RankStatsGroupMapper,
) {

    /**
     * Builds two buttons, players then teams, and marks as selected only the one whose type equals
     * the current type; each button carries its own type so a tap can report which tab was chosen.
     */
    private fun createStatTypeFilters(type: StatEntityType): TournamentButtonsSwitcherUIModel = TournamentButtonsSwitcherUIModel(
        buttons = listOf(
            FilterButtonItem(
                title = resourceManager.getString(CommonStringId.players),
                isSelected = type == StatEntityType.PLAYERS,
                type = StatEntityType.PLAYERS,
            ),
            FilterButtonItem(
                title = resourceManager.getString(CommonStringId.teams),
                isSelected = type == StatEntityType.TEAMS,
                type = StatEntityType.TEAMS,
            ),
        ),
        backgroundMainType = BackgroundMainType.ROUNDED,
    )

    private fun createSeasonSelector(selectedSeasonId: String?, seasons: List<NamedIdItem>?): SeasonDropDownSelectorUIModel {
        // The title is the name of the season whose id equals selectedSeasonId; with no match or a
        // null id it falls back to the first season's name, and to an empty title when seasons is
        // null or empty.
        val selectedSeasonTitle = seasons?.find { it.id == selectedSeasonId }?.name ?: seasons?.firstOrNull()?.name ?: ""
        // One option per season in list order, built from the season name; a null seasons list
        // gives a selector with no options.
        val options = seasons?.map {
            SortSelectorOption(
                title = it.name,
                type = SeasonSelectorItem(it.name),
            )
        } ?: emptyList()
        return SeasonDropDownSelectorUIModel(
            selector = SortSelectorGroup(
                id = SEASONS_DROP_DOWN_SELECTOR_ITEM_ID,
                title = selectedSeasonTitle,
                options = options,
            ),
            backgroundMainType = BackgroundMainType.TOP_ROUNDED,
        )
    }

    /**
     * Items are added in display order: optional header ad, type switcher, spacer, season
     * selector, search field, stat sections for the current type, optional footer ad.
     */
    fun toRenderItems(state: TournamentStatisticsScreenState): ViewRenderItems {
        val items = buildList<Any> {
            // The header ad is added only when both the banner model and its url are non-null; the
            // footer ad below follows the same rule.
            state.adsHeaderBannerModel?.url?.let {
                add(
                    AdHeaderItem(
                        id = ADS_HEADER_BANNER_ITEM_ID,
                        url = it,
                        16,
                    ),
                )
            }
            add(createStatTypeFilters(state.statEntityType))
            // The spacer id joins the constant and the entity type's string form with a space.
            add(
                SpaceItem("$BUTTONS_BOTTOM_SPACE_ITEM_ID ${state.statEntityType}", 16),
            )
            add(createSeasonSelector(seasons = state.seasons, selectedSeasonId = state.selectedSeasonId))
            add(
                SearchFieldUIModel(
                    title = state.searchFieldText,
                    backgroundMainType = BackgroundMainType.FLAT,
                ),
            )
            addAll(
                when (state.statEntityType) {
                    // Only sections whose title contains the search text, ignoring case, are kept,
                    // so "goal" keeps a section titled "Goals"; missing player data is passed on
                    // as an empty list, and a null mapper result adds no sections.
                    StatEntityType.PLAYERS -> rankStatsUIMapper.mapPlayerStatGroups(
                        data = state.playersData?.stats ?: emptyList(),
                        isFirstScreen = true,
                    )?.filter { it.sectionTitle.contains(state.searchFieldText, true) } ?: emptyList()
                    // Same case-insensitive title filter for team groups; this branch passes no
                    // isFirstScreen flag.
                    StatEntityType.TEAMS -> rankStatsUIMapper.mapTeamStatGroups(
                        data = state.teamsData?.groups ?: emptyList(),
                    )?.filter { it.sectionTitle.contains(state.searchFieldText, true) } ?: emptyList()
                },
            )
            state.adsFooterBannerModel?.url?.let {
                add(
                    AdFooterItem(
                        id = ADS_FOOTER_BANNER_ITEM_ID,
                        url = it,
                        16,
                        0,
                    ),
                )
            }
        }
        return ViewRenderItems(items = items)
    }

    companion object {

        /**
         * These two ad ids are public so code outside the mapper can refer to them; the other ids
         * stay private.
         */
        const val ADS_FOOTER_BANNER_ITEM_ID = "ads_footer_banner_item_id"
        const val ADS_HEADER_BANNER_ITEM_ID = "ads_header_banner_item_id"
        private const val BUTTONS_BOTTOM_SPACE_ITEM_ID = "tournament_statistics_buttons_bottom_space_item_id"
        private const val SEASONS_DROP_DOWN_SELECTOR_ITEM_ID = "tournament_statistics_season_selector_item_id"
    }
}

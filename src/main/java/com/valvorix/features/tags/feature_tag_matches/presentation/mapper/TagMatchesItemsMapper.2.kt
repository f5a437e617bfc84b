package com.valvorix.features.tags.feature_tag_matches.presentation.mapper

import com.valvorix.common.common_models.domain.ErrorItem
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.LoadMoreErrorItem
import com.valvorix.common.common_models.domain.LoadingItem
import com.valvorix.common.common_models.domain.ads.TeaserAd
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match.TeaserMatchModel
import com.valvorix.common.common_models.domain.tags.TabMatchesTimeMode
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.extensions.hasDivider
import com.valvorix.common.common_ui.presentation.mapper.matches.MatchTeaserUIMapper
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.SpaceItem
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdBannerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdFooterItem
import com.valvorix.common.common_ui.presentation.ui_model.matches.ListFilterPanelItem
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchScreenLoadMoreItem
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesHeaderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.matches.TagButtonsSwitcherRowUIModel
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.FilterButtonItem
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.tags.feature_tag_matches.presentation.models.EmptyTagMatchesItem
import com.valvorix.features.tags.feature_tag_matches.presentation.models.LoadingTagMatchesItem
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state.TagTournamentMatchesState

class TagMatchesItemsMapper(
    private val resourceManager: ResourceManager,
    private val tagMatchesFiltersUIMapper: TagMatchesFiltersUIMapper,
    private val matchTeaserUIMapper: MatchTeaserUIMapper
) {
    fun mapStateToItems(state: TagTournamentMatchesState): List<FeedItem> {
        val items = mutableListOf<FeedItem>()

        // Initial loading and a full error each replace the whole list, so no banners, filters or
        // matches are shown with them.
        if (state.isInitialLoading) {
            items += LoadingTagMatchesItem
            return items
        }

        if (state.hasError) {
            items += ErrorItem()
            return items
        }

        // The header banner is added only when its url is non-null.
        state.headerBanner?.url?.let { url ->
            items += AdBannerUIModel(
                id = "header_banner_item_id",
                imageUrl = url,
                topPadding = 16
            )
        }

        addTopFilterPanel(state, items)
        addMatchesOrEmptyItem(state, items)
        addBottomLoadingItems(state, items)
        // Despite its name, the top ad is appended after the loading and error items, so it lands
        // at the end of the list.
        addTopAdItem(state, items)
        addFooterBanner(state, items)

        return items
    }

    private fun addTopFilterPanel(
        state: TagTournamentMatchesState,
        items: MutableList<FeedItem>
    ) {
        items += SpaceItem(
            id = "match_screen_top_filter_panel_offset_item_id",
            height = 16
        )

        val filterItem: ListFilterPanelItem? =
            tagMatchesFiltersUIMapper.buildTournamentFilterPanel(state)

        if (filterItem != null) {
            items += filterItem
        }

        val selectionModeSection: TagButtonsSwitcherRowUIModel? =
            createSelectionModeSection(state)

        if (selectionModeSection != null) {
            items += selectionModeSection
        }
    }

    private fun createSelectionModeSection(
        state: TagTournamentMatchesState
    ): TagButtonsSwitcherRowUIModel? {
        // Returning null omits the mode switcher entirely rather than showing an empty row.
        if (!state.timeModeState.isVisible) return null

        return TagButtonsSwitcherRowUIModel(
            id = "top_selection_mode_section_item_id",
            backgroundMainType = BackgroundMainType.FLAT,
            isSearchMode = state.searchQuery.isNotEmpty(),
            items = state.timeModeState.modes.map { mode ->
                FilterButtonItem(
                    label = getTimeModeLabel(mode),
                    isSelected = (mode == state.timeModeState.selected),
                    payload = mode
                )
            }
        )
    }

    private fun getTimeModeLabel(
        mode: TabMatchesTimeMode
    ): String {
        // This when is exhaustive, so a new TabMatchesTimeMode value will not compile until it
        // gets a label here.
        return when (mode) {
            TabMatchesTimeMode.CALENDAR -> resourceManager.getString(
                CommonStringIds.tournament_calendar_button_text
            )

            TabMatchesTimeMode.RESULTS -> resourceManager.getString(
                CommonStringIds.tournament_results_button_text
            )
        }
    }

    private fun addMatchesOrEmptyItem(
        state: TagTournamentMatchesState,
        items: MutableList<FeedItem>
    ) {
        val matchItems = buildMatchItems(state)

        // This is empty when there are no groups or when every match has an UNKNOWN state.
        if (matchItems.isEmpty()) {
            items += EmptyTagMatchesItem
        } else {
            items += matchItems
        }
    }

    private fun buildMatchItems(
        state: TagTournamentMatchesState
    ): MutableList<FeedItem> {
        val items = mutableListOf<FeedItem>()

        // Unknown-state matches are dropped before grouping, so one sitting between two matches of
        // the same round does not split that tour.
        val knownMatches = state.matchGroups
            .flatMap { it.matches }
            .filter { it.matchState != MatchState.UNKNOWN }

        val tours = knownMatches
            .groupByTour()
            .filterNotEmpty()

        addTourGroups(
            tours = tours,
            items = items,
            favoriteMatchIds = state.favoriteMatchIds,
            ad = state.teaserAd
        )

        return items
    }

    // Splits consecutive matches into tours by their round name.
    private fun List<TeaserMatchModel>.groupByTour(): List<List<TeaserMatchModel>> {
        val tours = mutableListOf<List<TeaserMatchModel>>()
        var current = mutableListOf<TeaserMatchModel>()

        // Only adjacent matches with equal roundName share a tour. Rounds A, A, B, A give [[A, A],
        // [B], [A]], and consecutive null round names form one tour.
        this.forEach { match ->
            if (
                current.isNotEmpty() &&
                match.roundName != current.last().roundName
            ) {
                tours += current
                current = mutableListOf()
            }

            current += match
        }

        if (current.isNotEmpty()) {
            tours += current
        }

        return tours
    }

    private fun List<List<TeaserMatchModel>>.filterNotEmpty(): List<List<TeaserMatchModel>> {
        return this.filter { it.isNotEmpty() }
    }

    private fun addTourGroups(
        tours: List<List<TeaserMatchModel>>,
        items: MutableList<FeedItem>,
        favoriteMatchIds: Set<String>,
        ad: TeaserAd?
    ) {
        tours.forEachIndexed { tourIndex, matches ->
            val titleItemId = buildTourTitleItemId(matches)

            addTournamentTitle(
                titleItemId = titleItemId,
                items = items,
                tourIndex = tourIndex,
                matches = matches
            )

            // The teaser ad is shown only after the first tour.
            addTourMatches(
                tours = tours,
                tourIndex = tourIndex,
                items = items,
                matches = matches,
                favoriteMatchIds = favoriteMatchIds,
                id = titleItemId,
                ad = if (tourIndex == 0) ad else null
            )
        }
    }

    private fun buildTourTitleItemId(
        matches: List<TeaserMatchModel>
    ): String {
        val roundName = matches.firstOrNull()?.roundName
        // first() throws on an empty list; the tours passed in here come from groupByTour and are
        // never empty.
        val firstMatchId = matches.first().id

        // Round name and match id are joined with no separator. For round "Round 1" and match id
        // "42" this gives "tournament_tour_Round 142_title_item_id"; a null round name becomes the
        // text "null".
        return "tournament_tour_$roundName${firstMatchId}_title_item_id"
    }

    private fun addTournamentTitle(
        titleItemId: String,
        items: MutableList<FeedItem>,
        tourIndex: Int,
        matches: List<TeaserMatchModel>
    ) {
        val roundName = matches.firstOrNull()?.roundName

        if (roundName != null) {
            items += MatchesHeaderUIModel(
                id = titleItemId,
                title = roundName,
                backgroundMainType = getTournamentTitleBackgroundMainType(tourIndex)
            )
        } else {
            // A tour without a round name gets a spacer instead of a header. The first match id
            // keeps the spacer id unique across such tours.
            val firstMatchId = matches.first().id
            items += SpaceItem(
                id = "top_offset_unknown_tour_with_first_match_id_$firstMatchId",
                height = 16
            )
        }
    }

    private fun getTournamentTitleBackgroundMainType(
        index: Int
    ): BackgroundMainType {
        // Only the first tour's header opens the rounded block. Later headers continue it flat.
        return if (index == 0) {
            BackgroundMainType.TOP_ROUNDED
        } else {
            BackgroundMainType.FLAT
        }
    }

    private fun addTourMatches(
        tours: List<List<TeaserMatchModel>>,
        tourIndex: Int,
        items: MutableList<FeedItem>,
        matches: List<TeaserMatchModel>,
        favoriteMatchIds: Set<String>,
        id: String,
        ad: TeaserAd?
    ) {
        // Tours are non-empty, so this is true exactly when a later tour exists.
        val nextMatch = tours.getOrNull(tourIndex + 1)?.firstOrNull()
        val hasNextMatch = nextMatch != null

        val matchItems = matches.mapIndexed { matchIndex, match ->
            val type = resolveBackgroundType(
                index = matchIndex,
                matches = matches,
                hasNextMatch = hasNextMatch,
                groupIndex = tourIndex,
                tours = tours,
                hasExtra = ad != null
            )

            matchTeaserUIMapper.toTeaserUiModel(
                match = match,
                backgroundMainType = type,
                withDivider = type.hasDivider(),
                isVideoAvailable = false,
                isFavorite = favoriteMatchIds.contains(match.id),
                extraId = id
            )
        }

        items += matchItems

        ad?.let {
            // When another tour follows, the ad gets a divider and no extra bottom space so it
            // joins the next block. After the last tour it gets 8 of extra bottom space.
            items += it.copy(
                topPadding = 8,
                bottomPadding = 8,
                extraBottom = if (hasNextMatch) {
                    0
                } else {
                    8
                },
                withDivider = hasNextMatch,
                withBackground = true
            )
        }
    }

    private fun resolveBackgroundType(
        index: Int,
        matches: List<TeaserMatchModel>,
        hasNextMatch: Boolean,
        groupIndex: Int,
        tours: List<List<TeaserMatchModel>>,
        hasExtra: Boolean
    ): BackgroundMainType {
        if (index.isFirstInList(matches, matches.isNotEmpty(), hasNextMatch)) {
            return if (hasExtra.not()) {
                BackgroundMainType.ROUNDED
            } else {
                BackgroundMainType.TOP_ROUNDED
            }
        }

        if (matches.isNotEmpty().isFirstWithoutItems(index)) {
            return BackgroundMainType.TOP_ROUNDED
        }

        // If an ad follows the tour, the last match stays FLAT and the ad closes the rounded block
        // instead.
        if (groupIndex.isLastInGroup(tours, index, matches, hasNextMatch)) {
            return if (!hasExtra) {
                BackgroundMainType.BOTTOM_ROUNDED
            } else {
                BackgroundMainType.FLAT
            }
        }

        return BackgroundMainType.FLAT
    }

    private fun Int.isFirstInList(
        matches: List<TeaserMatchModel>,
        hasItems: Boolean,
        hasNextMatch: Boolean
    ): Boolean {
        return this == 0 &&
                matches.lastIndex == 0 &&
                !hasItems &&
                !hasNextMatch
    }

    private fun Boolean.isFirstWithoutItems(index: Int): Boolean {
        return this.not() && index == 0
    }

    private fun Int.isLastInGroup(
        tours: List<List<TeaserMatchModel>>,
        index: Int,
        matches: List<TeaserMatchModel>,
        hasNextMatch: Boolean
    ): Boolean {
        // && binds tighter than ||, so this is true for the last match of the last tour, or for
        // the last match of any tour with no following tour.
        return this == tours.lastIndex && index == matches.lastIndex || index == matches.lastIndex && hasNextMatch.not()
    }

    private fun addBottomLoadingItems(
        state: TagTournamentMatchesState,
        items: MutableList<FeedItem>
    ) {
        if (state.isTopLoading) {
            items += MatchScreenLoadMoreItem
        }

        if (state.isBottomLoading) {
            items += LoadingItem()
            items += SpaceItem(
                id = "bottom_loading_item_offset_item_id",
                height = 8
            )
        }

        if (state.hasBottomError) {
            items += LoadMoreErrorItem(
                id = "bottom_loading_error_item_id"
            )
        }
    }

    private fun addTopAdItem(
        state: TagTournamentMatchesState,
        items: MutableList<FeedItem>
    ) {
        // The top ad is shown only once more than one page is loaded.
        if (state.pages <= 1) return

        state.topAd?.let { topAd ->
            items += SpaceItem(
                id = "ad_item_top_offset_item_id",
                height = 16
            )
            items += topAd
        }
    }

    private fun addFooterBanner(
        state: TagTournamentMatchesState,
        items: MutableList<FeedItem>
    ) {
        // This scans the items built so far, so it must run after addMatchesOrEmptyItem; moving it
        // earlier would always find no teasers and drop the footer banner.
        val hasMatchItems = items.any { it is MatchTeaserUIModel }

        val footerBanner = state.footerBanner

        // A footer is never shown while top loading is in progress, even when matches are present.
        if (hasMatchItems && state.isTopLoading.not() && footerBanner != null) {
            items += AdFooterItem(
                "footer_banner_item_id",
                footerBanner.url,
                0,
                0
            )
        }
    }
}

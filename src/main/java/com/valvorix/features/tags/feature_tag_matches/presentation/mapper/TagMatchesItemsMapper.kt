/*
 * Turns a TagTeamMatchesState into the flat list of feed items the team matches screen shows, in
 * top to bottom order. mapStateToItems returns early with a single loading or error item,
 * otherwise it appends the header banner, the filter panels, the match section or an empty item,
 * the paging items and the ads, all into one shared list. The match section filters the state's
 * groups by the selected time mode and sorts by start time. It then splits runs of consecutive
 * matches by the group they belong to, giving each run a header followed by its teasers.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.mapper

import com.valvorix.common.common_models.domain.ErrorItem
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.LoadingErrorItem
import com.valvorix.common.common_models.domain.LoadingItem
import com.valvorix.common.common_models.domain.ads.TeaserAd
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match.TeaserMatchModel
import com.valvorix.common.common_models.domain.tags.TabMatchesTimeMode
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.extensions.mainTypeToBorderItem
import com.valvorix.common.common_ui.presentation.mapper.matches.MatchTeaserMapper
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.SpaceItem
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdBannerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdFooterItem
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchScreenLoadMoreItem
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesHeaderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.matches.TagButtonsSwitcherRowUIModel
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.FilterButtonItem
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.core.core_network.models.NetworkMatchGroup
import com.valvorix.features.tags.feature_tag_matches.presentation.models.EmptyTagMatchesItem
import com.valvorix.features.tags.feature_tag_matches.presentation.models.LoadingTagMatchesItem
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TagTeamMatchesState

/**
 * Holds no state of its own, so each call rebuilds the whole list from the state it is given.
 */
internal class TagMatchesItemsMapper(
    private val tagMatchesFiltersUIMapper: MatchFilterMapper,
    private val matchTeaserUIMapper: MatchTeaserMapper,
    private val resourceManager: ResourceManager
) {
    /**
     * The checks run in order: initial loading wins over an error, and both replace the whole list
     * with one item.
     */
    fun mapStateToItems(state: TagTeamMatchesState): List<FeedItem> = buildList {
        if (state.isInitialLoading) {
            add(LoadingTagMatchesItem)
            return@buildList
        }
        if (state.hasError) {
            add(ErrorItem())
            return@buildList
        }
        state.headerBanner?.url?.let { url ->
            add(
                AdBannerUIModel(
                    id = TAG_MATCHES_ADD_BANNER_ID_TOP,
                    imageUrl = url,
                    bottomSpace = 16
                )
            )
        }
        addTopFilterPanel(state, this)
        addMatchesOrEmptyItem(state, this)
        addBottomLoadingItems(state, this)
        // The top ad and the footer are appended last because both scan the list for match
        // teasers, which exist only after addMatchesOrEmptyItem has run.
        addTopAdItem(state, this)
        addFooterBanner(state, this)
    }

    private fun addTopAdItem(
        state: TagTeamMatchesState,
        list: MutableList<FeedItem>
    ) {
        // With no teasers, for example when EmptyTagMatchesItem was added, the top ad and its
        // spacer are skipped.
        if (list.any { it is MatchTeaserUIModel }) {
            state.topAd?.let {
                list.add(
                    SpaceItem(
                        id = AD_ITEM_TOP_OFFSET_ITEM_ID,
                        value = 16
                    )
                )
                list.add(it)
            }
        }
    }

    private fun addFooterBanner(
        state: TagTeamMatchesState,
        list: MutableList<FeedItem>
    ) {
        // The footer banner follows the same rule as the top ad and shows only when at least one
        // match teaser is in the list.
        if (list.any { it is MatchTeaserUIModel }) {
            state.footerBanner?.let {
                list.add(
                    AdFooterItem(
                        TAG_MATCHES_FOOTER_BANNER_ITEM_ID,
                        it.url,
                        0,
                        0
                    )
                )
            }
        }
    }

    private fun addBottomLoadingItems(
        state: TagTeamMatchesState,
        list: MutableList<FeedItem>
    ) {
        // These three flags are checked independently, so the load-more item, the loading row and
        // the error row can all appear together.
        if (state.hasMore) {
            list.add(MatchScreenLoadMoreItem)
        }
        if (state.isLoadingMore) {
            list.add(LoadingItem())
            list.add(
                SpaceItem(
                    id = BOTTOM_LOADING_ITEM_OFFSET_ITEM_ID,
                    value = 8
                )
            )
        }
        if (state.hasLoadError) {
            list.add(
                LoadingErrorItem(
                    id = BOTTOM_LOADING_ERROR_ITEM_ID
                )
            )
        }
    }

    private fun addTopFilterPanel(state: TagTeamMatchesState, list: MutableList<FeedItem>) {
        list.add(
            SpaceItem(
                id = MATCH_SCREEN_TOP_FILTER_PANEL_OFFSET_ITEM_ID,
                value = 16
            )
        )
        // Both panels may be absent; only the 16 spacer above them is always added once the early
        // returns are passed.
        tagMatchesFiltersUIMapper.buildTeamFilterPanel(state)?.let { list.add(it) }
        createSelectionModeSection(state)?.let {
            list.add(it)
        }
    }

    private fun addMatchesOrEmptyItem(
        state: TagTeamMatchesState,
        list: MutableList<FeedItem>
    ) {
        val matchItems = buildMatchItems(state)
        // EmptyTagMatchesItem stands in when no match passes the time mode filter, including when
        // the state has no groups.
        if (matchItems.isEmpty()) {
            list.add(EmptyTagMatchesItem)
        } else {
            list.addAll(matchItems)
        }
    }

    private fun createSelectionModeSection(state: TagTeamMatchesState): FeedItem? {
        // Returns null when the tournament filters are hidden, so no switcher row is added.
        if (!state.tournamentFilters.isVisible) return null
        val mainType = BackgroundMainType.FLAT
        return TagButtonsSwitcherRowUIModel(
            id = TOP_SELECTION_MODE_SECTION_ITEM_ID,
            backgroundType = mainType,
            setUpButtonItems = state.tournamentFilters.timeModes.map { mode ->
                val label = getTimeModeLabel(mode)
                // One button per time mode in the state's list; only the button equal to the
                // current timeMode is marked selected.
                FilterButtonItem(
                    title = label,
                    isSelected = mode == state.tournamentFilters.timeMode,
                    filterType = mode
                )
            },
            isFramed = false
        )
    }

    private fun getTimeModeLabel(mode: TabMatchesTimeMode): String {
        val id = when (mode) {
            TabMatchesTimeMode.CALENDAR -> CommonStringIds.schedule
            TabMatchesTimeMode.RESULTS -> CommonStringIds.results
        }
        return resourceManager.getString(id)
    }

    private fun addTournamentTitle(
        title: String,
        itemList: MutableList<FeedItem>,
        group: NetworkMatchGroup,
        isFilerVisible: Boolean
    ) {
        // The title string doubles as the header's id and is also passed as sectionTitle to every
        // teaser under it.
        itemList.add(
            element = MatchesHeaderUIModel(
                id = title,
                tournamentTitle = group.title,
                backgroundType = if (isFilerVisible) {
                    // The first header of the section gets TOP_ROUNDED and every later header gets
                    // FLAT, so the headers and teasers read as one card.
                    BackgroundMainType.FLAT
                } else {
                    BackgroundMainType.TOP_ROUNDED
                }
            )
        )
    }

    private fun buildMatchItems(state: TagTeamMatchesState): List<FeedItem> {
        // CALENDAR lists the earliest matches first, while RESULTS passes true so that the most
        // recent matches come first.
        return if (state.tournamentFilters.timeMode == TabMatchesTimeMode.CALENDAR) {
            collectMatches(
                state = state,
                isNeedSortDownTime = false
            )
        } else {
            collectMatches(
                state = state,
                isNeedSortDownTime = true
            )
        }
    }

    private fun collectMatches(
        state: TagTeamMatchesState,
        isNeedSortDownTime: Boolean
    ): List<FeedItem> {
        val result = mutableListOf<FeedItem>()
        val matches = mutableListOf<TeaserMatchModel>()

        // Matches from all groups are merged into one list before sorting, so the group order in
        // the state does not decide the display order.
        state.groups.forEach { group ->
            matches.addAll(
                group.matches.filter { match ->
                    isMatchInTimeMode(
                        mode = state.tournamentFilters.timeMode,
                        state = match.matchState
                    )
                }
            )
        }

        val sortedMatches = if (isNeedSortDownTime) {
            matches.sortedByDescending { it.startTime }
        } else {
            matches.sortedBy { it.startTime }
        }

        // Returning the empty list here is what leads the caller to add EmptyTagMatchesItem.
        if (sortedMatches.isEmpty()) return result

        // A single match takes its own path because addTourGroups only records a group at or after
        // index 1.
        if (sortedMatches.size == 1) {
            result.addAll(
                addSingleTour(
                    match = sortedMatches[0],
                    filters = state.groups,
                    selectedMatchIds = state.selectedIds,
                    filterType = state.filterKey,
                    teaserAd = state.teaserAd
                )
            )
        } else {
            result.addAll(
                addTourGroups(
                    matches = sortedMatches,
                    filters = state.groups,
                    selectedMatchIds = state.selectedIds,
                    filterType = state.filterKey,
                    teaserAd = state.teaserAd
                )
            )
        }

        return result
    }

    private fun isMatchInTimeMode(mode: TabMatchesTimeMode, state: MatchState): Boolean = when (mode) {
        // The two modes split the states between them: CALENDAR keeps not started and live
        // matches, RESULTS keeps every other state.
        TabMatchesTimeMode.CALENDAR -> state == MatchState.MATCH_NOT_STARTED || state == MatchState.MATCH_LIVE
        TabMatchesTimeMode.RESULTS -> state != MatchState.MATCH_NOT_STARTED && state != MatchState.MATCH_LIVE
    }

    private fun addTourGroups(
        matches: List<TeaserMatchModel>,
        filters: List<NetworkMatchGroup>,
        selectedMatchIds: Set<String>,
        filterType: String,
        teaserAd: TeaserAd?
    ): List<FeedItem> {
        val result = mutableListOf<FeedItem>()
        val tourGroups = mutableListOf<Pair<NetworkMatchGroup, List<TeaserMatchModel>>>()

        // Starts the first run with matches[0], so callers must pass at least two matches.
        var currentGroup = mutableListOf(matches[0])

        // Consecutive matches of the same tour are collected into one group
        for (i in 1 until matches.size) {
            val previousMatch = matches[i - 1]
            val currentMatch = matches[i]

            // The group of a match is found by looking it up in each group's matches, and the
            // first group containing it is used.
            val currentTour = filters.find { it.matches.contains(currentMatch) }
            val previousTour = filters.find { it.matches.contains(previousMatch) }

            // Example: sorted [A1, A2, B1, A3] with A matches in group A gives (A,[A1,A2]),
            // (B,[B1]), (A,[A3]). At i=2 the run [A1,A2] is pushed, and at i=3 [B1] is pushed. At
            // the last index [A3] is pushed, so group A gets two headers.
            if (currentTour?.key == previousTour?.key) {
                currentGroup.add(currentMatch)
            } else {
                if (previousTour != null) {
                    tourGroups.add(Pair(previousTour, currentGroup))
                }
                currentGroup = mutableListOf(currentMatch)
            }

            // The final run is pushed here inside the loop because nothing after the loop flushes
            // currentGroup.
            if (i == matches.lastIndex && currentTour != null) {
                tourGroups.add(Pair(currentTour, currentGroup))
            }
        }

        var isFilterVisible = false
        tourGroups.forEachIndexed { index, pair ->
            if (pair.second.isNotEmpty()) {
                val group = pair.first
                // The title joins the group's tour and the id of the run's first match, so two
                // runs of the same group still get different header ids.
                val firstTeaserMatchId = pair.second.firstOrNull()?.id.orEmpty()
                val title =
                    "tournament_tour_${group.tour}_first_match_id_${firstTeaserMatchId}_$TITLE"
                addTournamentTitle(
                    title = title,
                    itemList = result,
                    group = group,
                    isFilerVisible = isFilterVisible
                )

                // Only the first run receives the teaser ad, which is placed right after that
                // run's matches.
                addTourMatches(
                    title = title,
                    list = result,
                    teasersMatches = pair.second,
                    isLastTour = index == tourGroups.lastIndex,
                    selectedMatchIds = selectedMatchIds,
                    filterType = filterType,
                    topAd = teaserAd?.takeIf { index == 0 }
                )
                // From here on, every header gets the FLAT background.
                isFilterVisible = true
            }
        }

        return result
    }

    private fun addSingleTour(
        match: TeaserMatchModel,
        filters: List<NetworkMatchGroup>,
        selectedMatchIds: Set<String>,
        filterType: String,
        teaserAd: TeaserAd?
    ): List<FeedItem> = buildList {
        // If no group contains the match, nothing is added and the caller sees an empty result,
        // which still counts as matches for addMatchesOrEmptyItem.
        val tour = filters.find { it.matches.contains(match) }
        tour?.let { group ->
            val title = "tournament_tour_${group.tour}_first_match_id_${match.id}_$TITLE"
            addTournamentTitle(
                title = title,
                itemList = this,
                group = group,
                isFilerVisible = false
            )
            // A single match always counts as the last tour, so its teaser is bottom rounded
            // unless a teaser ad follows it.
            addTourMatches(
                title = title,
                list = this,
                teasersMatches = listOf(match),
                isLastTour = true,
                selectedMatchIds = selectedMatchIds,
                filterType = filterType,
                topAd = teaserAd
            )
        }
    }

    private fun addTourMatches(
        title: String,
        list: MutableList<FeedItem>,
        teasersMatches: List<TeaserMatchModel>,
        isLastTour: Boolean,
        selectedMatchIds: Set<String>,
        filterType: String,
        topAd: TeaserAd?
    ) {
        list.addAll(
            elements = teasersMatches.mapIndexed { index, it ->
                val backgroundMainType = if (isLastTour && index == teasersMatches.lastIndex && topAd == null) {
                    BackgroundMainType.BOTTOM_ROUNDED
                } else {
                    BackgroundMainType.FLAT
                }
                // A match is flagged for live updates when its id is in the state's selectedIds
                // set.
                val isLive = selectedMatchIds.contains(it.id)
                // The border type is derived from the same background type, so a teaser's border
                // always matches its shape.
                matchTeaserUIMapper.toTeaserUiModel(
                    model = it,
                    backgroundMainType = backgroundMainType,
                    borderItemUIType = backgroundMainType.mainTypeToBorderItem(),
                    isBookmark = false,
                    isLiveUpdate = isLive,
                    pageTitle = filterType,
                    sectionTitle = title
                )
            }
        )

        // Example: with two runs the ad follows run 0, which is not last, so topDp is 0 and its
        // bottom stays flat to join the next header. With one run topDp is 8 and the bottom is not
        // flat.
        topAd?.let {
            list.add(
                it.copy(
                    leftDp = 8,
                    rightDp = 8,
                    topDp = if (isLastTour) 8 else 0,
                    hasFlatBottom = !isLastTour,
                    withHorizontalPadding = true
                )
            )
        }
    }

    companion object {
        /**
         * Used as the suffix of every tournament header id built in addTourGroups and
         * addSingleTour.
         */
        private const val TITLE = "title_item_id"
        private const val BOTTOM_LOADING_ERROR_ITEM_ID = "bottom_loading_error_item_id"
        private const val BOTTOM_LOADING_ITEM_OFFSET_ITEM_ID = "bottom_loading_item_offset_item_id"
        private const val AD_ITEM_TOP_OFFSET_ITEM_ID = "ad_item_top_offset_item_id"
        private const val TAG_MATCHES_ADD_BANNER_ID_TOP = "header_banner_item_id"
        private const val TAG_MATCHES_FOOTER_BANNER_ITEM_ID = "footer_banner_item_id"
        private const val MATCH_SCREEN_TOP_FILTER_PANEL_OFFSET_ITEM_ID = "match_screen_top_filter_panel_offset_item_id"
        private const val TOP_SELECTION_MODE_SECTION_ITEM_ID = "top_selection_mode_section_item_id"
    }
}

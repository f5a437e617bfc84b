/*
 * Turns a TagTeamMatchesState or a TagTournamentMatchesState into the flat list of feed items the
 * team or tournament matches screen shows, in top to bottom order. mapStateToItems returns early
 * with a single loading or error item, otherwise it appends the header banner, the filter panels, the match section or an empty item,
 * the paging items and the ads, all into one shared list. The match section filters the state's
 * groups by the selected time mode and sorts by start time. It then splits runs of consecutive
 * matches by the group they belong to, giving each run a header followed by its teasers.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.mapper

import com.valvorix.common.common_models.domain.ErrorItem
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.LoadMoreErrorItem
import com.valvorix.common.common_models.domain.LoadingErrorItem
import com.valvorix.common.common_models.domain.LoadingItem
import com.valvorix.common.common_models.domain.ads.TeaserAd
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match.TeaserMatchModel
import com.valvorix.common.common_models.domain.tags.TabMatchesTimeMode
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.extensions.hasDivider
import com.valvorix.common.common_ui.presentation.extensions.mainTypeToBorderItem
import com.valvorix.common.common_ui.presentation.mapper.matches.MatchTeaserMapper
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.SpaceItem
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdBannerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdFooterItem
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchScreenLoadMoreItem
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesSelectorRowUIModel
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesHeaderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.matches.TagButtonsSwitcherRowUIModel
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.FilterButtonItem
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.core.core_network.models.NetworkMatchGroup
import com.valvorix.features.tags.feature_tag_matches.presentation.models.EmptyTagMatchesItem
import com.valvorix.features.tags.feature_tag_matches.presentation.models.LoadingTagMatchesItem
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TagTeamMatchesState
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state.TagTournamentMatchesState

/**
 * Holds no state of its own, so each call rebuilds the whole list from the state it is given. A
 * tournament's matches are grouped by their round name instead.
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
                    bottomPadding = 16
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
                        height = 16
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
            list.add(MatchScreenLoadMoreItem.INSTANCE)
        }
        if (state.isLoadingMore) {
            list.add(LoadingItem())
            list.add(
                SpaceItem(
                    id = BOTTOM_LOADING_ITEM_OFFSET_ITEM_ID,
                    height = 8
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
                height = 16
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
        if (!state.filters.showSelectionModeSection) return null
        val mainType = BackgroundMainType.FLAT
        return TagButtonsSwitcherRowUIModel(
            id = TOP_SELECTION_MODE_SECTION_ITEM_ID,
            backgroundMainType = mainType,
            buttons = state.filters.availableModes.map { mode ->
                val label = getTimeModeLabel(mode)
                // One button per time mode in the state's list; only the button equal to the
                // current timeMode is marked selected.
                FilterButtonItem(
                    title = label,
                    isSelected = mode == state.filters.selectedMode,
                    type = mode
                )
            },
            shareEnabled = true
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
                title = group.title,
                backgroundMainType = if (isFilerVisible) {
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
        return if (state.filters.selectedMode == TabMatchesTimeMode.CALENDAR) {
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
                        mode = state.filters.selectedMode,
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
            if (currentTour?.id == previousTour?.id) {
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
                    "tournament_tour_${group.id}_first_match_id_${firstTeaserMatchId}_$TITLE"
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
            val title = "tournament_tour_${group.id}_first_match_id_${match.id}_$TITLE"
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
                // A match is shown as favourite when its id is in the state's selectedIds set.
                val isLive = selectedMatchIds.contains(it.id)
                // The border type is derived from the same background type, so a teaser's border
                // always matches its shape.
                matchTeaserUIMapper.toTeaserUiModel(
                    match = it,
                    backgroundMainType = backgroundMainType,
                    type = backgroundMainType.mainTypeToBorderItem(),
                    withUnderline = false,
                    favoriteSelected = isLive,
                    headerId = title
                )
            }
        )

        // Example: with two runs the ad follows run 0, which is not last, so topDp is 0 and its
        // bottom stays flat to join the next header. With one run topDp is 8 and the bottom is not
        // flat.
        topAd?.let {
            list.add(
                it.copy(
                    startDp = 8,
                    endDp = 8,
                    topDp = if (isLastTour) 8 else 0,
                    hasFlatBottom = !isLastTour,
                    withHorizontalPadding = true
                )
            )
        }
    }

    fun mapStateToItems(state: TagTournamentMatchesState): List<FeedItem> {
        val items = mutableListOf<FeedItem>()

        // Initial loading and a full error each replace the whole list, so no banners, filters or
        // matches are shown with them.
        if (state.reloading) {
            items += LoadingTagMatchesItem
            return items
        }

        if (state.error) {
            items += ErrorItem()
            return items
        }

        // The header banner is added only when its url is non-null.
        state.adsHeaderBannerModel?.url?.let { url ->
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

        val filterItem: MatchesSelectorRowUIModel? =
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
        if (state.filtersState.filtersData == null) return null

        return TagButtonsSwitcherRowUIModel(
            id = "top_selection_mode_section_item_id",
            backgroundMainType = BackgroundMainType.FLAT,
            shareEnabled = state.filtersState.searchQuery.isEmpty(),
            buttons = TabMatchesTimeMode.entries.map { mode ->
                FilterButtonItem(
                    title = getTournamentTimeModeLabel(mode),
                    isSelected = (mode == state.filtersState.selectedMode),
                    type = mode
                )
            }
        )
    }

    private fun getTournamentTimeModeLabel(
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
        val knownMatches = state.loadedSeasonsWithMatches
            .flatMap { it.matches }
            .filter { it.matchState != MatchState.UNKNOWN }

        val tours = knownMatches
            .groupByTour()
            .filterNotEmpty()

        addTourGroups(
            tours = tours,
            items = items,
            favoriteMatchIds = state.favoriteMatchesIds,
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
                type = type.mainTypeToBorderItem(),
                withUnderline = type.hasDivider(),
                favoriteSelected = favoriteMatchIds.contains(match.id),
                headerId = id
            )
        }

        items += matchItems

        ad?.let {
            // When another tour follows, the ad gets a divider and no extra bottom space so it
            // joins the next block. After the last tour it gets 8 of extra bottom space.
            items += it.copy(
                topDp = 8,
                bottomDp = 8 + if (hasNextMatch) {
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
        if (state.hasMoreMatches) {
            items += MatchScreenLoadMoreItem.INSTANCE
        }

        if (state.loadingMore) {
            items += LoadingItem()
            items += SpaceItem(
                id = "bottom_loading_item_offset_item_id",
                height = 8
            )
        }

        if (state.loadingMoreError) {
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
        if (state.currentPage <= 1) return

        state.adModel?.let { topAd ->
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

        val footerBanner = state.adsFooterBannerModel

        // A footer is never shown while top loading is in progress, even when matches are present.
        if (hasMatchItems && state.reloading.not() && footerBanner != null) {
            items += AdFooterItem(
                "footer_banner_item_id",
                footerBanner.url,
                0,
                0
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

/*
 * Turns a ClubMatchesState into the flat list of FeedItems that a club matches screen renders.
 * mapToItems returns a single loading or error item when either flag is set. Otherwise it appends,
 * in a fixed order: a header banner, the filter panel and mode switcher, the match list or an
 * empty state, paging items, and the ad blocks. The match list is built by filtering every group's
 * matches by the selected mode and sorting them by start time. The sorted run is then cut into
 * chunks of consecutive same-tournament matches, and each chunk gets a header followed by its
 * teasers.
 */
package com.valvorix.features.clubs.club_matches.presentation.mapper

import com.valvorix.common.common_models.domain.BottomLoadingItem
import com.valvorix.common.common_models.domain.ErrorItem
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.LoadMoreErrorItem
import com.valvorix.common.common_models.domain.ads.TeaserAd
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match.TeaserMatchModel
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
import com.valvorix.features.clubs.club_matches.presentation.models.ClubMatchesLoadingItem
import com.valvorix.features.clubs.club_matches.presentation.models.ClubMatchesMode
import com.valvorix.features.clubs.club_matches.presentation.models.EmptyStateItem
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesState

class TagMatchesUIMapper(
    private val tagMatchesFiltersUIMapper: ClubMatchesFilterMapper,
    private val matchTeaserUIMapper: MatchTeaserMapper,
    private val resourceManager: ResourceManager,
) {

    /**
     * Orders matches by startTime, earliest first; compareValues puts a null start time before any
     * non-null one.
     */
    class MatchStartTimeComparator : Comparator<TeaserMatchModel> {
        override fun compare(m1: TeaserMatchModel, m2: TeaserMatchModel): Int =
            compareValues(m1.startTime, m2.startTime)
    }

    /**
     * Swaps the arguments of compareValues, so the latest match comes first and null start times
     * go last.
     */
    class MatchStartTimeReverseComparator : Comparator<TeaserMatchModel> {
        override fun compare(m1: TeaserMatchModel, m2: TeaserMatchModel): Int =
            compareValues(m2.startTime, m1.startTime)
    }

    fun mapToItems(state: ClubMatchesState): List<FeedItem> {
        val items = mutableListOf<FeedItem>()

        // Loading is checked before error, so a state with both flags shows only the loading item;
        // neither branch adds banners or filters.
        if (state.isLoading) {
            items.add(ClubMatchesLoadingItem)
            return items
        }

        if (state.isError) {
            items.add(ErrorItem())
            return items
        }

        // The header banner is added only when both the banner and its url are non-null.
        state.headerBanner?.url?.let { items.add(AdBannerUIModel(id = "header_banner_item_id", imageUrl = it, topPadding = 16)) }

        addTopFilterPanel(state, items)
        addMatchesOrEmptyState(state, items)
        addBottomLoading(state, items)
        // addTopAd and addFooterBanner must run after addMatchesOrEmptyState, because they add
        // nothing unless a MatchTeaserUIModel is already in the list. The top ad therefore lands
        // after the paging items, not at the head of the list.
        addTopAd(state, items)
        addFooterBanner(state, items)

        return items
    }

    private fun addTopFilterPanel(state: ClubMatchesState, items: MutableList<FeedItem>) {
        items.add(SpaceItem(id = TOP_FILTER_PANEL_OFFSET_ID, height = 16))
        // The filter mapper may return null, in which case no panel is added but the 16dp space
        // above it still is.
        tagMatchesFiltersUIMapper.createFilterPanel(state)?.let { items.add(it) }
        buildModeSection(state)?.let { items.add(it) }
    }

    private fun buildModeSection(state: ClubMatchesState): FeedItem? {
        // There are three outcomes: an enabled selector gives one button per mode with the
        // selected one flagged; a disabled selector with a non-empty modeTitle gives a flat row
        // with no buttons; otherwise nothing is added.
        return if (state.modeSelector.isEnabled) {
            val buttons = state.modeSelector.modes.map { mode ->
                FilterButtonItem(
                    title = getModeTitle(mode),
                    isSelected = mode == state.modeSelector.selectedMode,
                    type = mode,
                )
            }
            TagButtonsSwitcherRowUIModel(
                id = MODE_SECTION_ID,
                buttons = buttons,
                shareEnabled = false,
            )
        } else if (state.modeTitle.isNotEmpty()) {
            TagButtonsSwitcherRowUIModel(
                id = MODE_SECTION_ID,
                backgroundMainType = BackgroundMainType.FLAT,
                buttons = emptyList<FilterButtonItem>(),
                shareEnabled = false,
            )
        } else {
            null
        }
    }

    /**
     * The when is exhaustive over ClubMatchesMode, so adding a mode fails to compile until it gets
     * a string here.
     */
    private fun getModeTitle(mode: ClubMatchesMode): String =
        resourceManager.getString(
            when (mode) {
                ClubMatchesMode.CALENDAR -> CommonStringIds.club_team_matches_calendar
                ClubMatchesMode.RESULTS -> CommonStringIds.club_team_matches_results
                ClubMatchesMode.TABLE -> CommonStringIds.club_team_matches_table
            }
        )

    private fun addMatchesOrEmptyState(state: ClubMatchesState, items: MutableList<FeedItem>) {
        val matchItems = getMatchItemsForMode(state)
        // The empty state covers both empty groups and the case where every match is filtered out;
        // TABLE always lands here because isModeMatchingState rejects every match for it.
        if (matchItems.isEmpty()) {
            items.add(EmptyStateItem)
        } else {
            items.addAll(matchItems)
        }
    }

    private fun getMatchItemsForMode(state: ClubMatchesState): List<FeedItem> {
        // CALENDAR lists the soonest match first; RESULTS and TABLE list the most recent first.
        return if (state.modeSelector.selectedMode == ClubMatchesMode.CALENDAR) {
            buildMatchItems(state, reverseOrder = false)
        } else {
            buildMatchItems(state, reverseOrder = true)
        }
    }

    private fun isModeMatchingState(mode: ClubMatchesMode, matchState: MatchState): Boolean {
        return when (mode) {
            // RESULTS is the exact complement of CALENDAR, so every match state falls into exactly
            // one of the two modes.
            ClubMatchesMode.CALENDAR -> matchState == MatchState.MATCH_NOT_STARTED || matchState == MatchState.MATCH_LIVE
            ClubMatchesMode.RESULTS -> matchState != MatchState.MATCH_NOT_STARTED && matchState != MatchState.MATCH_LIVE
            ClubMatchesMode.TABLE -> false
        }
    }

    private fun buildMatchItems(state: ClubMatchesState, reverseOrder: Boolean): MutableList<FeedItem> {
        val items = mutableListOf<FeedItem>()

        // Matches from all groups are merged before sorting, so group boundaries are lost here and
        // rebuilt below from the sorted order.
        val sortedMatches = state.matchGroups
            .flatMap { group ->
                group.matches.filter { match -> isModeMatchingState(state.modeSelector.selectedMode, match.matchState) }
            }
            .let { if (reverseOrder) it.sortedWith(MatchStartTimeReverseComparator()) else it.sortedWith(MatchStartTimeComparator()) }

        if (sortedMatches.isNotEmpty()) {
            // Consecutive matches of the same tournament are grouped into one chunk
            val chunksWithTournaments = mutableListOf<Pair<NetworkMatchGroup, List<TeaserMatchModel>>>()
            var currentChunk = mutableListOf(sortedMatches.first())

            // A lone match is paired with its group using the same lookup as the loop.
            if (sortedMatches.size == 1) {
                state.matchGroups.firstOrNull { it.matches.contains(currentChunk.first()) }
                    ?.let { chunksWithTournaments.add(Pair(it, currentChunk)) }
            } else {
                for (i in 1 until sortedMatches.size) {
                    val prevMatch = sortedMatches[i - 1]
                    val currentMatch = sortedMatches[i]

                    // A match's group is the first group whose list contains it, so a match listed
                    // in several groups counts under the earliest one.
                    val tournamentOfCurrent = state.matchGroups.firstOrNull { it.matches.contains(currentMatch) }
                    val tournamentOfPrev = state.matchGroups.firstOrNull { it.matches.contains(prevMatch) }

                    // Trace for sorted A(t1), B(t1), C(t2): i=1 extends the chunk to [A,B]; i=2
                    // closes (t1,[A,B]) and starts [C], which is then closed as the last chunk.
                    // The order A(t1), C(t2), B(t1) yields three chunks, with t1 appearing twice.
                    if (tournamentOfCurrent?.id == tournamentOfPrev?.id) {
                        currentChunk.add(currentMatch)
                    } else {
                        // A chunk whose matches belong to no group is dropped instead of being
                        // emitted without a header.
                        if (tournamentOfPrev != null) {
                            chunksWithTournaments.add(Pair(tournamentOfPrev, currentChunk))
                        }
                        currentChunk = mutableListOf(currentMatch)
                    }

                    // The loop has no step after the final element, so the last open chunk must be
                    // closed here.
                    if (i == sortedMatches.lastIndex && tournamentOfCurrent != null) {
                        chunksWithTournaments.add(Pair(tournamentOfCurrent, currentChunk))
                    }
                }
            }

            val teaserAd = state.teaserAd
            var isNextTournament = false

            // Only chunk index 0 gets a TOP_ROUNDED header and the teaser ad; only the last chunk
            // can get a rounded bottom.
            chunksWithTournaments.forEachIndexed { index, (tournament, tournamentMatches) ->
                if (tournamentMatches.isNotEmpty()) {
                    addTournamentTitle(items, tournament, tournamentMatches, isNextTournament)
                    addMatchTeasers(
                        items = items,
                        matches = tournamentMatches,
                        isLastTournament = index == chunksWithTournaments.lastIndex,
                        favoriteMatchIds = state.favoriteMatchIds,
                        tournamentSlug = state.tournamentSlug,
                        teaserAd = if (index == 0) teaserAd else null,
                    )
                    // Every later chunk's header is drawn FLAT, so the headers continue the card
                    // started by the first one.
                    isNextTournament = true
                }
            }
        }
        return items
    }

    private fun addTournamentTitle(
        items: MutableList<FeedItem>,
        tournament: NetworkMatchGroup,
        matches: List<TeaserMatchModel>,
        isNextTournament: Boolean,
    ) {
        // Including the first match id keeps header ids distinct when the same tour produces
        // several chunks.
        val firstMatchId = matches.firstOrNull()?.id.orEmpty()
        items.add(
            MatchesHeaderUIModel(
                id = "tournament_tour_${tournament.id}_first_match_id_$firstMatchId}" + "_title_item_id",
                title = tournament.title,
                backgroundMainType = if (!isNextTournament) BackgroundMainType.TOP_ROUNDED else BackgroundMainType.FLAT,
            )
        )
    }

    private fun addMatchTeasers(
        items: MutableList<FeedItem>,
        matches: List<TeaserMatchModel>,
        isLastTournament: Boolean,
        favoriteMatchIds: Set<String>,
        tournamentSlug: String,
        teaserAd: TeaserAd?,
    ) {
        items.addAll(
            matches.mapIndexed { index, match ->
                val mainType = when {
                    !isLastTournament -> BackgroundMainType.FLAT
                    index == matches.lastIndex && teaserAd == null -> BackgroundMainType.BOTTOM_ROUNDED
                    else -> BackgroundMainType.FLAT
                }

                matchTeaserUIMapper.toTeaserUiModel(
                    match = match,
                    backgroundMainType = mainType,
                    type = mainType.mainTypeToBorderItem(),
                    withUnderline = false,
                    favoriteSelected = favoriteMatchIds.contains(match.id),
                )
            }
        )

        if (teaserAd != null) {
            // The ad is copied with fixed offsets. Inside the last chunk it is indented 8dp and
            // its label is hidden; after an earlier chunk it has no indent and the label is shown.
            val adItem = teaserAd.copy(
                topDp = 8,
                bottomDp = 8,
                startDp = if (isLastTournament) 8 else 0,
                showAdLabel = !isLastTournament,
                openLinkOnClick = true,
            )
            items.add(adItem)
        }
    }

    private fun addBottomLoading(state: ClubMatchesState, items: MutableList<FeedItem>) {
        // The three flags are checked independently, so a load-more item, a spinner with an 8dp
        // space below it, and an error row can all appear together.
        if (state.isLoadMoreAvailable) {
            items.add(MatchScreenLoadMoreItem.INSTANCE)
        }
        if (state.isBottomLoading) {
            items.add(BottomLoadingItem())
            items.add(SpaceItem(id = BOTTOM_LOADING_OFFSET_ID, height = 8))
        }
        if (state.hasBottomError) {
            items.add(LoadMoreErrorItem(id = BOTTOM_LOADING_ERROR_ID))
        }
    }

    private fun addTopAd(state: ClubMatchesState, items: MutableList<FeedItem>) {
        // When the list shows the empty state there are no teasers, so the top ad is skipped even
        // if state.topAd is set.
        if (items.any { it is MatchTeaserUIModel }) {
            state.topAd?.let {
                items.add(SpaceItem(id = TOP_AD_OFFSET_ID, height = 16))
                items.add(it)
            }
        }
    }

    private fun addFooterBanner(state: ClubMatchesState, items: MutableList<FeedItem>) {
        if (items.any { it is MatchTeaserUIModel }) {
            // The footer banner uses the same teaser check and is created with both numeric
            // arguments at 0.
            state.footerBanner?.let { items.add(AdFooterItem(FOOTER_BANNER_ID, it.url, 0, 0)) }
        }
    }

    /**
     * These constant ids give the fixed items the same id on every rebuild of the list.
     */
    companion object {
        private const val TOP_FILTER_PANEL_OFFSET_ID = "match_screen_top_filter_panel_offset_item_id"
        private const val MODE_SECTION_ID = "top_selection_mode_section_item_id"
        private const val TOP_AD_OFFSET_ID = "ad_item_top_offset_item_id"
        private const val BOTTOM_LOADING_OFFSET_ID = "bottom_loading_item_offset_item_id"
        private const val BOTTOM_LOADING_ERROR_ID = "bottom_loading_error_item_id"
        private const val FOOTER_BANNER_ID = "footer_banner_item_id"
    }
}

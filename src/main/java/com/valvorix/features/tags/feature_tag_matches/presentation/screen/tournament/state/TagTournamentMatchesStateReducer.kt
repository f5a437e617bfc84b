/*
 * Turns screen events into new TagTournamentMatchesState values: a caller passes the current state
 * and keeps the returned one, and mapped transitions end in toTagMatchesState, which asks
 * TagMatchesItemsMapper to rebuild items from the other fields. Paging is bracketed: onReload sets
 * page 1 and clears loaded groups, onLoadMore bumps the page before a request, then
 * onMatchesLoaded appends the response or onPageLoadFailed rolls the page back. Team filter
 * options are recomputed from all loaded groups on every successful load.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state

import com.valvorix.common.common_models.domain.ads.AdsFooterBannerModel
import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.common.common_models.domain.ads.TeaserAd
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatch
import com.valvorix.core.core_network.models.MatchesResponse
import com.valvorix.core.core_network.models.NetworkMatchGroup
import com.valvorix.features.tags.feature_tag_matches.presentation.mapper.TagMatchesItemsMapper

/**
 * Pure transitions: each returns a new state and never mutates its input. Most of them also
 * rebuild items. The share-link, banner and favorites-list setters only copy the field.
 */
internal class TagTournamentMatchesStateReducer(
    private val tagMatchesUIMapper: TagMatchesItemsMapper,
) {
    /**
     * loadedSeasonsWithMatches is left untouched, so the mapper works with whatever onReload left
     * there.
     */
    fun onFailureReload(
        state: TagTournamentMatchesState,
    ): TagTournamentMatchesState = state.copy(
        reloading = false,
        error = true,
    ).toTagMatchesState()

    /**
     * Undoes the increment from onLoadMore, so a retry requests the same page: page 2 failing goes
     * back to 1, and the next onLoadMore asks for 2 again.
     */
    fun onPageLoadFailed(
        state: TagTournamentMatchesState,
    ): TagTournamentMatchesState = state
        .copy(
            currentPage = state.currentPage - 1,
            loadingMore = false,
            loadingMoreError = true,
        )
        .toTagMatchesState()

    /**
     * Dropping loaded groups makes the next onMatchesLoaded start a fresh list instead of
     * appending to old data; loadingMore is not reset here.
     */
    fun onReload(
        state: TagTournamentMatchesState,
    ): TagTournamentMatchesState = state
        .copy(
            currentPage = 1,
            reloading = true,
            error = false,
            loadingMoreError = false,
            loadedSeasonsWithMatches = emptyList(),
        )
        .toTagMatchesState()

    /**
     * The page is raised before the request is made; hasMoreMatches stays false until
     * onMatchesLoaded sets it from the response.
     */
    fun onLoadMore(
        state: TagTournamentMatchesState,
    ): TagTournamentMatchesState = state
        .copy(
            currentPage = state.currentPage + 1,
            loadingMore = true,
            loadingMoreError = false,
            hasMoreMatches = false,
        )
        .toTagMatchesState()

    fun onMatchesLoaded(
        state: TagTournamentMatchesState,
        matchesData: MatchesResponse,
    ): TagTournamentMatchesState {
        // New groups go after the earlier ones, so 3 loaded groups plus a page of 2 give 5, and
        // team ids are taken from all 5, not just the new page.
        val loadedSeasonsWithMatches = state.loadedSeasonsWithMatches + matchesData.matchesList
        // Error flags are not cleared here; onReload and onLoadMore clear them before the request.
        return state.copy(
            reloading = false,
            loadingMore = false,
            hasMoreMatches = matchesData.hasNextPage,
            loadedSeasonsWithMatches = loadedSeasonsWithMatches,
            filtersState = state.filtersState.copy(
                selectedTeamIds = collectTeamIds(
                    state = state,
                    matches = loadedSeasonsWithMatches,
                ),
            ),
        ).toTagMatchesState()
    }

    fun setShareLink(
        state: TagTournamentMatchesState,
        shareLink: String,
    ): TagTournamentMatchesState = state.copy(
        shareLink = shareLink,
    )

    /**
     * No field changes, so this only re-runs the mapper, picking up values stored by the setters
     * that skip mapping, such as the banners and favorites ids.
     */
    fun refreshAds(
        state: TagTournamentMatchesState,
    ): TagTournamentMatchesState = state.toTagMatchesState()

    fun setAdsHeaderBannerModel(
        state: TagTournamentMatchesState,
        model: AdsHeaderBannerModel?,
    ): TagTournamentMatchesState = state.copy(
        adsHeaderBannerModel = model,
    )

    fun setAdsFooterBannerModel(
        state: TagTournamentMatchesState,
        model: AdsFooterBannerModel?,
    ): TagTournamentMatchesState = state.copy(
        adsFooterBannerModel = model,
    )

    /**
     * items are not rebuilt here. They pick up the new ids on the next mapped transition.
     */
    fun setFavoriteMatches(
        state: TagTournamentMatchesState,
        favoriteMatchDataModels: List<FavoriteMatch>,
    ): TagTournamentMatchesState = state.copy(
        favoriteMatchesIds = favoriteMatchDataModels.map { match -> match.matchId }.toSet(),
    )

    /**
     * Adding an id already in the set leaves it unchanged, but items are still rebuilt.
     */
    fun addFavoriteMatch(
        state: TagTournamentMatchesState,
        matchId: String,
    ): TagTournamentMatchesState = state
        .copy(
            favoriteMatchesIds = state.favoriteMatchesIds + matchId,
        )
        .toTagMatchesState()

    /**
     * Removing an id that is not present is a no-op on the set.
     */
    fun removeFavoriteMatch(
        state: TagTournamentMatchesState,
        matchId: String,
    ): TagTournamentMatchesState = state
        .copy(
            favoriteMatchesIds = state.favoriteMatchesIds - matchId,
        )
        .toTagMatchesState()

    /**
     * Unlike the banner setters, the teaser ad is mapped into items at once.
     */
    fun setTeaserAd(
        state: TagTournamentMatchesState,
        teaserAd: TeaserAd?,
    ): TagTournamentMatchesState = state
        .copy(
            teaserAd = teaserAd,
        )
        .toTagMatchesState()

    /**
     * The mapper receives the state after the caller's copy, so items reflect every field changed
     * in the same transition.
     */
    private fun TagTournamentMatchesState.toTagMatchesState(): TagTournamentMatchesState = copy(
        items = tagMatchesUIMapper.mapStateToItems(this),
    )

    // Team filter options: none without a tournament, unchanged once a team is chosen,
    // otherwise gathered from both sides of every loaded match.
    private fun collectTeamIds(
        state: TagTournamentMatchesState,
        matches: List<NetworkMatchGroup>,
    ): Set<String> {
        val seasonNotSelected = state.filtersState.selectedTournamentId.isEmpty()
        if (seasonNotSelected) return emptySet()

        val teamIsSelected = state.filtersState.selectedTeamId != null
        if (teamIsSelected) return state.filtersState.selectedTeamIds

        // Example: groups holding A vs B and B vs C give {A, B, C}; the set drops the repeated B.
        return matches
            .flatMap(NetworkMatchGroup::matches)
            .flatMap { match -> listOf(match.homeTeamModel.team.id, match.awayTeamModel.team.id) }
            .toSet()
    }
}

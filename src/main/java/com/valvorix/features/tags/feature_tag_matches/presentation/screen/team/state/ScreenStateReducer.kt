/*
 * Turns load, paging, ad and favourite events into new TagTeamMatchesState copies and never
 * changes the old state. A first load runs startLoading, then setMatches or setError. Each further
 * page runs startPaging, then addPage or setLoadMoreError, which keeps page and groups in step.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state

import com.valvorix.common.common_models.domain.ads.AdsFooterBannerModel
import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.common.common_models.domain.ads.TeaserAd
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatch
import com.valvorix.core.core_network.models.MatchesResponse
import com.valvorix.features.tags.feature_tag_matches.presentation.mapper.TagMatchesItemsMapper

/**
 * Pure transitions of the team matches screen; each returns a new state with items rebuilt by the
 * mapper, except the banner and favourites-list setters, which only copy the field.
 */
class ScreenStateReducer internal constructor(
    private val matchesUIMapper: TagMatchesItemsMapper,
) {

    /** Drops loaded pages so the next setMatches starts from the first page. */
    fun startLoading(state: TagTeamMatchesState): TagTeamMatchesState = state.copy(
        isInitialLoading = true,
        hasError = false,
        hasLoadError = false,
        page = 1,
        groups = emptyList(),
    ).mapItems()

    /**
     * Leaves groups and page as they are. After startLoading, groups is already empty, so the
     * mapper gets little beyond the error flag.
     */
    fun setError(state: TagTeamMatchesState): TagTeamMatchesState = state.copy(
        isInitialLoading = false,
        hasError = true,
    ).mapItems()

    /**
     * Replaces groups instead of appending and leaves page alone. It relies on startLoading having
     * reset page to 1, so the next startPaging asks for page 2.
     */
    fun setMatches(state: TagTeamMatchesState, response: MatchesResponse): TagTeamMatchesState = state.copy(
        isInitialLoading = false,
        groups = response.matchesList,
        hasMore = response.hasNextPage,
    ).mapItems()

    /**
     * Raises page before the request, for example from 3 to 4. It clears hasMore so the state
     * offers no further page until addPage sets it again from the response.
     */
    fun startPaging(state: TagTeamMatchesState): TagTeamMatchesState = state.copy(
        page = state.page + 1,
        isLoadingMore = true,
        hasLoadError = false,
        hasMore = false,
    ).mapItems()

    /** Pages are appended in arrival order. */
    fun addPage(state: TagTeamMatchesState, response: MatchesResponse): TagTeamMatchesState = state.copy(
        isLoadingMore = false,
        groups = state.groups + response.matchesList,
        hasMore = response.hasNextPage,
    ).mapItems()

    /** Undoes the increment from startPaging so a retry asks for the same page. */
    fun setLoadMoreError(state: TagTeamMatchesState): TagTeamMatchesState = state.copy(
        page = state.page - 1,
        isLoadingMore = false,
        hasLoadError = true,
    ).mapItems()

    fun setHeaderBannerAd(state: TagTeamMatchesState, model: AdsHeaderBannerModel?): TagTeamMatchesState =
        state.copy(headerBanner = model)

    fun setFooterBannerAd(state: TagTeamMatchesState, model: AdsFooterBannerModel?): TagTeamMatchesState =
        state.copy(footerBanner = model)

    /**
     * Only the id set changes and items are not rebuilt. The new favourite marks therefore show up
     * on the next transition that calls mapItems.
     */
    fun setFavoriteMatches(state: TagTeamMatchesState, matches: List<FavoriteMatch>): TagTeamMatchesState =
        state.copy(selectedIds = matches.map { it.matchId }.toSet())

    fun setTeaserAd(state: TagTeamMatchesState, teaserAd: TeaserAd?): TagTeamMatchesState =
        state.copy(teaserAd = teaserAd).mapItems()

    /**
     * Because set plus and minus are used, adding an id already present or removing an absent one
     * leaves selectedIds unchanged.
     */
    fun setMatchFavorite(state: TagTeamMatchesState, matchId: String, isFavorite: Boolean): TagTeamMatchesState =
        state.copy(
            selectedIds = if (isFavorite) state.selectedIds + matchId else state.selectedIds - matchId,
        ).mapItems()

    /**
     * Runs on the state that has already been copied, so the mapper sees every field changed in
     * the same transition.
     */
    private fun TagTeamMatchesState.mapItems(): TagTeamMatchesState = copy(
        items = matchesUIMapper.mapStateToItems(this),
    )
}

/*
 * Each reducer returns a new ClubMatchesState built by copy and leaves the given one untouched, so
 * callers must keep the result. setLoading, setLoadingMore, setHintVisible and setBanners leave
 * items as they were, while the rest finish in withItems. setLoadingMore pairs with appendMatches
 * or setLoadMoreError, and both of those clear isLoadingMore.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.state

import com.valvorix.common.common_models.domain.ads.AdsFooterBannerModel
import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.common.common_models.domain.ads.TeaserAd
import com.valvorix.core.core_network.models.MatchesResponse
import com.valvorix.features.clubs.club_matches.presentation.mapper.TagMatchesUIMapper

/**
 * Reduces loading, error, hint, ad and match list flags. Every change of the matches rebuilds
 * items through TagMatchesUIMapper.
 */
class ScreenStateReducer(
    private val tagMatchesUIMapper: TagMatchesUIMapper,
) {

    /**
     * Clears both error flags so a retry hides the old error at once; items keep the previous list
     * until setMatches or setError rebuilds it.
     */
    fun setLoading(state: ClubMatchesState): ClubMatchesState =
        state.copy(isLoading = true, isError = false, hasBottomError = false)

    fun setLoadingMore(state: ClubMatchesState): ClubMatchesState =
        state.copy(isLoadingMore = true, hasBottomError = false)

    fun setMatches(state: ClubMatchesState, matches: MatchesResponse): ClubMatchesState =
        withItems(
            state.copy(
                isLoading = false,
                isError = false,
                matchGroups = matches.matchesList,
                isLoadMoreAvailable = matches.hasNextPage,
            ),
        )

    /**
     * Concatenates the new page after the loaded groups: with groups [A, B] and a response of [C]
     * whose hasNextPage is false, matchGroups becomes [A, B, C] and isLoadMoreAvailable becomes
     * false, so the state no longer offers another page.
     */
    fun appendMatches(state: ClubMatchesState, matches: MatchesResponse): ClubMatchesState =
        withItems(
            state.copy(
                isLoadingMore = false,
                matchGroups = state.matchGroups + matches.matchesList,
                isLoadMoreAvailable = matches.hasNextPage,
            ),
        )

    fun setLoadMoreError(state: ClubMatchesState): ClubMatchesState =
        withItems(state.copy(isLoadingMore = false, hasBottomError = true))

    fun setError(state: ClubMatchesState, error: Throwable): ClubMatchesState =
        withItems(state.copy(isLoading = false, isError = true))

    fun setHintVisible(state: ClubMatchesState, isVisible: Boolean): ClubMatchesState =
        state.copy(isHintVisible = isVisible)

    fun setTeaserAd(state: ClubMatchesState, ad: TeaserAd?): ClubMatchesState =
        withItems(state.copy(teaserAd = ad))

    /**
     * The banners show from the next build of the list, in matches and table mode alike.
     */
    fun setBanners(
        state: ClubMatchesState,
        headerBanner: AdsHeaderBannerModel?,
        footerBanner: AdsFooterBannerModel?,
    ): ClubMatchesState = state.copy(headerBanner = headerBanner, footerBanner = footerBanner)

    /**
     * Set arithmetic makes the toggle repeatable: with {"1"}, adding "2" gives {"1", "2"}, adding
     * "1" again changes nothing, and removing an absent id leaves the set as it is.
     */
    fun updateFavorite(state: ClubMatchesState, matchId: String, isFavorite: Boolean): ClubMatchesState =
        withItems(
            state.copy(
                favoriteMatchIds = if (isFavorite) state.favoriteMatchIds + matchId else state.favoriteMatchIds - matchId,
            ),
        )

    /**
     * Copies once more after the caller's copy, so the mapper reads the new flags and groups; the
     * items it receives are the stale list, which its result replaces.
     */
    private fun withItems(state: ClubMatchesState): ClubMatchesState =
        state.copy(items = tagMatchesUIMapper.mapToItems(state))
}

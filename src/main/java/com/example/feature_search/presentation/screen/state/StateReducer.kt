/*
 * Each function is pure: it copies the given state with only the fields for its event changed, so
 * the view model keeps ownership of the current state.
 */
package com.example.feature_search.presentation.screen.state

import com.example.feature_search.presentation.screen.state.model.SearchTagModel
import com.valvorix.common.common_models.domain.ViewRenderItems
import com.valvorix.common.common_models.domain.ads.AdsFooterBannerModel

/**
 * Builds each new search screen state from the previous one.
 */
class StateReducer {

    fun userLoaded(state: SearchState, avatarPath: String): SearchState =
        state.copy(avatarPath = avatarPath)

    fun footerBannerLoaded(state: SearchState, banner: AdsFooterBannerModel?): SearchState =
        state.copy(footerBanner = banner)

    /**
     * Leaves isLoading and query untouched, so a search in progress keeps its progress bar.
     */
    fun recommendationsLoaded(state: SearchState, items: List<SearchTagModel>): SearchState =
        state.copy(tags = ViewRenderItems(items), error = null)

    /**
     * Every search outcome sets isLoading to false and stores the query it answered; for example,
     * searchLoaded for "ab" stores "ab" together with its tags.
     */
    fun searchLoaded(state: SearchState, result: List<SearchTagModel>, query: String): SearchState =
        state.copy(query = query, searchResults = ViewRenderItems(result), isLoading = false, error = null)

    /**
     * Drops earlier results, so a failed query renders an empty list instead of the previous tags.
     */
    fun searchError(state: SearchState, query: String, error: Throwable): SearchState =
        state.copy(query = query, searchResults = ViewRenderItems(), isLoading = false, error = error)

    /**
     * An empty query shows the recommendations again.
     */
    fun clearSearch(state: SearchState, query: String): SearchState =
        state.copy(query = query, searchResults = ViewRenderItems(), isLoading = false, error = null)
}

package com.example.feature_search.presentation.screen.state

import com.valvorix.common.common_models.domain.ViewRenderItems
import com.valvorix.common.common_models.domain.ads.AdsFooterBannerModel

/**
 * tags holds the recommendations shown while the query is empty; searchResults the tags found for
 * query.
 */
data class SearchState(
    val query: String = "",
    val tags: ViewRenderItems = ViewRenderItems(),
    val searchResults: ViewRenderItems = ViewRenderItems(),
    val isLoading: Boolean = false,
    val error: Throwable? = null,
    val avatarPath: String = "",
    val footerBanner: AdsFooterBannerModel? = null,
)

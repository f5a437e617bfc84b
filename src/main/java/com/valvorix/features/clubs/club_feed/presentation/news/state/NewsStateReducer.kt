package com.valvorix.features.clubs.club_feed.presentation.news.state

import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.common.common_models.domain.news.NewsFeedModel
import com.valvorix.features.clubs.club_feed.presentation.news.mapper.NewsUIMapper

/**
 * Every change maps the rendered items again from the new state.
 */
class NewsStateReducer(
    private val newsUIMapper: NewsUIMapper,
) {

    fun markLoading(state: NewsState): NewsState =
        state.copy(loading = true, error = false).withItems()

    fun markLoadingMore(state: NewsState): NewsState =
        state.copy(loadingMore = true, loadMoreError = false).withItems()

    /**
     * page is the page of news as the server sent it, news the same page with ads mixed in. A page
     * shorter than the limit is the last one. A null shownAdsQty means no ads were added.
     */
    fun applyNewsPage(state: NewsState, page: List<NewsFeedModel>, news: List<Any>, shownAdsQty: Int?): NewsState =
        state.copy(
            news = state.news + news,
            offset = state.offset + page.size,
            newsCount = state.newsCount + page.size,
            shownAdsQty = state.shownAdsQty + (shownAdsQty ?: 0),
            hasMore = page.size >= state.limit,
            loading = false,
            loadingMore = false,
            error = false,
            loadMoreError = false,
        ).withItems()

    /**
     * A failed first page shows the error row; a failed further page only the load-more retry row.
     */
    fun applyLoadError(state: NewsState): NewsState =
        state.copy(
            loading = false,
            loadingMore = false,
            error = state.news.isEmpty(),
            loadMoreError = state.news.isNotEmpty(),
        ).withItems()

    fun applyLoadResult(state: NewsState, adBanner: AdsHeaderBannerModel?): NewsState =
        state.copy(adsHeaderBannerModel = adBanner).withItems()

    private fun NewsState.withItems(): NewsState = copy(items = newsUIMapper.mapToUiModels(this))
}

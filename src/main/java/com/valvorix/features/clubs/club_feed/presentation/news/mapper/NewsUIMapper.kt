/*
 * Turns a NewsState into the flat row list that ClubFeedNewsAdapter renders; NewsStateReducer
 * calls it after every change and stores the result in items.
 */
package com.valvorix.features.clubs.club_feed.presentation.news.mapper

import com.valvorix.common.common_models.domain.CommentSortComparator
import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_models.domain.ErrorItem
import com.valvorix.common.common_models.domain.LoadMoreErrorItem
import com.valvorix.common.common_models.domain.LoaderItem
import com.valvorix.common.common_ui.presentation.ui_model.SpaceItem
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdBannerUIModel
import com.valvorix.features.clubs.club_feed.presentation.news.state.NewsState

/**
 * Builds the rows of the football news page, in the order of the club feed: loader, error or
 * empty row alone, otherwise header banner, news and the load-more row.
 */
class NewsUIMapper {

    fun mapToUiModels(state: NewsState): List<Any> = buildList {
        // Branches are checked in order, so loading wins: a state with loading and error both true
        // yields only a LoaderItem.
        when {
            state.loading -> add(LoaderItem())
            state.error -> add(ErrorItem())
            state.news.isEmpty() -> add(EmptyItem())
            else -> {
                // The banner row needs both a model and a non-null adUnitId.
                state.adsHeaderBannerModel?.adUnitId?.let {
                    add(AdBannerUIModel("news_header_banner_item_id", it, 8))
                }
                addAll(state.news)
                // A failed further page takes precedence: with loadMoreError and hasMore both
                // true, only the LoadMoreErrorItem is added.
                if (state.loadMoreError) {
                    add(LoadMoreErrorItem("club_feed_news_load_more_item_id"))
                } else if (state.loadingMore || state.hasMore) {
                    add(CommentSortComparator("club_feed_news_loading_item_id"))
                }
                // The space row closes every list that has news.
                add(SpaceItem("club_feed_news_item_offset_item_id", 8))
            }
        }
    }
}

package com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model

import com.valvorix.common.common_models.domain.news.NewsFeedModel

/** The transfer news under the list: pages are requested from nextCursor (the offset). */
data class TransfersNewsState(
    val items: List<NewsFeedModel> = emptyList(),
    val nextCursor: Int = 0,
    val canLoadMore: Boolean = true,
    val isLoading: Boolean = false,
    val isError: Boolean = false,
) {
    val retryId: String get() = NEWS_RETRY_ITEM_ID

    companion object {
        const val NEWS_RETRY_ITEM_ID = "transfers_news_retry_item_id"
    }
}

package com.valvorix.features.tags.feature_tag_transfers.presentation.news.mapper

import com.valvorix.common.common_models.domain.CommentSortComparator
import com.valvorix.common.common_models.domain.LoadMoreErrorItem
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.FeatureTitleUiModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.TransfersNewsState

/**
 * The news block under the transfers: a title, the loaded news, then the progress row that asks for
 * the next page, or the retry row after a failed page. No news gives no rows.
 */
internal class NewsUIMapper(
    private val resourceManager: ResourceManager,
) {
    fun map(news: TransfersNewsState): List<Any> {
        if (news.items.isEmpty() && !news.isError) return emptyList()
        return buildList {
            add(FeatureTitleUiModel(NEWS_TITLE_ITEM_ID, resourceManager.getString(CommonStringIds.NEWS), BackgroundMainType.TOP_ROUNDED))
            addAll(news.items)
            when {
                news.isError -> add(LoadMoreErrorItem(news.retryId))
                news.canLoadMore -> add(CommentSortComparator(NEWS_LOADING_ITEM_ID))
            }
        }
    }

    private companion object {
        const val NEWS_TITLE_ITEM_ID = "transfers_news_title_item_id"
        const val NEWS_LOADING_ITEM_ID = "transfers_news_loading_item_id"
    }
}

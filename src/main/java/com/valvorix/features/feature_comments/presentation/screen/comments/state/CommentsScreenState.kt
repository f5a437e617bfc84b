/*
 * Immutable state of one comments list, held by the view model's Orbit container and replaced by a
 * copy in each reduce, mostly through CommentsStateReducer. items mixes comment, reply, loader and
 * other FeedItem rows. hasMore and isLoadingMore gate paging, and nextCursor is the cursor that
 * loadMore sends for the next page. filters stays null until tags are applied, and reloadData
 * fetches them only while it is null, so a reload keeps the chosen filter.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.state

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.ads.AdsBlock
import com.valvorix.common.common_models.domain.ads.AdsData
import com.valvorix.common.common_models.domain.ads.AdsFooterBannerModel
import com.valvorix.common.common_models.domain.comments.Comment
import com.valvorix.common.common_models.domain.comments.CommentTags
import com.valvorix.common.common_models.domain.comments.SortType
import com.valvorix.common.common_ui.presentation.ui_model.comment.CommentFilterUIModel

/**
 * State of one comments list: the shown items, paging, the reply being written and the filters.
 */
data class CommentsScreenState(
    val id: String = "",
    val items: List<FeedItem> = emptyList(),
    val isRefreshing: Boolean = false,
    val isLoadingMore: Boolean = false,
    val hasMore: Boolean = false,
    val isComplete: Boolean = false,
    val isExpanded: Boolean = false,
    val isReplying: Boolean = false,
    val replyingTo: String = "",
    val addingResponseComment: Boolean = false,
    val error: Throwable? = null,
    val cursor: String? = null,
    val nextCursor: String? = null,
    val total: Int = 0,
    val sortType: SortType? = null,
    val isSelectionMode: Boolean = false,
    val selectedComment: Comment? = null,
    val filters: List<CommentFilterUIModel>? = null,
    val selectedFilter: CommentFilterUIModel = CommentFilterUIModel(),
    val tags: CommentTags? = null,
    val ads: AdsBlock? = null,
    val adsData: AdsData? = null,
    val adsBanner: AdsFooterBannerModel? = null,
) {
    /**
     * Paging may start only when the last result reported more items and no page is in flight. For
     * example, hasMore true with isLoadingMore true gives false, so end-of-list events that arrive
     * while a page loads are ignored.
     */
    val canLoadMore: Boolean get() = hasMore && !isLoadingMore

    fun isVisibleRefresh(): Boolean = isRefreshing

    /**
     * The comment whose replies are open, if any; paging waits while one is open.
     */
    fun getSelectedShowInReplyId(): String? = selectedComment?.id
}

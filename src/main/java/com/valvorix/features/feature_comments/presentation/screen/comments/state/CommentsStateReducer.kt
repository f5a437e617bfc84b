/*
 * Turns comment-screen events into new CommentsScreenState values, each method taking the current
 * state and returning a copy with only the affected fields or feed rows changed. The reducer
 * itself keeps no state beyond its two mappers. A first load runs showLoadingPlaceholder and then
 * either updateCommentsWithAds or setLoadError. Paging appends through appendNextPage. Replies use
 * addPendingReply to swap a replies button for a placeholder, which applyRepliesResult then
 * replaces with the loaded replies. Single-row edits such as votes, sending, deletion and
 * highlighting locate a row by comment id and rebuild it with a data-class copy in the same
 * position.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.state

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.LoadMoreErrorItem
import com.valvorix.common.common_models.domain.CommentSortComparator
import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_models.domain.LoaderItem
import com.valvorix.common.common_models.domain.ads.AdsBlock
import com.valvorix.common.common_models.domain.ads.AdsData
import com.valvorix.common.common_models.domain.ads.AdsFooterBannerModel
import com.valvorix.common.common_models.domain.comments.Comment
import com.valvorix.common.common_models.domain.comments.CommentResponseModel
import com.valvorix.common.common_models.domain.comments.CommentsResult
import com.valvorix.common.common_models.domain.comments.CommentItem
import com.valvorix.common.common_models.domain.comments.CommentRepliesButton
import com.valvorix.common.common_models.domain.comments.CommentTags
import com.valvorix.common.common_models.domain.comments.SortType
import com.valvorix.common.common_models.domain.vote.VoteChange
import com.valvorix.common.common_models.domain.vote.VoteRating
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_ui.presentation.mapper.comment.CommentFiltersUIMapper
import com.valvorix.common.common_ui.presentation.mapper.comment.CommentUIMapper
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdFooterItem
import com.valvorix.common.common_ui.presentation.ui_model.comment.CommentFilterUIModel
import com.valvorix.common.common_ui.presentation.ui_model.comment.CommentFooterUi
import com.valvorix.common.common_ui.presentation.ui_model.comment.CommentLoaderUi
import com.valvorix.features.feature_comments.domain.model.PendingReplyModel

/**
 * Only feed mapping goes through the injected mappers: commentUiMapper builds comment rows and
 * commentFiltersUiMapper builds filter chips from tags.
 */
class CommentsStateReducer(
    private val commentUiMapper: CommentUIMapper,
    private val commentFiltersUiMapper: CommentFiltersUIMapper
) {

    /**
     * Leaves reply mode and clears the reply target, but unlike updateCommentText it does not
     * touch the feed items or isExpanded.
     */
    fun resetInput(
        state: CommentsScreenState
    ): CommentsScreenState =
        state.copy(isReplying = false, replyingTo = "")

    /**
     * Undoes the error row that appendNextPage adds after a failed page, so a new load-more can
     * begin from a clean list end.
     */
    fun removeLoadMoreError(
        state: CommentsScreenState
    ): CommentsScreenState {
        val items = state.items.toMutableList()

        // Only the last LoadMoreErrorItem is removed, so any earlier ones stay; with no match the
        // list is copied back unchanged.
        val pos = items.indexOfLast { it is LoadMoreErrorItem }.takeIf { it != -1 }
        pos?.let { items.removeAt(pos) }
        return state.copy(items = items)
    }

    /**
     * Builds the footer banner row that appendNextPage adds after the final page, using a fixed id
     * and the banner's url.
     */
    private fun buildAdsBanner(bannerModel: AdsFooterBannerModel): AdFooterItem {
        return AdFooterItem(
            "ads_footer_banner_id",
            bannerModel.url,
            8,
            0
        )
    }

    /**
     * Replaces the whole feed with a single LoaderItem and clears error, paging and expansion, so
     * a full reload starts from a known state; setSortType reuses it.
     */
    fun showLoadingPlaceholder(state: CommentsScreenState): CommentsScreenState =
        state.copy(
            isRefreshing = true,
            hasMore = false,
            isComplete = false,
            items = listOf(element = LoaderItem()),
            isExpanded = false,
            error = null
        )

    /**
     * Items are left as they are, so a LoaderItem placed by showLoadingPlaceholder is still there.
     * isComplete is true even though the load failed.
     */
    fun setLoadError(
        state: CommentsScreenState,
        error: Throwable?
    ): CommentsScreenState =
        state.copy(isRefreshing = false, isComplete = true, error = error)

    /**
     * Replaces the feed with the first page mapped together with ads, and stores the ads, ads data
     * and banner so that appendNextPage can later add the footer banner.
     */
    fun updateCommentsWithAds(
        state: CommentsScreenState,
        comments: CommentsResult,
        ads: AdsBlock?,
        data: AdsData?,
        showAds: Boolean,
        adsBanner: AdsFooterBannerModel?,
    ): CommentsScreenState {

        // isComplete is true only when the result carries no error. filters and
        // isSelectionMode come from the current state, so set them before this call.
        return state.copy(
            id = comments.id,
            isRefreshing = false,
            hasMore = comments.hasMore,
            isComplete = comments.error == null,
            items = commentUiMapper.mapCommentsWithAds(
                state.filters,
                comments,
                showAds,
                state.isSelectionMode,
                ads,
                data,
                adsBanner
            ),
            cursor = comments.cursor,
            nextCursor = comments.nextCursor,
            error = comments.error,
            total = comments.total,
            ads = ads,
            adsData = data,
            adsBanner = adsBanner,
        )
    }

    /**
     * Expects the last row of state.items to be the load-more loader and replaces it with the next
     * page or with an error row; isComplete ends up true on both paths.
     */
    fun appendNextPage(
        state: CommentsScreenState,
        commentsResult: CommentsResult
    ): CommentsScreenState {
        // New rows take the current selection mode, so a page loaded while selecting matches the
        // rows already shown.
        val restyled = commentsResult.comments.map { item ->
            when (item) {
                is CommentItem -> item.copy(isSelected = state.isSelectionMode)
                is CommentResponseModel -> item.copy(isSelected = state.isSelectionMode)
                else -> item
            }
        }
        // The mapping uses the current filters, the same ones applied to the first page.
        val mapped = commentUiMapper.mapComments(state.filters, restyled)
        val hasMore = commentsResult.hasMore
        val error = commentsResult.error

        // removeAt(lastIndex) throws IndexOutOfBoundsException on an empty list, so this method
        // relies on the loader row being there.
        val items = state.items.toMutableList()
        // The last item is the load-more loader added before the request
        items.removeAt(items.lastIndex)
        if (commentsResult.error == null) {
            items.addAll(mapped)
            // The footer banner is added only when a banner exists and the server reports no
            // further pages, so it appears once, after the final page.
            if (state.adsBanner != null && !commentsResult.hasMore) {
                items.add(buildAdsBanner(state.adsBanner))
            }
        } else {
            // This row is what removeLoadMoreError later looks for before a retry.
            items.add(LoadMoreErrorItem("comments_load_more_error_item_id"))
        }

        return state.copy(
            isRefreshing = false,
            isLoadingMore = false,
            hasMore = hasMore,
            isComplete = true,
            items = items,
            error = error,
            total = commentsResult.total
        )
    }

    private companion object

    /**
     * Puts a newly posted comment into the feed, clears the selection, collapses the input, and
     * drops any empty-state row.
     */
    fun insertComment(
        comment: Comment,
        state: CommentsScreenState
    ): CommentsScreenState {
        val list = state.items.toMutableList()
        val selected = state.selectedComment

        // With a selection, the new comment goes right after the matching row. If a reply is
        // selected and its parent sits at index 3, the insert index is 4. When no row matches, the
        // index is 0.
        val insertAfterIndex = if (selected != null) {
            list.indexOfFirst { it.isSelectedComment(state) }.takeIf { it != -1 }
                ?.plus(1) ?: 0
        } else {
            // With no selection, the new comment takes the place of the first Comment row, pushing
            // it down; it goes to index 0 when there are no comments.
            list.indexOfFirst { it is Comment }.takeIf { it != -1 } ?: 0
        }

        // The insert index is computed before this removal.
        list.indexOfFirst { it is EmptyItem }
            .takeIf { it != -1 }
            ?.let(list::removeAt)

        list.add(insertAfterIndex, comment)

        return state.copy(items = list, selectedComment = null, isExpanded = false)
    }

    // A reply goes below the selected comment, or below the parent of a selected reply
    private fun FeedItem.isSelectedComment(state: CommentsScreenState): Boolean {
        return this is Comment && (
            ((state.selectedComment as? CommentItem)?.id == id) ||
                ((state.selectedComment as? CommentResponseModel)?.parent?.id == id)
        )
    }

    /**
     * The stored selection decides, through isSelectedComment, where insertComment puts the next
     * comment.
     */
    fun setSelectedComment(comment: Comment?, state: CommentsScreenState) =
        state.copy(selectedComment = comment)

    fun clearSelection(state: CommentsScreenState): CommentsScreenState =
        state.copy(selectedComment = null, isExpanded = false)

    fun expandReplies(
        state: CommentsScreenState
    ): CommentsScreenState =
        state.copy(isExpanded = true)

    /**
     * Swaps the last replies button or pending-reply row for parentId with the mapped replies at
     * the same position. When neither row exists, an unchanged copy of items is returned and the
     * replies are dropped.
     */
    private fun insertReplies(
        parentId: String,
        items: List<FeedItem>,
        replies: List<Any>,
        state: CommentsScreenState
    ): List<FeedItem> {
        val list = items.toMutableList()
        val pos = list.indexOfLast { item ->
            item is CommentRepliesButton && item.parentCommentId == parentId ||
                item is PendingReplyModel && item.parentId == parentId
        }.takeIf { it != -1 } ?: return list

        list.removeAt(pos)

        // Only the final reply gets isLast = true. For three replies, indexes 0 and 1 get false
        // and index 2 gets true. Non-reply items pass through as they are.
        val markedReplies = replies.mapIndexed { index, item ->
            if (item is CommentResponseModel) {
                item.copy(isLast = index == replies.lastIndex)
            } else {
                item
            }
        }

        val replyItems = commentUiMapper.mapComments(state.filters, markedReplies)
        list.addAll(pos, replyItems)
        return list
    }

    /**
     * Keeps the row in place and only flags it as deleted, unlike removeComment, which drops it
     * from the list.
     */
    fun markCommentDeleted(
        state: CommentsScreenState,
        id: String
    ): CommentsScreenState =
        state.copy(
            items = state.items.map { item ->
                if (item is Comment && item.id == id) {
                    when (item) {
                        is CommentItem -> item.copy(isDeleted = true)
                        is CommentResponseModel -> item.copy(isDeleted = true)
                        else -> item
                    }
                } else {
                    item
                }
            }
        )

    /**
     * Puts the feed into a loading state and appends a CommentSortComparator to the current items
     * instead of clearing them.
     */
    fun sortCommentsList(
        state: CommentsScreenState
    ): CommentsScreenState =
        state.copy(
            isRefreshing = true,
            isLoadingMore = true,
            isComplete = false,
            items = state.items + CommentSortComparator(),
            error = null
        )

    /**
     * Drops every Comment row with this id; rows of other types are never removed.
     */
    fun removeComment(
        state: CommentsScreenState,
        id: String
    ): CommentsScreenState =
        state.copy(
            items = state.items.filterNot { item ->
                item is Comment && item.id == id
            }
        )

    /**
     * Marks only the chip whose filterId matches as selected. With no filters, filters stays null
     * and selectedFilter falls back to a default CommentFilterUIModel.
     */
    fun selectFilter(
        state: CommentsScreenState,
        selectedFilter: CommentFilterUIModel
    ): CommentsScreenState {
        val items = state.filters?.map { item ->
            item.copy(selected = item.filterId == selectedFilter.filterId)
        }

        return state.copy(
            selectedFilter = items?.firstOrNull { it.selected } ?: CommentFilterUIModel(),
            filters = items
        )
    }

    /**
     * Writes the edited text into the comment whose id equals replyingTo, then ends reply mode so
     * the input resets just as in resetInput.
     */
    fun updateCommentText(
        state: CommentsScreenState,
        text: String
    ): CommentsScreenState =
        state.copy(
            items = state.items.map { item ->
                item.takeIf { it is Comment && it.id == state.replyingTo }
                    ?.let {
                        (it as? CommentResponseModel)?.copy(message = text)
                            ?: (it as? CommentItem)?.copy(message = text) ?: it
                    } ?: item
            }.toList(),
            isExpanded = false,
            isReplying = false,
            replyingTo = ""
        )

    /**
     * Filters are rebuilt from the tags, and the selected filter is taken from the mapper's output
     * rather than from the previous state.
     */
    fun applyTags(
        state: CommentsScreenState,
        tags: CommentTags
    ): CommentsScreenState {
        val filters = commentFiltersUiMapper.mapFilters(tags)
        val selectedFilter =
            filters.find { it.selected } ?: CommentFilterUIModel()

        return state.copy(
            filters = filters,
            tags = tags,
            selectedFilter = selectedFilter
        )
    }

    /**
     * Second step of the reply flow: the placeholder from addPendingReply, or a replies button,
     * for parentId is replaced by the loaded replies. The whole feed is then mapped again.
     */
    fun applyRepliesResult(
        state: CommentsScreenState,
        commentsResult: CommentsResult,
        parentId: String
    ): CommentsScreenState {
        // Loader and footer UI rows are stripped after the replies are inserted, so none survive
        // into the mapped list.
        val withReplies = insertReplies(parentId, state.items, commentsResult.comments, state)
            .filterNot { it is CommentLoaderUi || it is CommentFooterUi }

        // The result's error is stored even when replies were inserted.
        val base = state.copy(
            items = withReplies,
            error = commentsResult.error
        )

        // Every comment row, not only the new replies, is re-flagged to the current selection mode
        // before mapping.
        val restyledBase = base.items.map { item ->
            when (item) {
                is CommentItem -> item.copy(isSelected = state.isSelectionMode)
                is CommentResponseModel -> item.copy(isSelected = state.isSelectionMode)
                else -> item
            }
        }
        return base.copy(
            items = commentUiMapper.mapComments(
                state.filters,
                restyledBase
            )
        )
    }

    /**
     * First step of the reply flow: the parent's replies button becomes a PendingReplyModel, which
     * insertReplies later matches by the same parentId.
     */
    fun addPendingReply(state: CommentsScreenState, parentId: String): CommentsScreenState =
        state.copy(
            items = insertReplies(
                parentId = parentId,
                items = state.items,
                replies = listOf(
                    PendingReplyModel(
                        parentId = parentId
                    )
                ),
                state = state
            ),
            error = null
        )

    /**
     * Because this goes through showLoadingPlaceholder, changing the sort clears the feed to a
     * single loader until the sorted page arrives.
     */
    fun setSortType(
        state: CommentsScreenState,
        sort: SortType
    ): CommentsScreenState =
        showLoadingPlaceholder(state)
            .copy(sortType = sort)

    /**
     * Stores the server's vote rating on the matching row and clears its loading flag, keeping the
     * row at the same index.
     */
    fun updateCommentVote(
        commentId: String,
        state: CommentsScreenState,
        voteRatingModel: VoteRating
    ): CommentsScreenState {

        val list = state.items.toMutableList()

        val index = list.indexOfFirst { it is Comment && it.id == commentId }

        if (index != -1) {
            // Every match that is not a CommentItem is cast to CommentResponseModel.
            when (val comment = list.removeAt(index)) {
                is CommentItem ->
                    list.add(index, comment.copy(voteRating = voteRatingModel, loading = false))

                else ->
                    list.add(
                        index,
                        (comment as CommentResponseModel).copy(voteRating = voteRatingModel, loading = false)
                    )
            }
        }

        return state.copy(items = list, error = null)
    }

    /**
     * Adjusts the rating of one comment locally by the vote count, without waiting for a server
     * rating.
     */
    fun applyVoteUpdate(
        state: CommentsScreenState,
        data: VoteChange
    ): CommentsScreenState {

        val updatedList = state.items.map { item ->

            if (item is Comment && item.id == data.commentId) {

                // A CommentItem with no voteRating is returned unchanged, so a vote cannot create
                // a rating from nothing.
                val baseRating = when (item) {
                    is CommentItem ->
                        item.voteRating ?: return@map item

                    is CommentResponseModel ->
                        item.voteRating

                    else -> return@map item
                }

                // Example: with rating 10 and count 2, VOTE_UP gives 12, VOTE_DOWN gives 8,
                // and any other result keeps 10.
                val newRating = when (data.result) {
                    VoteResult.VOTE_UP ->
                        baseRating.rating + data.count

                    VoteResult.VOTE_DOWN ->
                        baseRating.rating - data.count

                    else ->
                        baseRating.rating
                }

                when (item) {
                    is CommentItem ->
                        item.copy(
                            voteRating = baseRating.copy(rating = newRating)
                        )

                    is CommentResponseModel ->
                        item.copy(
                            voteRating = baseRating.copy(rating = newRating)
                        )

                    else -> item
                }

            } else {
                item
            }
        }

        return state.copy(items = updatedList)
    }

    /**
     * Only collapses the input; the reply target and reply mode are kept.
     */
    fun clearReplyDraft(state: CommentsScreenState): CommentsScreenState =
        state.copy(
            isExpanded = false
        )

    /**
     * Stores the target id that updateCommentText later uses to find the comment to edit.
     */
    fun setReplyingTo(
        state: CommentsScreenState,
        id: String
    ): CommentsScreenState =
        state.copy(
            replyingTo = id,
            isReplying = true
        )

    /**
     * Toggles the sending spinner on one comment. The error argument replaces state.error even
     * when no row matches, and the default null clears it.
     */
    fun setCommentSending(
        state: CommentsScreenState,
        send: Boolean,
        error: Throwable? = null,
        commentId: String
    ): CommentsScreenState {

        val list = state.items.toMutableList()

        val index = list.indexOfFirst { it is Comment && it.id == commentId }

        if (index != -1) {
            when (val comment = list.removeAt(index)) {
                is CommentItem ->
                    list.add(index, comment.copy(loading = send))

                else ->
                    list.add(index, (comment as CommentResponseModel).copy(loading = send))
            }
        }

        return state.copy(items = list, error = error)
    }

    /**
     * Only reply rows (CommentResponseModel) are searched, so a top-level CommentItem with this id
     * is never highlighted.
     */
    fun setCommentHighlighted(id: String, state: CommentsScreenState): CommentsScreenState {

        val list = state.items.toMutableList()

        val index = list.indexOfFirst { it is CommentResponseModel && it.id == id }

        if (index != -1) {
            val comment = list.removeAt(index)

            list.add(
                index,
                (comment as CommentResponseModel).copy(isHighlighted = true)
            )
        }

        return state.copy(items = list)
    }
}

/*
 * Pure state transitions for a content screen whose feed mixes comments, loaders, placeholders and
 * ad items: each public method takes a ContentScreenState and returns a modified copy, and the
 * input is never mutated. Comment edits locate entries by id and rebuild the matched CommentItem
 * or CommentResponseModel through copy, keeping its position in the list. Loading, error and
 * content results swap the whole feed, and applyContentData passes loaded items through
 * applyStateToComments, which adds user roles, a footer banner and the dugout ad. Reply flow
 * relies on commentToReply and editingCommentId being set before insertComment or
 * updateEditedCommentText read them.
 */
package com.valvorix.features.content.feature_content_core.presentation.screen

import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_models.domain.ErrorItem
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.LoaderItem
import com.valvorix.common.common_models.domain.ads.AdsFooterBannerModel
import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.common.common_models.domain.comments.Comment
import com.valvorix.common.common_models.domain.comments.CommentHeader
import com.valvorix.common.common_models.domain.comments.CommentItem
import com.valvorix.common.common_models.domain.comments.CommentRepliesButton
import com.valvorix.common.common_models.domain.comments.CommentResponseModel
import com.valvorix.common.common_models.domain.vote.VoteChange
import com.valvorix.common.common_models.domain.vote.VoteRating
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdBannerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdDugoutItem
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdFooterItem
import com.valvorix.common.common_ui.presentation.ui_model.content.UnavailableContentItem
import com.valvorix.features.content.feature_content_core.domain.model.ContentData
import com.valvorix.features.feature_comments.domain.model.PendingReplyModel

abstract class ContentStateReducer {

    fun applyVoteResult(
        state: ContentScreenState,
        data: VoteChange
    ): ContentScreenState {
        // Only comments whose id equals data.commentId change; every other entry, including
        // non-comments, passes through as the same object.
        val updatedItems = state.data.map { item ->
            if (item !is Comment) return@map item

            if (item.id != data.commentId) return@map item

            // A Comment that is neither CommentItem nor CommentResponseModel has no rating here,
            // so the elvis at the end returns it unchanged.
            val voteRating = (item as? CommentItem)?.voteRating
                ?: (item as? CommentResponseModel)?.voteRating
            voteRating?.let {
                // Example: a rating of 5 becomes 6 for VOTE_UP with count 1 and 3 for VOTE_DOWN
                // with count 2; any other result keeps 5 but still produces a copy.
                val newRate = when (data.result) {
                    VoteResult.VOTE_UP -> voteRating.rating + data.count
                    VoteResult.VOTE_DOWN -> voteRating.rating - data.count
                    else -> voteRating.rating
                }
                when (item) {
                    is CommentItem -> item.copy(voteRating = voteRating.copy(rating = newRate))
                    is CommentResponseModel -> item.copy(voteRating = voteRating.copy(rating = newRate))
                    else -> item
                }
            } ?: item
        }
        return state.copy(data = updatedItems)
    }

    /**
     * Replaces the rating outright with the given model, unlike applyVoteResult which adds a
     * delta, and also ends the comment's loading flag.
     */
    fun updateCommentVoteRating(commentId: String, state: ContentScreenState, voteRatingModel: VoteRating): ContentScreenState {
        val mutableData = state.data.toMutableList()
        val index =
            mutableData.indexOfFirst { item -> item is Comment && item.id == commentId }.takeIf { it != -1 }
        // Remove-then-add at the same index swaps the item in place; if no comment matches, the
        // list is left as is but the error is still cleared.
        index?.let { commentInd ->
            mutableData.removeAt(commentInd).let { oldComent ->
                (oldComent as? CommentItem)?.copy(
                    loading = false,
                    voteRating = voteRatingModel
                )
                    ?: (oldComent as CommentResponseModel).copy(loading = false, voteRating = voteRatingModel)
            }.let { updatedComment -> mutableData.add(commentInd, updatedComment) }
        }
        return state.copy(data = mutableData, error = null)
    }

    /**
     * The error argument always overwrites state.error, so calling with the default clears any
     * earlier error even when commentId matches nothing.
     */
    fun setCommentLoadingState(
        state: ContentScreenState,
        loading: Boolean,
        error: Throwable? = null,
        commentId: String,
    ): ContentScreenState {
        val mutableData = state.data.toMutableList()
        val index =
            mutableData.indexOfFirst { item -> item is Comment && item.id == commentId }.takeIf { it != -1 }
        index?.let { commentInd ->
            mutableData.removeAt(commentInd).let { oldComent ->
                (oldComent as? CommentItem)?.copy(loading = loading)
                    ?: (oldComent as CommentResponseModel).copy(loading = loading)
            }.let { updatedComment -> mutableData.add(commentInd, updatedComment) }
        }
        return state.copy(data = mutableData, error = error)
    }

    fun setSelectedComment(comment: Comment?, state: ContentScreenState): ContentScreenState {
        return state.copy(
            commentToReply = comment
        )
    }

    /**
     * Replaces the last replies button or pending-reply marker for parentId with dataForInsert.
     * Example: [A, button(A), B] with [r1, r2] becomes [A, r1, r2, B]; with no marker the copy is
     * returned unchanged. Because PendingReplyModel also matches, a later call with the same
     * parentId replaces the loader that showChildrenLoader put in place.
     */
    fun replaceChildComments(parentId: String, data: List<FeedItem>, dataForInsert: List<FeedItem>): List<FeedItem> {
        val mutableData = data.toMutableList()
        val insertIndex = mutableData.indexOfLast { item ->
            (item is CommentRepliesButton && item.parentCommentId == parentId) ||
                    (item is PendingReplyModel && item.parentId == parentId)
        }.takeIf { it != -1 }
        insertIndex?.also { index ->
            mutableData.removeAt(index)
            mutableData.addAll(index, dataForInsert)
        }
        return mutableData
    }

    fun traverseCommentsBackward(state: ContentScreenState): ContentScreenState {
        val mutableData = state.data.toMutableList()
        mutableData.listIterator(mutableData.size).run {
                while (hasPrevious()) {
                    previous()
                }
            }
        return state.copy(data = mutableData)
    }

    fun traverseCommentsBackwardAgain(state: ContentScreenState): ContentScreenState {
        val mutableData = state.data.toMutableList()
        mutableData.listIterator(mutableData.size).run {
            while (hasPrevious()) {
                previous()
            }
        }
        return state.copy(data = mutableData)
    }

    // True for the comment being replied to, or for the parent of the reply being replied to
    private fun isReplyOf(item: Any, state: ContentScreenState): Boolean {
        val commentToReply = state.commentToReply
        return item is Comment && (
                commentToReply is CommentItem && commentToReply.id == item.id ||
                        commentToReply is CommentResponseModel && commentToReply.parent.id == item.id
                )
    }

    /**
     * The target position depends on commentToReply: with a target, the new comment goes right
     * after the first item isReplyOf accepts, or at index 0 if none matches; without one, it goes
     * right after the first CommentHeader.
     */
    fun insertComment(comment: Comment, state: ContentScreenState): ContentScreenState {
        val mutableData = state.data.toMutableList()
        val commentIndexForInsertion = state.commentToReply?.let {
            mutableData.indexOfFirst { item ->
                isReplyOf(item, state)
            }.takeIf { it != -1 }?.plus(1)
                ?: 0
        }
            ?: mutableData.indexOfFirst { item -> item is CommentHeader }.takeIf { it != -1 }
                ?.plus(1)
            // No header yet: put one before the last item and insert the comment right after it
            ?: run {
                // Example: for [X, Y, Z] the header goes to index 2, giving [X, Y, header, Z], and
                // the comment is later added at 3; for an empty list lastIndex is -1, coerced to
                // 0, so the header lands at 0 and the comment at 1.
                val headerIndex = mutableData.lastIndex.coerceAtLeast(0)
                mutableData.add(headerIndex, CommentHeader())
                headerIndex + 1
            }

        // The EmptyItem placeholder is dropped once a comment is about to exist.
        mutableData.indexOfFirst { it is EmptyItem }.takeIf { it != -1 }?.let { emptyIndex ->
            mutableData.removeAt(emptyIndex)
        }
        mutableData.add(commentIndexForInsertion, comment)
        // Clearing commentToReply and sendingComment ends the reply or send flow, so the next
        // insert without a new target goes under the header.
        return state.copy(
            commentToReply = null,
            data = mutableData,
            sendingComment = false
        )
    }

    /**
     * Only the editing flag of the comment with this id is turned off; every other field and item
     * stays the same.
     */
    fun resetCommentState(state: ContentScreenState, id: String): ContentScreenState {
        val mutableData = state.data.map { item ->
            when {
                item is CommentItem -> {
                    if (item.id == id) {
                        item.copy(
                            editing = false
                        )
                    } else {
                        item
                    }
                }

                item is CommentResponseModel -> {
                    if (item.id == id) {
                        item.copy(
                            editing = false
                        )
                    } else {
                        item
                    }
                }

                else -> {
                    item
                }
            }
        }
        return state.copy(data = mutableData)
    }

    fun clearCommentInput(state: ContentScreenState): ContentScreenState {
        return state.copy(
            isEditMode = false,
            editingCommentId = ""
        )
    }

    fun removeComment(state: ContentScreenState, id: String): ContentScreenState {
        // Every Comment with this id is removed, so duplicates with the same id all disappear.
        val mutableData = state.data.filterNot { item -> item is Comment && item.id == id }
        return state.copy(
            data = mutableData
        )
    }

    fun showErrorPlaceholder(
        state: ContentScreenState
    ): ContentScreenState = state.copy(
        error = state.error,
        loading = false,
        data = listOf(ErrorItem()),
        refreshEnabled = false,
    )

    /**
     * A refresh keeps the current items on screen; a first load replaces them with a single
     * LoaderItem. Poll data is reset in both cases.
     */
    fun setContentLoading(
        state: ContentScreenState,
        isRefreshing: Boolean = false
    ): ContentScreenState = state.copy(
        loading = true,
        data = if (isRefreshing) state.data else listOf(LoaderItem()),
        error = null,
        refreshEnabled = false,
        pollInputData = emptyList(),
        loadedPolls = emptyList(),
        pollExpandedIds = emptySet()
    )

    /**
     * When items is null, the whole list, header banner included, becomes one
     * UnavailableContentItem. A header banner is prepended only when the model is non-null.
     * Refresh is enabled only when there is no cursor.
     */
    fun applyContentData(
        state: ContentScreenState,
        data: ContentData,
        blockContent: Boolean = false
    ): ContentScreenState = state.copy(
        loading = false,
        blockContent = blockContent,
        authUserId = data.authUserId,
        authorId = data.authorId,
        userAvatar = data.userAvatar,
        contentUnavailable = data.items == null,
        contentId = data.contentId,
        sportId = data.sportId,
        data = (state.adsHeaderBannerModel
            ?.let { model ->
                model.url.let { url ->
                    listOf<FeedItem>(
                        AdBannerUIModel(
                            id = "item_header_banner_id",
                            imageUrl = url,
                            topPadding = 8,
                        )
                    ) + data.items.orEmpty()
                }
            } ?: data.items.orEmpty()).let { items ->
            if (data.items == null) {
                // The header banner built above is discarded here, so an unavailable result shows
                // only this placeholder.
                listOf(UnavailableContentItem("unavailable_content_item_id"))
            } else {
                // Items reach the screen only through applyStateToComments, which adds roles and
                // banners.
                items.applyStateToComments(state)
            }
        },
        refreshEnabled = data.cursor == null,
        error = state.error
    )

    fun setAdsBanner(
        state: ContentScreenState,
        adsHeaderBannerModel: AdsHeaderBannerModel?
    ): ContentScreenState = state.copy(adsHeaderBannerModel = adsHeaderBannerModel)


    fun setAdsUnit(
        state: ContentScreenState,
        adsFooterBannerModel: AdsFooterBannerModel?
    ): ContentScreenState = state.copy(
        adsFooterBannerModel = adsFooterBannerModel,
    )

    /**
     * dugoutAdState is updated first because addDugoutAd reads visible from the state it is called
     * on. The ad is only ever appended here; it is taken out of the list only by hideDugoutAd.
     */
    fun updateInputText(
        state: ContentScreenState,
        content: String,
    ): ContentScreenState {
        var mutableState = state
        mutableState = mutableState.copy(
            dugoutAdState = mutableState.dugoutAdState.copy(
                commentText = content,
                isDugoutAdAllowed = content.isNotEmpty()
            )
        )
        return mutableState.copy(
            data = mutableState.addDugoutAd(
                data = mutableState.data
            )
        )
    }

    /**
     * Recomputes whether the ad is allowed from the stored comment text, then appends the ad if
     * the state reports it visible and the list lacks one.
     */
    fun refreshDugoutAd(
        state: ContentScreenState
    ): ContentScreenState {
        var mutableState = state
        mutableState = mutableState.copy(
            dugoutAdState = mutableState.dugoutAdState.copy(
                isDugoutAdAllowed = state.dugoutAdState.commentText.isNotEmpty()
            )
        )
        return mutableState.copy(
            data = mutableState.addDugoutAd(
                data = mutableState.data
            )
        )
    }

    /**
     * Disallows the ad and strips every AdDugoutItem from the list in one step.
     */
    fun hideDugoutAd(
        state: ContentScreenState
    ): ContentScreenState {
        var mutableState = state
        mutableState = mutableState.copy(
            dugoutAdState = mutableState.dugoutAdState.copy(
                isDugoutAdAllowed = false
            )
        )
        return mutableState.copy(
            data = mutableState.data.filterNot { it is AdDugoutItem }
        )
    }

    fun updateEditedCommentText(
        state: ContentScreenState,
        text: String
    ): ContentScreenState {
        // Matches against state.editingCommentId, so this must run while setReplyTarget's id is
        // still in the state, before clearCommentInput resets it.
        val data = state.data.map { item ->
            if (item !is Comment || item.id != state.editingCommentId) return@map item
            when {
                item is CommentResponseModel -> {
                    item.copy(
                        message = text
                    )
                }

                item is CommentItem -> {
                    item.copy(
                        message = text
                    )
                }

                else -> {
                    item
                }
            }
        }
        // Saving the edited text also leaves edit mode and ends the sending flag in the same copy.
        return state.copy(
            isEditMode = false,
            editingCommentId = "",
            data = data,
            sendingComment = false
        )
    }

    /**
     * Stores the id that updateEditedCommentText later uses to find the comment to rewrite.
     */
    fun setReplyTarget(
        state: ContentScreenState,
        id: String
    ): ContentScreenState {
        return state.copy(
            isEditMode = true,
            editingCommentId = id
        )
    }

    /**
     * A tap on a reply's quote shows its parent. Only CommentResponseModel items are matched, so
     * the cast after removal always holds. The item goes back at the same index.
     */
    fun expandParentComment(id: String, state: ContentScreenState): ContentScreenState {
        val mutableData = state.data.toMutableList()
        val index = mutableData.indexOfFirst { item -> item is CommentResponseModel && item.id == id }
            .takeIf { it != -1 }
        index?.let { commentInd ->
            (mutableData.removeAt(commentInd) as CommentResponseModel).copy(isParentExpanded = true)
                .let { updatedComment -> mutableData.add(commentInd, updatedComment) }
        }

        return state.copy(
            data = mutableData
        )
    }

    fun clearSendError(
        state: ContentScreenState
    ): ContentScreenState {
        return state.copy(
            sendingComment = false
        )
    }

    /**
     * The parent's replies button, or an existing pending marker, is replaced by a
     * PendingReplyModel that stands in as a loader.
     */
    fun showChildrenLoader(
        state: ContentScreenState,
        parentId: String
    ): ContentScreenState {
        // filterIsInstance keeps only FeedItem entries, so any entry of another type in state.data
        // is left out of the new list.
        val data = replaceChildComments(
            parentId = parentId,
            data = state.data.filterIsInstance<FeedItem>(),
            dataForInsert = listOf(PendingReplyModel(parentId))
        )
        return state.copy(
            data = data,
            error = null
        )
    }

    /**
     * Presence is checked against the list passed in. The item is
     * appended only when that list has no AdDugoutItem and the ad is visible, so repeated calls on
     * one state add at most one.
     */
    private fun ContentScreenState.addDugoutAd(data: List<Any>): List<Any> {
        val insertDugoutAd = data.none { it is AdDugoutItem } && this.dugoutAdState.visible
        return if (insertDugoutAd) {
            data + AdDugoutItem(
                id = "ads_dugout_item_id"
            )
        } else {
            data
        }
    }

    private fun List<FeedItem>.applyStateToComments(state: ContentScreenState): List<Any> =
        this.map { item ->
            when (item) {
                is CommentItem -> item.copy(currentUserRoles = state.currentUserRoles)
                is CommentResponseModel -> item.copy(currentUserRoles = state.currentUserRoles)
                else -> item
            }
        }.run {
            // Adds the comment footer banner to the end of the list unless the list already holds one
            val footerBannerModel = state.adsFooterBannerModel
            // The footer check looks at the new items, so an AdFooterItem already among them keeps
            // a second one from being appended.
            val data = let {
                // With a null footer model, no footer is added at all.
                if (footerBannerModel == null || this.any { it is AdFooterItem }) {
                    this
                } else {
                    this + AdFooterItem(
                        id = "item_footer_banner_id",
                        url = footerBannerModel.url,
                        topPadding = 8,
                    )
                }
            }
            // The dugout ad is appended after the footer, so when both are added it ends up last.
            state.addDugoutAd(data)
        }

    private companion object
}

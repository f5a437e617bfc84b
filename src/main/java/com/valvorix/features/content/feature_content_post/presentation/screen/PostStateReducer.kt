/*
 * Builds each new post-screen state from the previous one with copy; the methods written here
 * never change the state they are given. Many methods only give the screen's own names to
 * ContentStateReducer helpers. The rest rewrite the data list item by item, acting on post
 * headers, footers, comments or best-posts items and passing every other item through as it is.
 * Changes that touch only the footer go through updateFooter.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.comments.Comment
import com.valvorix.common.common_models.domain.comments.CommentItem
import com.valvorix.common.common_models.domain.ads.AdsFooterBannerModel
import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.common.common_models.domain.posts.PostModel
import com.valvorix.common.common_models.domain.vote.VoteChange
import com.valvorix.common.common_models.domain.vote.VoteRating
import com.valvorix.common.common_ui.presentation.mapper.best_posts.BestPostsUIMapper
import com.valvorix.common.common_ui.presentation.ui_model.best_posts.BestPostsFooterItem
import com.valvorix.common.common_ui.presentation.ui_model.best_posts.BestPostsHeaderItem
import com.valvorix.common.common_ui.presentation.ui_model.best_posts.BestPostsItemUIModel
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentAddedEvent
import com.valvorix.features.content.feature_content_core.domain.model.ContentData
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentStateReducer
import com.valvorix.features.content.feature_content_post.domain.models.PostFooterModel
import com.valvorix.features.content.feature_content_post.domain.models.PostHeaderModel
import com.valvorix.features.feature_vote_core.domain.VoteResultEvent

/**
 * The post screen's state changes, in the names PostViewModel uses, built on the shared content
 * reducer.
 */
class PostStateReducer(
    private val bestPostsUIMapper: BestPostsUIMapper,
) : ContentStateReducer() {

    fun mapBestPosts(posts: List<PostModel>): List<Any> = bestPostsUIMapper.mapItems(posts)

    /**
     * The best-posts widget stands once, at the end of the list; an empty list removes it.
     */
    fun withBestPosts(state: ContentScreenState, bestPosts: List<Any>): ContentScreenState =
        state.copy(
            data = state.data.filterNot { item ->
                item is BestPostsHeaderItem || item is BestPostsItemUIModel || item is BestPostsFooterItem
            } + bestPosts,
        )

    /**
     * The loaded content and isBlocked go unchanged to the shared applyContentData;
     * onContentBlockerCloseClick is what later clears blockContent.
     */
    fun getReloadDataResultState(state: ContentScreenState, content: ContentData, isBlocked: Boolean): ContentScreenState =
        applyContentData(state, content, isBlocked)

    fun getReloadDataProgressState(state: ContentScreenState): ContentScreenState = setContentLoading(state)

    /**
     * Sets only the footer's loading flag. onVoteFailed, reducePostVoteSuccess and
     * reducePostVoteError each set it back to false, so every start needs one of them to follow.
     */
    fun onVoteStarted(state: ContentScreenState): ContentScreenState = updateFooter(state) { it.copy(loading = true) }

    fun onVoteFailed(state: ContentScreenState): ContentScreenState = updateFooter(state) { it.copy(loading = false) }

    /**
     * The new rating and the end of loading land in one copy, so no state shows the new rating
     * while the footer is still loading.
     */
    fun reducePostVoteSuccess(state: ContentScreenState, voteRating: VoteRating): ContentScreenState =
        updateFooter(state) { it.copy(voteRatingModel = voteRating, loading = false) }

    /**
     * The error stays in state for the screen; withAuth is kept for the caller's reading only.
     */
    @Suppress("UNUSED_PARAMETER")
    fun reducePostVoteError(state: ContentScreenState, withAuth: Boolean, exception: Throwable): ContentScreenState =
        updateFooter(state) { it.copy(loading = false) }.copy(error = exception)

    fun reduceCommentVoteSuccess(commentId: String, previousState: ContentScreenState, voteRatingModel: VoteRating): ContentScreenState =
        updateCommentVoteRating(commentId, previousState, voteRatingModel)

    /**
     * withAuth is never read; the throwable is stored with loading off for the comment objectId.
     */
    @Suppress("UNUSED_PARAMETER")
    fun reduceCommentVoteError(
        previousState: ContentScreenState,
        withAuth: Boolean,
        throwable: Throwable,
        objectId: String,
    ): ContentScreenState = setCommentLoadingState(previousState, false, throwable, objectId)

    /**
     * Started, failed and finished differ only in what they pass: loading true with no error,
     * loading false with null, or loading false with the state's current error.
     */
    fun voteStarted(commentId: String, state: ContentScreenState): ContentScreenState =
        setCommentLoadingState(state, true, null, commentId)

    fun voteFailed(commentId: String, state: ContentScreenState): ContentScreenState =
        setCommentLoadingState(state, false, null, commentId)

    /**
     * Passing state.error back keeps any error already in state when a vote ends, whereas
     * voteFailed passes null instead.
     */
    fun voteFinished(commentId: String, state: ContentScreenState): ContentScreenState =
        setCommentLoadingState(state, false, state.error, commentId)

    /**
     * A comment added on another screen raises the count in the post's header and footer.
     */
    @Suppress("UNUSED_PARAMETER")
    fun reduceCommentsCountChange(state: ContentScreenState, event: CommentAddedEvent): ContentScreenState =
        state.copy(
            data = state.data.map { item ->
                when (item) {
                    is PostHeaderModel -> item.copy(commentsCount = item.commentsCount + 1)
                    is PostFooterModel -> item.copy(commentsCount = item.commentsCount + 1)
                    else -> item
                }
            },
        )

    /**
     * A vote on this post made elsewhere shows in the footer's rating.
     */
    fun reduceVoteResultUpdate(state: ContentScreenState, event: VoteResultEvent): ContentScreenState =
        updateFooter(state) { footer ->
            if (footer.postId == event.objectId) footer.copy(voteRatingModel = event.result) else footer
        }

    /**
     * An admin's likes on a comment change its rating by the added reactions.
     */
    fun onCommentReactionsChanged(state: ContentScreenState, change: VoteChange): ContentScreenState =
        state.copy(
            data = state.data.map { item ->
                if (item is CommentItem && item.id == change.commentId) {
                    // The rating is replaced, not added to: a comment at rating 5 with
                    // reactionsCount 7 ends at 7, and the vote's other fields are copied from
                    // item.vote.
                    item.copy(voteRating = item.vote.copy(rating = change.reactionsCount))
                } else {
                    // Other comments and all other items stay the same objects, so an unknown
                    // commentId leaves data equal to before.
                    item
                }
            },
        )

    /**
     * id is not read, so closing any blocker clears blockContent for the whole screen.
     */
    @Suppress("UNUSED_PARAMETER")
    fun onContentBlockerCloseClick(state: ContentScreenState, id: String): ContentScreenState =
        state.copy(blockContent = false)

    fun onDugoutCloseClick(state: ContentScreenState): ContentScreenState = hideDugoutAd(state)

    /**
     * The content is written into dugoutAdState before refreshDugoutAd runs, so the refresh works
     * on the new content.
     */
    fun setDugoutContent(state: ContentScreenState, content: String): ContentScreenState =
        refreshDugoutAd(state.copy(dugoutAdState = state.dugoutAdState.copy(content = content)))

    /**
     * Only a CommentItem with this id has isNegativeRating cleared; its rating itself is left as
     * it is.
     */
    fun showHiddenComment(state: ContentScreenState, id: String): ContentScreenState =
        state.copy(
            data = state.data.map { item ->
                if (item is CommentItem && item.id == id) item.copy(isNegativeRating = false) else item
            },
        )

    /**
     * Both this and replyResponse go to setSelectedComment. Only this one accepts null, which is
     * the value the send paths below use to drop the reply target.
     */
    fun setReplyComment(comment: Comment?, state: ContentScreenState): ContentScreenState =
        setSelectedComment(comment, state)

    fun closeEditComment(state: ContentScreenState): ContentScreenState = clearCommentInput(state)

    fun replyResponse(comment: Comment, state: ContentScreenState): ContentScreenState =
        setSelectedComment(comment, state)

    fun screenShown(state: ContentScreenState): ContentScreenState = refreshDugoutAd(state)

    /**
     * A guest's send ends the reply and the edit; the text is not kept.
     */
    fun onSendCommentUnauthorized(state: ContentScreenState): ContentScreenState =
        clearCommentInput(setSelectedComment(null, state))

    fun onSendCommentStarted(state: ContentScreenState): ContentScreenState = state.copy(sendingComment = true)

    /**
     * Order matters: the comment is inserted first, then the reply target is dropped, then the
     * send error is cleared, each step taking the previous step's state.
     */
    fun addComment(newComment: Comment, state: ContentScreenState): ContentScreenState =
        clearSendError(setSelectedComment(null, insertComment(newComment, state)))

    /**
     * Ends with the same clearSendError as addComment but keeps the reply target, which addComment
     * drops.
     */
    fun onCommentSendError(state: ContentScreenState): ContentScreenState = clearSendError(state)

    fun blogSubscribing(state: ContentScreenState): ContentScreenState = state.copy(loading = true)

    /**
     * result is not read, so loading ends the same way on success and on failure.
     */
    @Suppress("UNUSED_PARAMETER")
    fun blogSubscribed(state: ContentScreenState, result: OperationResult<Boolean>): ContentScreenState =
        state.copy(loading = false)

    fun setLoading(state: ContentScreenState, loading: Boolean): ContentScreenState = state.copy(loading = loading)

    fun showResponsesLoading(state: ContentScreenState, parentId: String): ContentScreenState =
        showChildrenLoader(state, parentId)

    /**
     * data is narrowed to its FeedItem entries, and the list that replaceChildComments returns
     * becomes the whole new data.
     */
    fun applyResponses(state: ContentScreenState, parentId: String, responses: List<CommentItem>): ContentScreenState =
        state.copy(data = replaceChildComments(parentId, state.data.filterIsInstance<FeedItem>(), responses))

    fun showAdModel(state: ContentScreenState, adModel: AdsHeaderBannerModel?): ContentScreenState =
        setAdsBanner(state, adModel)

    fun showAdBlock(state: ContentScreenState, adModel: AdsFooterBannerModel?): ContentScreenState =
        setAdsUnit(state, adModel)

    fun deleteCommentById(state: ContentScreenState, id: String): ContentScreenState = removeComment(state, id)

    /**
     * A comment being edited is gone once deleted, so the edit ends.
     */
    fun clearDeletedComment(state: ContentScreenState): ContentScreenState =
        if (state.isEditMode) clearCommentInput(state) else state

    fun applyCommentEdit(state: ContentScreenState, text: String): ContentScreenState =
        updateEditedCommentText(state, text)

    /**
     * Only the send error is cleared; the comment input is not cleared here, unlike in
     * closeEditComment and clearDeletedComment.
     */
    fun finishCommentEdit(state: ContentScreenState): ContentScreenState = clearSendError(state)

    /**
     * The edit target is set by id through setReplyTarget, while replies select a whole Comment.
     */
    fun startCommentEdit(state: ContentScreenState, id: String): ContentScreenState = setReplyTarget(state, id)

    /**
     * Applies change to each PostFooterModel and keeps every other item, so while data holds no
     * footer yet the footer-only reducers leave the items as they were.
     */
    private fun updateFooter(state: ContentScreenState, change: (PostFooterModel) -> PostFooterModel): ContentScreenState =
        state.copy(data = state.data.map { item -> if (item is PostFooterModel) change(item) else item })
}

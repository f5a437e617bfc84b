/*
 * Pure state transitions: each method takes the current DiscussionState and returns a copy with
 * some fields changed, with no repository calls. Loading flags are set and cleared by separate
 * methods, so callers pair them, e.g. setCommentsLoading sets isLoadingMore and
 * withMoreThreadComments or reduceLoadError clears it. The three methods that add comments from a
 * page pass the current user's roles along with them.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.state

import com.valvorix.common.common_models.domain.comments.Comment
import com.valvorix.common.common_models.domain.comments.CommentItem
import com.valvorix.common.common_models.domain.comments.CommentReply
import com.valvorix.common.common_models.domain.comments.DiscussionMainInfo
import com.valvorix.common.common_models.domain.comments.SortType
import com.valvorix.common.common_models.domain.vote.VoteRating
import com.valvorix.common.common_models.domain.comments.DiscussionCommentsPage

/**
 * Builds each new DiscussionState of the discussion screen; the list itself is laid out by
 * DiscussionCommentsMapper.
 */
class DiscussionStateReducer(
    private val discussionUIMapper: DiscussionCommentsMapper,
) {

    /**
     * Each role's toString goes into a set, so duplicates collapse; with no currentUser, or no
     * roles, this is an empty set, and comments then carry no roles.
     */
    private val DiscussionState.roles: Set<String>
        get() = currentUser?.roles.orEmpty().map { it.toString() }.toSet()

    /**
     * Full reload: sets isLoading and clears any previous error, but keeps the current comments
     * until new ones arrive.
     */
    fun withLoadingFromReload(state: DiscussionState) =
        state.copy(isLoading = true, error = null)

    /**
     * Next page: sets isLoadingMore, not isLoading, so the existing list stays as it is.
     */
    fun setCommentsLoading(state: DiscussionState) =
        state.copy(isLoadingMore = true, error = null)

    /**
     * Clears both loading flags but leaves error, isSending and the list alone.
     */
    fun removeCommentsLoading(state: DiscussionState) =
        state.copy(isLoading = false, isLoadingMore = false)

    /**
     * Like removeCommentsLoading, but also ends a send in progress through isSending.
     */
    fun withoutLoading(state: DiscussionState) =
        state.copy(isLoading = false, isLoadingMore = false, isSending = false)

    fun removeNotificationMessage(state: DiscussionState) =
        state.copy(notificationMessage = null)

    /**
     * isLoading stays as it was, so a caller that also wants loading to end must call
     * removeCommentsLoading or reduceLoadError as well.
     */
    fun setDiscussionLoadingError(state: DiscussionState) =
        state.copy(error = IllegalStateException("Discussion not loaded"))

    /**
     * Same fields as removeCommentsLoading and reduceLoadError; no error is set here.
     */
    fun withCommentLoadingError(state: DiscussionState) =
        state.copy(isLoading = false, isLoadingMore = false)

    /**
     * Stores the main info and also copies its target into commentTarget and its main comment's
     * voteRating into voteRating; comments are left as they are.
     */
    fun withDiscussionMainInfo(state: DiscussionState, discussionMainInfo: DiscussionMainInfo) =
        state.copy(
            mainInfo = discussionMainInfo,
            commentTarget = discussionMainInfo.target,
            voteRating = discussionMainInfo.mainComment.voteRating,
        )

    /**
     * Rebuilds the whole list from the first page and the main info, clearing error and both
     * loading flags. maxReadIndexCommentId becomes the id of the page's last item, or keeps the
     * old value when the page is empty; items c1, c2, c3 give c3.
     */
    fun withDiscussionComments(
        state: DiscussionState,
        commentsPage: DiscussionCommentsPage,
        info: DiscussionMainInfo,
    ) = state.copy(
        comments = discussionUIMapper.buildDiscussionItems(
            commentsData = commentsPage,
            data = info,
            currentUserRoles = state.roles,
        ),
        hasMore = commentsPage.pageInfo.hasNextPage,
        maxReadIndexCommentId = commentsPage.items.lastOrNull()?.id ?: state.maxReadIndexCommentId,
        isLoading = false,
        isLoadingMore = false,
        error = null,
    )

    /**
     * Appends the next page after the current list without the mapper, setting only userRoles on
     * each item; maxReadIndexCommentId and isLoading are not updated here.
     */
    fun withMoreThreadComments(state: DiscussionState, commentsPage: DiscussionCommentsPage) =
        state.copy(
            comments = state.comments + commentsPage.items.map { it.copy(userRoles = state.roles) },
            hasMore = commentsPage.pageInfo.hasNextPage,
            isLoadingMore = false,
        )

    /** Drops the listed comments while the first page of another order loads. */
    fun replaceCommentsWithLoader(state: DiscussionState) =
        state.copy(comments = state.comments.filterNot { it is CommentReply }, isLoadingMore = true)

    /**
     * The mapper merges the page's comments into the list as it stands; replaceCommentsWithLoader
     * removes CommentReply items first, so the merge then starts from the rows that remain.
     * voteRating is replaced by the given value, null included.
     */
    fun setCommentsSortType(
        state: DiscussionState,
        commentsPage: DiscussionCommentsPage,
        voteRatingModel: VoteRating?,
        discussionSortType: SortType,
    ) = state.copy(
        comments = discussionUIMapper.mergeCommentsIntoList(
            data = state.comments,
            comments = commentsPage.items,
            sort = discussionSortType,
            currentUserRoles = state.roles,
        ),
        sortType = discussionSortType,
        voteRating = voteRatingModel,
        hasMore = commentsPage.pageInfo.hasNextPage,
        isLoadingMore = false,
    )

    /**
     * Sets isSelected false on each selected CommentItem; every other row is kept as the same
     * instance.
     */
    fun removeDropdownMenuComment(state: DiscussionState) =
        state.copy(comments = state.comments.map { if (it is CommentItem && it.isSelected) it.copy(isSelected = false) else it })

    /**
     * Clears the selection first, then adds id to expandedCommentIds; an id already there changes
     * nothing, since it is a set.
     */
    fun expandParentCommentAndRemoveDropdown(id: String, state: DiscussionState) =
        removeDropdownMenuComment(state).copy(expandedCommentIds = state.expandedCommentIds + id)

    /**
     * Records the id in shownHiddenCommentIds and un-hides the matching CommentItem now; an id not
     * in the list still goes into the set.
     */
    fun showHiddenComment(state: DiscussionState, commentId: String) =
        state.copy(
            shownHiddenCommentIds = state.shownHiddenCommentIds + commentId,
            comments = state.comments.map { if (it is CommentItem && it.id == commentId) it.copy(isHidden = false) else it },
        )

    /**
     * A null comment ends replying.
     */
    fun withReplyComment(comment: Comment?, state: DiscussionState) =
        state.copy(replyComment = comment)

    /**
     * Entering edit mode ends a reply; withReplyComment, however, does not clear editingCommentId.
     */
    fun withEditCommentId(commentId: String, state: DiscussionState) =
        state.copy(editingCommentId = commentId, replyComment = null)

    fun removeEditingComment(state: DiscussionState) =
        state.copy(editingCommentId = null)

    /**
     * Differs from removeEditingComment only in also ending isSending.
     */
    fun editComment(state: DiscussionState) =
        state.copy(editingCommentId = null, isSending = false)

    /**
     * Resets the input after a send: reply target, send error and isSending are cleared, while
     * editingCommentId is kept.
     */
    fun removeCommentInput(state: DiscussionState) =
        state.copy(replyComment = null, commentSendingError = null, isSending = false)

    fun withCommentSendingError(state: DiscussionState, exception: Throwable) =
        state.copy(commentSendingError = exception, isSending = false)

    /**
     * Removes every item whose id matches, of any item type, and also clears isLoading.
     */
    fun removeComment(commentId: String, state: DiscussionState) =
        state.copy(comments = state.comments.filterNot { it.id == commentId }, isLoading = false)

    /**
     * Marks a vote in flight for this comment; ids form a set, so a second vote on the same
     * comment adds nothing.
     */
    fun withVotedComment(state: DiscussionState, commentId: String) =
        state.copy(votingCommentIds = state.votingCommentIds + commentId)

    /**
     * On failure only this comment's id is dropped.
     */
    fun withVoteError(state: DiscussionState, commentId: String) =
        state.copy(votingCommentIds = state.votingCommentIds - commentId)

    /**
     * Success empties votingCommentIds for every comment, not only the one that voted.
     */
    fun withVoteSuccess(state: DiscussionState) =
        state.copy(votingCommentIds = emptySet())

    /**
     * Only ends isLoading; the list itself is not changed here.
     */
    fun reduceAddReaction(state: DiscussionState) =
        state.copy(isLoading = false)

    /**
     * Same change as withCommentLoadingError: both loading flags off, error untouched.
     */
    fun reduceLoadError(state: DiscussionState) =
        state.copy(isLoading = false, isLoadingMore = false)
}

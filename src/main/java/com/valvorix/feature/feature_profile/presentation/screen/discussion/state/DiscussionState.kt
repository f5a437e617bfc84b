package com.valvorix.feature.feature_profile.presentation.screen.discussion.state

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.comments.Comment
import com.valvorix.common.common_models.domain.comments.CommentTarget
import com.valvorix.common.common_models.domain.comments.DiscussionMainInfo
import com.valvorix.common.common_models.domain.comments.SortType
import com.valvorix.common.common_models.domain.user.UserInfo
import com.valvorix.common.common_models.domain.vote.VoteRating

/**
 * The discussion screen: the list it shows (comments), how far it is loaded, the comment being
 * replied to or edited, and the thread's target and main info once loaded.
 */
data class DiscussionState(
    val comments: List<FeedItem> = emptyList(),
    val isLoading: Boolean = true,
    val isLoadingMore: Boolean = false,
    val hasMore: Boolean = false,
    val error: Throwable? = null,
    val isSending: Boolean = false,
    val currentUser: UserInfo? = null,
    val mainInfo: DiscussionMainInfo? = null,
    val commentTarget: CommentTarget? = null,
    val sortType: SortType = SortType.NEW,
    val voteRating: VoteRating? = null,
    val replyComment: Comment? = null,
    val editingCommentId: String? = null,
    val maxReadIndexCommentId: String? = null,
    val notificationMessage: String? = null,
    val commentSendingError: Throwable? = null,
    val votingCommentIds: Set<String> = emptySet(),
    val expandedCommentIds: Set<String> = emptySet(),
    val shownHiddenCommentIds: Set<String> = emptySet(),
) {
    val isEditing: Boolean get() = editingCommentId != null

    /** The comment shown above the input while replying. */
    val parentComment: ParentComment?
        get() = replyComment?.let { ParentComment(name = it.userName, text = it.text) }

    val isParentHidden: Boolean get() = replyComment?.isHidden == true

    val userAvatarUrl: String get() = currentUser?.smallAvatarUrl.orEmpty()

    data class ParentComment(val name: String, val text: String)
}

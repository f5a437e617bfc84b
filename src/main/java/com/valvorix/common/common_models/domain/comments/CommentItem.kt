package com.valvorix.common.common_models.domain.comments

import com.valvorix.common.common_models.domain.AppBadgeModel
import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.common.common_models.domain.vote.VoteRating

/**
 * A comment as listed under content or in a discussion. Comments from a content page fill
 * userName, userAvatar, message and voteSummary; discussion comments fill authorName,
 * authorAvatar, body, created and votes. voteRating, loading and editing hold the state of the
 * comment on screen. As a CommentModel, text, avatarUrl and createdAt read message (or body),
 * userAvatar (or authorAvatar) and timestamp; vote reads voteRating and userRoles currentUserRoles.
 */
data class CommentItem(
    override val id: String = "",
    override val userId: String,
    val isDeleted: Boolean,
    val isNegativeRating: Boolean,
    override val userName: String = "",
    val userAvatar: String = "",
    val message: String = "",
    val timestamp: Long? = null,
    val isAuthor: Boolean = false,
    val voteSummary: VoteRating? = null,
    val isLoved: Boolean = false,
    val contentRef: CommentSourceContent? = null,
    val replies: List<Comment>? = null,
    val isStaff: Boolean? = false,
    val commentTarget: CommentReplyTarget? = null,
    val hasRepliesPageInfo: Boolean = false,
    val isMyVoteUp: Boolean = false,
    val source: String = "",
    val body: String = "",
    val authorName: String = "",
    val authorAvatar: String = "",
    val created: String = "",
    val lastModified: Long? = null,
    override val isMine: Boolean = false,
    val votes: VoteRating? = null,
    val isEdited: Boolean = false,
    val isVerified: Boolean = false,
    val prevCommentId: String = "",
    val voteRating: VoteRating? = votes ?: voteSummary,
    val loading: Boolean = false,
    val editing: Boolean = false,
    val currentUserRoles: Set<UserRole> = emptySet(),
    override val isPremium: Boolean? = null,
    override val isRead: Boolean? = null,
    override val isHighlighted: Boolean = false,
    override val isHidden: Boolean = false,
    override val showAppBadge: Boolean = false,
    override val appBadge: AppBadgeModel? = null,
    override val isFromOtherApp: Boolean = false,
    override val isVotingDisabled: Boolean = false,
    val isSelected: Boolean = false,
) : Comment(id) {
    override val text: String get() = message.ifEmpty { body }
    override val avatarUrl: String get() = userAvatar.ifEmpty { authorAvatar }
    override val createdAt: Long get() = timestamp ?: 0L
    override val vote: VoteRating get() = voteRating ?: VoteRating.empty()
    override val userRoles: Set<UserRole> get() = currentUserRoles
    override val isOwnComment: Boolean get() = isMine

    /** A copy that holds the current user's roles, given by their names. */
    fun copy(userRoles: Set<String>): CommentItem = copy(currentUserRoles = UserRole.fromNames(userRoles))
}

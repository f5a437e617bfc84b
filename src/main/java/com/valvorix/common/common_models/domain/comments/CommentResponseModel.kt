package com.valvorix.common.common_models.domain.comments

import com.valvorix.common.common_models.domain.AppBadgeModel
import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.common.common_models.domain.vote.VoteRating

/**
 * A reply shown under the comment it answers (reply, read as parent). voteRating starts from
 * voteSummary; loading, editing, isSelected and isParentExpanded hold its state on screen, isLast
 * marks the last reply of a loaded page and currentUserRoles are the current user's roles. As a
 * CommentModel, text, avatarUrl, createdAt and vote read message, userAvatar, timestamp and
 * voteRating; isMine and isOwnComment read isAuthor. children are the replies to this reply.
 */
data class CommentResponseModel(
    override val id: String,
    override val userName: String,
    override val userId: String,
    val userAvatar: String,
    val message: String,
    val timestamp: Long,
    val isAuthor: Boolean,
    val voteSummary: VoteRating,
    val isDeleted: Boolean,
    val isNegativeRating: Boolean,
    val isStaff: Boolean?,
    val reply: NestedComment,
    val source: String,
    val voteRating: VoteRating = voteSummary,
    val loading: Boolean = false,
    val editing: Boolean = false,
    val isSelected: Boolean = false,
    val isParentExpanded: Boolean = false,
    val currentUserRoles: Set<UserRole> = emptySet(),
    val isLast: Boolean = false,
    override val isPremium: Boolean? = null,
    override val isRead: Boolean? = null,
    override val isHighlighted: Boolean = false,
    override val isHidden: Boolean = false,
    override val showAppBadge: Boolean = false,
    override val appBadge: AppBadgeModel? = null,
    override val isFromOtherApp: Boolean = false,
    override val isVotingDisabled: Boolean = false,
    val children: List<CommentResponseModel>? = null,
) : Comment(id) {
    override val text: String get() = message
    override val avatarUrl: String get() = userAvatar
    override val createdAt: Long get() = timestamp
    override val vote: VoteRating get() = voteRating
    override val isMine: Boolean get() = isAuthor
    override val isOwnComment: Boolean get() = isAuthor
    override val userRoles: Set<UserRole> get() = currentUserRoles
    val parent: NestedComment get() = reply

    /** A copy that holds the current user's roles, given by their names, and children. */
    fun copy(userRoles: Set<String>, children: List<CommentResponseModel>? = this.children): CommentResponseModel =
        copy(currentUserRoles = UserRole.fromNames(userRoles), children = children)
}

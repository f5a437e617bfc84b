package com.valvorix.common.common_models.domain.comments

import com.valvorix.common.common_models.domain.AppBadgeModel
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.common.common_models.domain.vote.VoteRating

/**
 * A reply with the comment it answers (reply, read as parent). text, avatarUrl, createdAt, vote
 * and isMine/isOwnComment read message, userAvatar, timestamp, voteSummary and isAuthor.
 */
data class Comment(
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
    override val userRoles: Set<UserRole> = emptySet(),
    override val isPremium: Boolean? = null,
    override val isRead: Boolean? = null,
    override val isHighlighted: Boolean = false,
    override val isHidden: Boolean = false,
    override val showAppBadge: Boolean = false,
    override val appBadge: AppBadgeModel? = null,
    override val isFromOtherApp: Boolean = false,
    override val isVotingDisabled: Boolean = false,
    val isParentExpanded: Boolean = false,
) : FeedItem(id), CommentModel {
    override val text: String get() = message
    override val avatarUrl: String get() = userAvatar
    override val createdAt: Long get() = timestamp
    override val vote: VoteRating get() = voteSummary
    override val isMine: Boolean get() = isAuthor
    override val isOwnComment: Boolean get() = isAuthor
    val parent: NestedComment get() = reply
}

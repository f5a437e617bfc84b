package com.valvorix.common.common_models.domain.comments

import com.valvorix.common.common_models.domain.AppBadgeModel
import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.common.common_models.domain.vote.VoteRating

/**
 * A comment or reply as shown in a comments list: its author, text, rating and display state.
 * userRoles are the current user's roles, which decide the menu offered on the comment. isRead is
 * null when the read state is unknown.
 */
interface CommentModel : BaseCommentModel {
    override val id: String
    val text: String
    val isMine: Boolean
    val userId: String
    val createdAt: Long
    val userRoles: Set<UserRole>
    val avatarUrl: String
    val userName: String
    val isPremium: Boolean?
    val isRead: Boolean?
    val isHighlighted: Boolean
    val isHidden: Boolean
    val vote: VoteRating
    val showAppBadge: Boolean
    val appBadge: AppBadgeModel?
    val isFromOtherApp: Boolean
    val isVotingDisabled: Boolean
    val isOwnComment: Boolean
}

package com.valvorix.common.common_models.domain.comments

import com.valvorix.common.common_models.domain.vote.VoteRating

data class CommentItem(
    val id: String = "",
    val userName: String = "",
    val userId: String,
    val userAvatar: String = "",
    val message: String = "",
    val timestamp: Long? = null,
    val isAuthor: Boolean = false,
    val voteSummary: VoteRating? = null,
    val isLoved: Boolean = false,
    val isDeleted: Boolean,
    val isNegativeRating: Boolean,
    val contentRef: Unit? = null,
    val replies: List<Unit>? = null,
    val isStaff: Boolean = false,
    val commentTarget: Unit? = null,
    val hasRepliesPageInfo: Boolean = false,
    val isMyVoteUp: Boolean = false,
    val source: String = "",
    val body: String = "",
    val authorName: String = "",
    val authorAvatar: String = "",
    val created: Unit? = null,
    val lastModified: Long? = null,
    val isMine: Boolean = false,
    val votes: VoteRating? = null,
    val isEdited: Boolean = false,
    val isVerified: Boolean = false,
    val prevCommentId: String = "",
)

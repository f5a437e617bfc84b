package com.valvorix.common.common_models.domain.comments

import com.valvorix.common.common_models.domain.vote.VoteRating

data class PageComment(
    val comment: Unit?,
    val fullName: String,
    val id: String,
    val _p3: String,
    val creationDate: String,
    val _p5: Long,
    val currentUserId: Boolean,
    val _p7: VoteRating,
    val isDeleted: Boolean,
    val isNegativeRating: Boolean,
    val isVerified: Boolean,
    val isEdited: Boolean,
    val prevCommentId: String,
    val replyTo: NestedComment,
)

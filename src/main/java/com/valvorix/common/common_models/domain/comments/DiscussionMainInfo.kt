package com.valvorix.common.common_models.domain.comments

data class DiscussionMainInfo(
    val contentRef: CommentTarget,
    val commentItem: CommentItem,
    val _p2: DiscussionThreadNotificationType,
)

/*
 * A discussion's target content, its main comment and the kind of notification behind it.
 */
package com.valvorix.common.common_models.domain.comments

data class DiscussionMainInfo(
    val target: CommentTarget,
    val mainComment: CommentItem,
    val notificationType: DiscussionThreadNotificationType,
)

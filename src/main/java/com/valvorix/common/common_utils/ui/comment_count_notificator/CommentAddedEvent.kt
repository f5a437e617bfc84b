/*
 * Payload of one added comment: the commented object's id and type, a filter string, and the
 * comment.
 */
package com.valvorix.common.common_utils.ui.comment_count_notificator

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.comments.Comment

data class CommentAddedEvent(
    val objectId: String,
    val objectType: ContentType,
    val selfNotificationsFilter: String,
    val comment: Comment,
)

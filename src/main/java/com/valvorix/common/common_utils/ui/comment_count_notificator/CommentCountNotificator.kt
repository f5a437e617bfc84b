package com.valvorix.common.common_utils.ui.comment_count_notificator

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.comments.Comment
import kotlinx.coroutines.flow.Flow

interface CommentCountNotificator {
    fun subscribeToCommentAddedNotifications(
        objectId: String,
        type: ContentType?,
        selfNotificationsFilter: String,
    ): Flow<CommentAddedEvent>

    /**
     * The ids of the objects of contentType that get a new comment, from any screen.
     */
    fun observe(contentType: ContentType): Flow<String>

    suspend fun commentAdded(
        objectId: String,
        parentType: ContentType,
        selfNotificationsFilter: String,
        comment: Comment,
    )
}

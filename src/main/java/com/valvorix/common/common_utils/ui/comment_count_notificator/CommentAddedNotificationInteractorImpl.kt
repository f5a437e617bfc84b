/*
 * Relays comment-added events from writers to observers through one in-memory shared flow.
 * commentAdded emits an event on the IO dispatcher. Both subscribe methods filter that same
 * stream, one by object and one by content type.
 */
package com.valvorix.common.common_utils.ui.comment_count_notificator

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.comments.Comment
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class CommentAddedNotificationInteractorImpl(
    private val dispatcherProvider: DispatcherProvider
) : CommentCountNotificator {
    /**
     * With the defaults of no replay and no buffer, emit suspends until every current subscriber
     * takes the event, and an event sent with no subscriber is lost.
     */
    private val commentAddedFlow = MutableSharedFlow<CommentAddedEvent>()

    override fun subscribeToCommentAddedNotifications(
        objectId: String,
        type: ContentType?,
        selfNotificationsFilter: String
    ): Flow<CommentAddedEvent> {
        return commentAddedFlow.asSharedFlow().filter {
            // Skips events whose filter string equals the subscriber's own, so a sender does not
            // receive its own event. Events from commentAdded always carry a type, so a null type
            // matches none of them.
            it.selfNotificationsFilter != selfNotificationsFilter &&
                it.objectType == type &&
                it.objectId == objectId
        }
    }

    override fun observe(contentType: ContentType): Flow<String> =
        commentAddedFlow.asSharedFlow()
            .filter { it.objectType == contentType }
            .map { it.objectId }

    override suspend fun commentAdded(
        objectId: String,
        parentType: ContentType,
        selfNotificationsFilter: String,
        comment: Comment
    ) {
        withContext(dispatcherProvider.io()) {
            commentAddedFlow.emit(
                CommentAddedEvent(
                    objectId = objectId,
                    objectType = parentType,
                    selfNotificationsFilter = selfNotificationsFilter,
                    comment = comment
                )
            )
        }
    }
}

/*
 * Sends the comment mutations delete, edit, reply and add over GraphQL. Each one names its target
 * by objectId plus an object class that CommentsMapper derives from the ContentType. Delete and
 * edit return nothing and throw when the server gives back no id. Reply and add catch any
 * Exception and return an OperationResult. Both use CreateCommentMutation and differ only in the
 * parent id and in which mapper call builds the created comment.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.comments.Comment
import com.valvorix.common.common_models.domain.comments.CommentItem
import com.valvorix.common.common_models.domain.comments.Comment as CommentWithReplies
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.core.core_network.CreateCommentMutation
import com.valvorix.core.core_network.DeleteCommentMutation
import com.valvorix.core.core_network.EditCommentMutation
import com.valvorix.core.core_network.mapper.CommentsMapper
import com.valvorix.core.core_network.source.CommentNetworkSource

class CommentNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val commentsMapper: CommentsMapper
) : CommentNetworkSource {

    /**
     * Succeeds only if the response carries the deleted comment's id, and that id is then
     * discarded. Exceptions from execute are not caught here, so they propagate to the caller.
     */
    override suspend fun deleteComment(objectId: String, commentId: String, type: ContentType) {
        val data = apolloClient.mutation(
            DeleteCommentMutation(
                id = commentId,
                objectId = objectId,
                objectClass = commentsMapper.toObjectClass(type)
            )
        ).execute()

        data.data?.commentsMutations?.deleteComment?.id
            ?: throw EmptyServerDataException("DeleteCommentMutation")
    }

    override suspend fun editComment(
        objectId: String,
        commentId: String,
        type: ContentType,
        text: String
    ) {
        val data = apolloClient.mutation(
            EditCommentMutation(
                commentId = commentId,
                objectId = objectId,
                objectClass = commentsMapper.toObjectClass(type),
                text = text
            )
        ).execute()

        // Works the same way as deleteComment: if the edited comment's id is missing,
        // EmptyServerDataException is thrown.
        data.data?.commentsMutations?.editText?.id
            ?: throw EmptyServerDataException("EditCommentMutation")
    }

    override suspend fun replyComment(
        objectId: String,
        type: ContentType,
        parentComment: Comment?,
        text: String
    ): OperationResult<CommentWithReplies> = try {
        val data = apolloClient.mutation(
            CreateCommentMutation(
                objectClass = commentsMapper.toObjectClass(type),
                objectId = objectId,
                parentId = Optional.presentIfNotNull(parentComment?.id),
                text = text
            )
        ).execute()
        val commentData =
            data.data?.commentsMutations?.createComment?.comment?.commentFragment

        // Maps to the full Comment type, imported here under the alias CommentWithReplies. A null
        // from the mapper becomes a Failure.
        commentsMapper.mapComment(commentData)?.let {
            OperationResult.Success(it)
        } ?: OperationResult.Failure(EmptyServerDataException("CreateCommentMutation"))
    } catch (exception: Exception) {
        OperationResult.Failure(exception)
    }

    override suspend fun addComment(
        objectId: String,
        type: ContentType,
        text: String
    ): OperationResult<CommentItem> = try {
        // parentId is left out here, so only the object, its class and the text are sent.
        val data = apolloClient.mutation(
            CreateCommentMutation(
                objectClass = commentsMapper.toObjectClass(type),
                objectId = objectId,
                text = text
            )
        ).execute()

        val createdCommentData = data.data?.commentsMutations?.createComment?.comment?.commentFragment

        // Unlike replyComment, the created fragment goes through mapCommentItem and yields a
        // CommentItem.
        commentsMapper.mapCommentItem(createdCommentData)?.let {
            OperationResult.Success(it)
        } ?: OperationResult.Failure(EmptyServerDataException("CreateCommentMutation"))
    } catch (exception: Exception) {
        OperationResult.Failure(exception)
    }
}

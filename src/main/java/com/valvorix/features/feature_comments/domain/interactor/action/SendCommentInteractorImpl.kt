package com.valvorix.features.feature_comments.domain.interactor.action

import com.example.feature_comments_api.domain.interactor.action.SendCommentInteractor
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.comments.Comment
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.features.feature_comments.domain.repository.CommentRepository
import kotlinx.coroutines.withContext

internal class SendCommentInteractorImpl(
    private val commentRepository: CommentRepository,
    private val dispatcherProvider: DispatcherProvider,
) : SendCommentInteractor {

    /**
     * The draft lives only in this instance and starts empty. hasCommentText() stays false until
     * updateCommentText() stores a non-empty value.
     */
    private var commentText: String = ""

    override fun getCommentText(): String = commentText

    override fun updateCommentText(newInput: String) {
        commentText = newInput
    }

    /**
     * Whitespace-only text counts as present, because nothing is trimmed here.
     */
    override fun hasCommentText(): Boolean = commentText.isNotEmpty()

    /**
     * The current draft is sent exactly as stored, on the IO dispatcher. A successful send clears
     * it (the screens empty the field without reporting it); a failed one keeps it.
     */
    override suspend fun sendComment(
        contentId: String,
        contentType: ContentType,
        commentToReply: Comment?,
    ) = withContext(dispatcherProvider.io()) {
        commentRepository.sendComment(
            contentId = contentId,
            contentType = contentType,
            commentToReply = commentToReply,
            text = commentText,
        ).onSuccess { commentText = "" }
    }

}

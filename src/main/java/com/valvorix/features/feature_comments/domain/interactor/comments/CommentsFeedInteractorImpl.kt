/*
 * Turns pages of comments from CommentsFeedRepository into one flat feed list, and pages through
 * the replies to a single comment. loadComments stores each page's per-comment replies states in
 * repliesStates. loadResponses reads the stored state for a parent and writes back the state the
 * repository returns, so replies paging continues from where the last page ended. Comment items
 * get the current user's roles, and the reported total is whatever setCommentsCount last set.
 * Repository calls run on the io dispatcher.
 */
package com.valvorix.features.feature_comments.domain.interactor.comments

import com.example.feature_comments_api.domain.interactor.comments.CommentsInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.comments.Comment
import com.valvorix.common.common_models.domain.comments.CommentItem
import com.valvorix.common.common_models.domain.comments.CommentList
import com.valvorix.common.common_models.domain.comments.CommentRepliesButton
import com.valvorix.common.common_models.domain.comments.CommentRepliesState
import com.valvorix.common.common_models.domain.comments.CommentResponseModel
import com.valvorix.common.common_models.domain.comments.CommentsResult
import com.valvorix.common.common_models.domain.comments.SortType
import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.features.feature_comments.domain.repository.CommentsFeedRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import java.util.concurrent.ConcurrentHashMap

internal class CommentsFeedInteractorImpl(
    private val commentsFeedRepository: CommentsFeedRepository,
    private val userDataLocalSource: UserSettingsDataSource,
    private val dispatcherProvider: DispatcherProvider,
    private val getCurrentUserInfoInteractor: GetCurrentUserInfoInteractor,
) : CommentsInteractor {

    /**
     * This value is reported as total by loadComments, and only setCommentsCount changes it, so it
     * stays 0 until that is called.
     */
    private var commentsCount = 0

    private val comments = mutableListOf<Comment>()

    /**
     * Where the next page of replies starts, per parent comment.
     */
    private val repliesStates = ConcurrentHashMap<String, CommentRepliesState>()

    /**
     * This runs on io. A Failure yields a result that carries the error and the requested cursor,
     * with the other fields left at their defaults.
     */
    override suspend fun loadComments(
        contentId: String,
        contentType: ContentType,
        sortType: SortType,
        cursor: String?,
    ): CommentsResult = withContext(dispatcherProvider.io()) {
        when (val result = commentsFeedRepository.loadComments(contentId, contentType, sortType, cursor)) {
            is OperationResult.Success -> {
                // putAll merges, so the states of comments from earlier pages stay, and a comment
                // that appears again has its state replaced.
                val page = result.value
                // The replies states are kept so that "load more replies" goes on from them.
                repliesStates.putAll(page.repliesStates)
                // The current user's roles decide the menu of each comment (a moderator's menu).
                val roles = (getCurrentUserInfoInteractor.execute() as? OperationResult.Success)?.value?.roles.orEmpty()
                // cursor echoes the requested cursor, which is null for the first page, while
                // nextCursor is taken from the page's commentsCursor.
                CommentsResult(
                    id = contentId,
                    items = buildCommentItems(page).map { it.withRoles(roles) },
                    total = commentsCount,
                    hasMore = page.hasMore,
                    cursor = cursor,
                    nextCursor = page.commentsCursor,
                )
            }
            is OperationResult.Failure -> CommentsResult(id = contentId, cursor = cursor, error = result.exception)
        }
    }

    // Each comment is followed by its replies and, while more replies exist, the button for them.
    private fun buildCommentItems(page: CommentList): List<FeedItem> =
        page.comments.flatMap { comment ->
            val replies = page.replies[comment.id].orEmpty()
            val state = page.repliesStates[comment.id]
            // For example, comment A with replies r1 and r2 and a state of hasMoreReplies=true and
            // repliesCount=5 gives A, r1, r2, then a button with id replies_button_A and count 5.
            // With no state, or with hasMoreReplies false, A is followed only by r1 and r2.
            val button = CommentRepliesButton(
                id = "replies_button_${comment.id}",
                count = state?.repliesCount ?: 0,
                parentCommentId = comment.id,
            ).takeIf { state?.hasMoreReplies == true }
            listOf(comment) + replies + listOfNotNull(button)
        }

    /**
     * Only CommentItem and CommentResponseModel carry roles, so other items such as the replies
     * button pass through unchanged.
     */
    private fun FeedItem.withRoles(roles: Set<UserRole>): FeedItem = when (this) {
        is CommentItem -> copy(currentUserRoles = roles)
        is CommentResponseModel -> copy(currentUserRoles = roles)
        else -> this
    }

    override fun setCommentsCount(count: Int) {
        commentsCount = count
    }

    /**
     * This replaces the whole cache rather than appending to it, so an empty list empties it.
     */
    override fun cacheComments(comments: List<Comment>) {
        this.comments.clear()
        this.comments.addAll(comments)
    }

    /**
     * Emits the next page of replies; a failed page is thrown to the collector.
     */
    override fun loadResponses(
        id: String,
        postId: String,
        contentType: ContentType,
    ): Flow<List<CommentItem>> = flow {
        // Each collection loads one page. With no stored state, the parent is treated as having
        // more replies, with a count of 0.
        val state = repliesStates[id] ?: CommentRepliesState(hasMoreReplies = true, repliesCount = 0, isVisible = true)
        when (val result = commentsFeedRepository.loadResponses(id, postId, contentType, state)) {
            is OperationResult.Success -> {
                // The state is stored before emitting, so the next collection continues from it.
                // On Failure the stored state is left untouched and the exception ends the flow,
                // so collecting again retries the same page.
                repliesStates[id] = result.value.second
                emit(result.value.first)
            }
            is OperationResult.Failure -> throw result.exception
        }
    }.flowOn(dispatcherProvider.io())
}

/*
 * Loads a poll with its comments and turns the result into one flow emission for the poll screen.
 * reloadData fetches through the use case on the IO dispatcher and flattens the response into a
 * feed list. That list holds the poll, then a comment header, then each comment followed by its
 * replies and an optional more-replies button, then a show-all marker. Embeds in the list are
 * resolved, and it is emitted with the poll id, user id and avatar. A failed fetch instead emits
 * one ContentData holding the error and a single ErrorItem, and the flow ends there.
 */
package com.valvorix.features.content.feature_content_poll.domain.interactor.poll

import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.SectionMarker
import com.valvorix.common.common_models.domain.comments.CommentHeader
import com.valvorix.common.common_models.domain.comments.CommentList
import com.valvorix.common.common_models.domain.comments.CommentRepliesButton
import com.valvorix.common.common_models.domain.comments.CommentRepliesState
import com.valvorix.common.common_models.domain.ErrorItem
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.result_api.getOrNull
import com.valvorix.common.common_utils.result_api.getOrThrow
import com.valvorix.core.core_ads.domain.AdsManager
import com.valvorix.core.core_network.models.PollContentResponse
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.features.content.feature_content_core.domain.interactor.EmbedInteractor
import com.valvorix.features.content.feature_content_core.domain.model.ContentData
import com.valvorix.poll.domain.PollResultUseCase
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class PollInteractorImpl(
    private val embedInteractor: EmbedInteractor,
    private val getPollAsContentByIdInteractor: PollResultUseCase,
    private val userDataLocalSource: UserSettingsDataSource,
    private val adsManager: AdsManager,
    private val dispatcherProvider: DispatcherProvider,
    private val getCurrentUserInfoInteractor: GetCurrentUserInfoInteractor
) : PollInteractor {

    private suspend fun buildPollItems(
        response: PollContentResponse
    ): List<FeedItem>? {
        // Returns null when the response has no poll, so no comments are built either, and
        // reloadData then passes that null on to resolveEmbeds.
        val poll = response.poll ?: return null
        val items = mutableListOf<FeedItem>()

        items += poll

        response.comments?.let { model ->
            if (model.comments.isNotEmpty()) {
                items += CommentHeader()
                items += buildCommentItems(model)
            }
            // The marker depends only on hasMore, so it is added even when the comment list is
            // empty and no header was shown.
            if (model.hasMore) {
                items += SectionMarker("show_all_polls_item_id")
            }
        }

        return items
    }

    private fun buildRepliesButton(
        parentId: String,
        state: CommentRepliesState?
    ): CommentRepliesButton? {
        // No button is built when the parent has no state entry or no further replies. For
        // example, hasMoreReplies false yields null even though that comment's replies were
        // already appended.
        if (state == null || !state.hasMoreReplies) {
            return null
        }

        return CommentRepliesButton(
            parentCommentId = parentId,
            isVisible = state.isVisible
        )
    }

    private fun buildCommentItems(commentList: CommentList): List<FeedItem> {
        val result = mutableListOf<FeedItem>()
        commentList.comments.forEach { comment ->
            result += comment

            // Replies and the button are considered only for comments that have an entry in the
            // replies map, so a state entry without listed replies adds nothing.
            if (commentList.replies.containsKey(comment.id)) {
                val replies = commentList.replies[comment.id]!!
                result += replies
                val repliesButton = buildRepliesButton(
                    parentId = comment.id,
                    state = commentList.repliesStates[comment.id]
                )
                repliesButton?.let { result += it }
            }
        }
        return result
    }

    private suspend fun getUserAvatar(): String {
        // A failed or empty user lookup gives an empty avatar string instead of failing the whole
        // load.
        return getCurrentUserInfoInteractor.execute().getOrNull()?.smallAvatarUrl ?: ""
    }

    override fun reloadData(pollId: String, superTagFilter: String?) = flow {
        val result = getPollAsContentByIdInteractor.getPollAsContentById(pollId, superTagFilter)
        if (result is OperationResult.Failure) {
            emit(
                ContentData(
                    error = result.error,
                    items = listOf(ErrorItem()),
                )
            )
            return@flow
        }
        val response = result.getOrThrow()
        val items = buildPollItems(response)
        // Shadows the pollId argument with the id from the response, falling back to an empty
        // string when the poll is missing.
        val pollId = response.poll?.id ?: ""
        val userId = userDataLocalSource.getUserId()
        val userAvatarUrl = getUserAvatar()
        val newItemsWithEmbedItems = embedInteractor.resolveEmbeds(items)
        // The comments' replies states, empty when the response has no
        // comments.
        val repliesStates = response.comments?.repliesStates ?: emptyMap()
        emit(
            ContentData(
                contentId = pollId,
                authUserId = userId,
                userAvatar = userAvatarUrl,
                error = null,
                items = newItemsWithEmbedItems,
                repliesStates = repliesStates,
            )
        )
    }.flowOn(dispatcherProvider.io())
}

/*
 * Builds each new ContentScreenState for a poll content screen by copying the given state, so
 * every method is a pure step from one state to the next. A poll's models live in loadedPolls, and
 * its on-screen rows are rebuilt by pollFeedUIMapper at the place of the old rows. Option choices
 * are held in pollInputData and expansion in pollExpandedIds; both feed back into each rebuild and
 * into the selected and enabled flags of the existing rows. Comment rows go through
 * commentUIMapper with the current tag filters, so comment tags should be applied before comments
 * or content are mapped. Toggling or updating a poll does nothing until applyPollData has filled
 * loadedPolls and the poll's rows are on screen.
 */
package com.valvorix.features.content.feature_content_poll.presentation.screen

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.ads.AdsFooterBannerModel
import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.common.common_models.domain.comments.Comment
import com.valvorix.common.common_models.domain.posts.PostModel
import com.valvorix.common.common_models.domain.vote.VoteChange
import com.valvorix.common.common_models.domain.vote.VoteRating
import com.valvorix.common.common_ui.presentation.mapper.best_posts.BestPostsUIMapper
import com.valvorix.common.common_ui.presentation.ui_model.best_posts.BestPostsFooterItem
import com.valvorix.common.common_ui.presentation.ui_model.best_posts.BestPostsHeaderItem
import com.valvorix.common.common_ui.presentation.ui_model.best_posts.BestPostsItemUIModel
import com.valvorix.common.common_models.domain.comments.CommentItem
import com.valvorix.common.common_models.domain.comments.CommentTags
import com.valvorix.common.common_models.domain.comments.CommentsResult
import com.valvorix.common.common_models.domain.comments.ExtendedCommentItem
import com.valvorix.common.common_models.domain.poll.PollModel
import com.valvorix.common.common_ui.presentation.mapper.comment.CommentFiltersUIMapper
import com.valvorix.common.common_ui.presentation.mapper.comment.CommentUIMapper
import com.valvorix.common.common_ui.presentation.mapper.feed.PollFeedUIMapper
import com.valvorix.common.common_ui.presentation.ui_model.SpaceItem
import com.valvorix.common.common_ui.presentation.ui_model.feed.FeedItemKeyed
import com.valvorix.common.common_ui.presentation.ui_model.feed.PollFeedWidgetOptionUIModel
import com.valvorix.common.common_ui.presentation.ui_model.feed.PollFeedWidgetVoteButtonUIModel
import com.valvorix.features.content.feature_content_core.domain.model.ContentData
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentStateReducer
import com.valvorix.features.content.feature_content_core.presentation.screen.PollsInputData

/**
 * Extends ContentStateReducer and wraps many of its helpers under screen-event names. It adds
 * poll, comment-tag and best-posts handling on top of them.
 */
class PollContentStateReducer(
    private val commentFiltersUIMapper: CommentFiltersUIMapper,
    private val commentUIMapper: CommentUIMapper,
    private val pollFeedUIMapper: PollFeedUIMapper,
    private val bestPostsUIMapper: BestPostsUIMapper,
) : ContentStateReducer() {
    /**
     * The selected filter is the first mapped filter flagged selected, or null if none is. The raw
     * tags are also kept as superTagsData.
     */
    fun applyCommentTags(
        state: ContentScreenState,
        commentTags: CommentTags,
    ): ContentScreenState {
        val availableCommentTagFilters = commentFiltersUIMapper.mapFilters(commentTags)
        val selectedCommentTagFilter = availableCommentTagFilters.find { it.selected }
        return state.copy(
            selectedCommentTagFilter = selectedCommentTagFilter,
            availableCommentTagFilters = availableCommentTagFilters,
            superTagsData = commentTags,
        )
    }

    fun applyCommentsResult(
        state: ContentScreenState,
        commentsResult: CommentsResult,
        parentId: String,
    ): ContentScreenState {
        // Only CommentItem and ExtendedCommentItem receive the current user's roles. Any other row
        // type passes through unchanged.
        val commentItems =
            commentsResult.items.map { comment ->
                when (comment) {
                    is CommentItem -> comment.copy(currentUserRoles = state.currentUserRoles)
                    is ExtendedCommentItem -> comment.copy(currentUserRoles = state.currentUserRoles)
                    else -> comment
                }
            }
        // Mapping uses the filters set by applyCommentTags; before that call they are whatever the
        // state already holds.
        val uiComments =
            commentUIMapper.mapComments(
                filters = state.availableCommentTagFilters,
                comments = commentItems,
            )
        // Only the rows of data that are FeedItem are handed to replaceChildComments, and its
        // result becomes the whole new data list.
        val updatedData = replaceChildComments(parentId, state.data.filterIsInstance<FeedItem>(), uiComments)
        // The state's error is replaced by the result's error on every call.
        return state.copy(
            data = updatedData,
            error = commentsResult.error,
        )
    }

    fun togglePollExpanded(
        state: ContentScreenState,
        pollId: String,
    ): ContentScreenState {
        // The new rows go back at the first row keyed by the poll id. Example: [A, p1, p1, B]
        // gives index 1; filtering leaves [A, B], and the mapped rows are inserted at 1.
        val adapterIndex = state.data.indexOfFirst { it is FeedItemKeyed && it.key == pollId }
        if (adapterIndex == -1) return state
        // The toggle is skipped unless the poll has both rows on screen and a model in
        // loadedPolls.
        val pollModel = state.loadedPolls.filterIsInstance<PollModel>().firstOrNull { it.id == pollId } ?: return state
        val isExpanded = state.pollExpandedIds.contains(pollModel.id)
        // Removes every keyed row whose key equals the poll id, not just the first one.
        val mutableData = state.data.filterNot { it is FeedItemKeyed && it.key == pollId }.toMutableList()
        val optionsState = state.pollInputData.find { it.pollId == pollModel.id }
        // The vote button is enabled only when at least one option of this poll is selected in
        // pollInputData.
        val hasVoted = optionsState?.selectedOptionsIds?.isNotEmpty() == true
        mutableData.addAll(
            adapterIndex,
            pollFeedUIMapper.mapPoll(
                pollModel,
                voteEnabled = hasVoted,
                isExpanded = !isExpanded,
                titleClickDisabled = true,
                showDetailedInfo = true,
            ),
        )
        return state.copy(
            data = mutableData,
            pollExpandedIds =
                if (!isExpanded) {
                    // Adds the id after rendering the poll expanded, so the id set stays in step
                    // with the rows just built.
                    state.pollExpandedIds.plus(pollId)
                } else {
                    // Removes the id after rendering the poll collapsed, again keeping the id set
                    // in step with the rows.
                    state.pollExpandedIds.minus(pollId)
                },
        )
    }

    fun setPollOptionSelected(
        state: ContentScreenState,
        option: PollFeedWidgetOptionUIModel,
        selected: Boolean,
    ): ContentScreenState {
        val optionState = state.pollInputData.find { it.pollId == option.pollId }
        val updatedOptionState =
            if (optionState == null) {
                // With no entry yet, selecting starts the set with this option. Deselecting still
                // creates an entry, with an empty set.
                PollsInputData(
                    pollId = option.pollId,
                    selectedOptionsIds = if (selected) setOf(option.optionId) else emptySet(),
                )
            } else {
                // Example: a single-choice poll with {a} and a select of b gives {b}. A
                // multi-choice poll with {a} gives {a, b}, and deselecting a from {a, b} gives
                // {b}.
                val selectedIds = resolveSelectedIds(option = option, currentSelectedIds = optionState.selectedOptionsIds)
                optionState.copy(
                    selectedOptionsIds = if (selected) selectedIds.plus(option.optionId) else selectedIds.minus(option.optionId),
                )
            }
        // The old entry for this poll is dropped and the new one is appended, so the list order
        // can change.
        val newInputData =
            state.pollInputData
                .filterNot { it.pollId == option.pollId }
                .plus(updatedOptionState)
        // Only re-flags the rows already in data; the poll is not remapped, so titles and results
        // stay as they were.
        return updateVotedOptions(
            state.copy(pollInputData = newInputData),
        )
    }

    fun updatePoll(
        state: ContentScreenState,
        poll: PollModel,
    ): ContentScreenState {
        // Same locate-remove-insert steps as togglePollExpanded. Here the current expansion is
        // kept instead of being flipped.
        val adapterIndex = state.data.indexOfFirst { it is FeedItemKeyed && it.key == poll.id }
        // With no rows for the poll, loadedPolls is left unchanged as well.
        if (adapterIndex == -1) return state
        val mutableData = state.data.filterNot { it is FeedItemKeyed && it.key == poll.id }.toMutableList()
        val optionsState = state.pollInputData.find { it.pollId == poll.id }
        val hasVoted = optionsState?.selectedOptionsIds?.isNotEmpty() == true
        mutableData.addAll(
            adapterIndex,
            pollFeedUIMapper.mapPoll(
                poll = poll,
                voteEnabled = hasVoted,
                isExpanded = state.pollExpandedIds.contains(poll.id),
                titleClickDisabled = true,
                showDetailedInfo = true,
            ),
        )
        // Replaces a matching model in place. A poll missing from loadedPolls is not added.
        val newLoadedPolls =
            state.loadedPolls.map { existingPoll ->
                if ((existingPoll as? PollModel)?.id == poll.id) poll else existingPoll
            }
        return state.copy(
            data = mutableData,
            loadedPolls = newLoadedPolls,
        )
    }

    fun applyPollData(
        state: ContentScreenState,
        data: ContentData,
        blockContent: Boolean,
    ): ContentScreenState {
        // Poll models are taken from the raw items before expandPollItems turns them into widget
        // rows, which keeps loadedPolls usable by later toggle and update calls.
        val polls = data.items?.filterIsInstance<PollModel>().orEmpty()
        // The 8-unit spacer is always appended after the expanded rows; items stay null when the
        // poll is unavailable.
        val updateFunc =
            data.copy(
                items = data.items?.let { items ->
                    commentUIMapper.mapComments(
                        filters = state.availableCommentTagFilters,
                        comments = items.expandPollItems(state) + SpaceItem("bottom_vertical_space_id", 8),
                    )
                },
            )
        // loadedPolls is replaced by this data's polls, so polls from an earlier load are dropped.
        return applyContentData(
            state = state.copy(loadedPolls = polls),
            data = updateFunc,
            blockContent = blockContent,
        )
    }

    /**
     * Poll data is applied first and best posts are appended after it, which keeps the best-posts
     * widget at the end of the list.
     */
    fun contentLoadedState(
        state: ContentScreenState,
        content: ContentData,
        bestPosts: List<Any>,
        isBlocked: Boolean,
    ): ContentScreenState = withBestPosts(applyPollData(state, content, isBlocked), bestPosts)

    /**
     * A silent load keeps the rows on screen; a first load shows the loader.
     */
    fun loadingState(state: ContentScreenState, silentLoading: Boolean): ContentScreenState =
        setContentLoading(state, silentLoading)

    /**
     * Delegates to the base reducer's error placeholder.
     */
    fun errorState(state: ContentScreenState): ContentScreenState = showErrorPlaceholder(state)

    /**
     * Only maps posts; the result reaches the screen through contentLoadedState.
     */
    fun toBestPostsUiModels(posts: List<PostModel>): List<Any> = bestPostsUIMapper.mapItems(posts)

    fun setHeaderAd(state: ContentScreenState, ad: AdsHeaderBannerModel?): ContentScreenState = setAdsBanner(state, ad)

    fun setFooterAd(state: ContentScreenState, ad: AdsFooterBannerModel?): ContentScreenState = setAdsUnit(state, ad)

    /**
     * Stores the new content before the refresh, so the refresh sees it.
     */
    fun setDugoutContent(state: ContentScreenState, content: String): ContentScreenState =
        refreshDugoutAd(state.copy(dugoutAdState = state.dugoutAdState.copy(content = content)))

    fun closeDugout(state: ContentScreenState): ContentScreenState = hideDugoutAd(state)

    fun screenShown(state: ContentScreenState): ContentScreenState = refreshDugoutAd(state)

    fun setReplyComment(comment: Comment?, state: ContentScreenState): ContentScreenState =
        setSelectedComment(comment, state)

    fun cancelEditing(state: ContentScreenState): ContentScreenState = clearCommentInput(state)

    /**
     * Reuses setReplyTarget with the comment id to start an edit.
     */
    @Suppress("UNUSED_PARAMETER")
    fun startEditing(state: ContentScreenState, id: String, text: String): ContentScreenState = setReplyTarget(state, id)

    fun applyEditedComment(state: ContentScreenState, text: String): ContentScreenState =
        updateEditedCommentText(state, text)

    /**
     * A guest's send ends the reply and the edit; the text is not kept.
     */
    fun onUnauthorizedSend(state: ContentScreenState): ContentScreenState =
        clearCommentInput(setSelectedComment(null, state))

    /**
     * Only raises the sendingComment flag; nothing else in the state changes.
     */
    fun startSending(state: ContentScreenState): ContentScreenState = state.copy(sendingComment = true)

    /**
     * Inserts the sent comment, then clears the reply target and the send error, in that order.
     */
    fun commentSent(state: ContentScreenState, comment: Comment): ContentScreenState =
        clearSendError(setSelectedComment(null, insertComment(comment, state)))

    fun commentSendFailed(state: ContentScreenState): ContentScreenState = clearSendError(state)

    /**
     * Marks the comment as loading with no error while its vote is in flight.
     */
    fun commentVoteInProgress(state: ContentScreenState, commentId: String): ContentScreenState =
        setCommentLoadingState(state, true, null, commentId)

    /**
     * Ends the comment's loading state and records the error, which may be null.
     */
    @Suppress("UNUSED_PARAMETER")
    fun commentVoteFailed(state: ContentScreenState, withAuth: Boolean, error: Throwable?, commentId: String): ContentScreenState =
        setCommentLoadingState(state, false, error, commentId)

    fun applyCommentVote(commentId: String, state: ContentScreenState, voteRating: VoteRating): ContentScreenState =
        updateCommentVoteRating(commentId, state, voteRating)

    /**
     * An admin's likes on a comment set its rating to the reactions count.
     */
    fun applyCommentReaction(state: ContentScreenState, change: VoteChange): ContentScreenState =
        state.copy(
            data = state.data.map { item ->
                if (item is CommentItem && item.id == change.commentId) {
                    // Only CommentItem rows with a matching id change. The rating is taken from
                    // the existing vote and set to reactionsCount, and the other vote fields are
                    // kept.
                    item.copy(voteRating = item.vote.copy(rating = change.reactionsCount))
                } else {
                    item
                }
            },
        )

    /**
     * Clearing isNegativeRating reveals the comment; only CommentItem rows with this id are
     * touched.
     */
    fun showHiddenComment(state: ContentScreenState, id: String): ContentScreenState =
        state.copy(
            data = state.data.map { item ->
                if (item is CommentItem && item.id == id) item.copy(isNegativeRating = false) else item
            },
        )

    fun responsesLoading(state: ContentScreenState, parentId: String): ContentScreenState =
        showChildrenLoader(state, parentId)

    /**
     * Unlike applyCommentsResult, responses are passed as given, with no role stamping, no UI
     * mapping and no change to the error.
     */
    fun applyResponses(state: ContentScreenState, parentId: String, responses: List<CommentItem>): ContentScreenState =
        state.copy(data = replaceChildComments(parentId, state.data.filterIsInstance<FeedItem>(), responses))

    /**
     * The best-posts widget stands once, at the end of the list; an empty list removes it.
     */
    private fun withBestPosts(state: ContentScreenState, bestPosts: List<Any>): ContentScreenState =
        state.copy(
            data = state.data.filterNot { item ->
                item is BestPostsHeaderItem || item is BestPostsItemUIModel || item is BestPostsFooterItem
            } + bestPosts,
        )

    // Single-choice polls drop the previous selection before a new option is applied
    private fun resolveSelectedIds(
        option: PollFeedWidgetOptionUIModel,
        currentSelectedIds: Set<String>,
    ): Set<String> =
        if (option.type == PollFeedWidgetOptionUIModel.Type.SINGLE_CHOICE) {
            // An empty base means the selected option becomes the only one left.
            emptySet()
        } else {
            // Multi-choice polls keep the earlier choices and add or remove just this option.
            currentSelectedIds
        }

    /**
     * Recomputes flags from pollInputData for every option and vote-button row, not just those of
     * one poll. Example: with input {p1: {a}}, option a of p1 turns selected, option b turns
     * unselected, and p1's vote button turns enabled.
     */
    private fun updateVotedOptions(newState: ContentScreenState): ContentScreenState {
        val newData =
            newState.data.map { item ->
                when (item) {
                    is PollFeedWidgetOptionUIModel -> {
                        // An option is selected only when its own poll's entry contains its option
                        // id.
                        val isSelected =
                            newState.pollInputData.any { pollEntity ->
                                pollEntity.pollId == item.pollId && item.optionId in pollEntity.selectedOptionsIds
                            }
                        item.copy(selected = isSelected)
                    }

                    is PollFeedWidgetVoteButtonUIModel -> {
                        // The vote button's key is taken as its poll id.
                        val hasVoted =
                            newState.pollInputData.any { pollEntity ->
                                pollEntity.pollId == item.key && pollEntity.selectedOptionsIds.isNotEmpty()
                            }
                        item.copy(enabled = hasVoted)
                    }

                    else -> item
                }
            }
        return newState.copy(data = newData)
    }

    /**
     * Replaces each PollModel with its widget rows, built with the same flags togglePollExpanded
     * and updatePoll use. Every other item keeps its place.
     */
    private fun List<FeedItem>.expandPollItems(state: ContentScreenState): List<FeedItem> =
        flatMap { item ->
            if (item is PollModel) {
                val pollInputData = state.pollInputData.find { it.pollId == item.id }
                val hasVoted = pollInputData?.selectedOptionsIds?.isNotEmpty() == true
                // Only mapper output that is a FeedItem is kept, so that the rows fit in the
                // FeedItem list.
                pollFeedUIMapper.mapPoll(
                    poll = item,
                    voteEnabled = hasVoted,
                    isExpanded = state.pollExpandedIds.contains(item.id),
                    titleClickDisabled = true,
                    showDetailedInfo = true,
                ).filterIsInstance<FeedItem>()
            } else {
                // Non-poll items go through unchanged, one-for-one.
                listOf(item)
            }
        }
}

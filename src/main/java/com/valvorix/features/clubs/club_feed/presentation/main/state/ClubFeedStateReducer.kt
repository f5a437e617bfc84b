/*
 * Builds each new ClubFeedMainScreenState for the club feed screen as a copy of the current one,
 * without changing the input state. Most methods change source fields such as feed items, loading
 * flags, roles, comments data, ads or widgets, then rebuild renderItems by passing the updated
 * state to ClubFeedItemsMapper. Vote, comment-removal, post-removal and poll methods edit
 * renderItems directly without calling that mapper. Poll UI state lives in pollInputData (chosen
 * option ids per poll), pollExpandedIds and loadedPolls, and it is read whenever a PollModel is
 * mapped into widget rows.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.state

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.common.common_models.domain.comments.PopularComments
import com.valvorix.common.common_models.domain.poll.PollModel
import com.valvorix.common.common_models.domain.posts.PostFeedModel
import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.common.common_models.domain.vote.VoteChange
import com.valvorix.common.common_models.domain.vote.VoteRating
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_ui.presentation.mapper.feed.PollFeedUIMapper
import com.valvorix.common.common_ui.presentation.mapper.feed.PopularCommentsUIMapper
import com.valvorix.common.common_ui.presentation.ui_model.ScrollState
import com.valvorix.common.common_ui.presentation.ui_model.ScrollState2
import com.valvorix.common.common_ui.presentation.ui_model.feed.FeedItemKeyed
import com.valvorix.common.common_ui.presentation.ui_model.feed.PollFeedWidgetOptionUIModel
import com.valvorix.common.common_ui.presentation.ui_model.feed.PollFeedWidgetVoteButtonUIModel
import com.valvorix.common.common_ui.presentation.ui_model.feed.PopularCommentsCommentsRowUIModel
import com.valvorix.common.common_ui.presentation.ui_model.feed.PopularCommentsFilterType
import com.valvorix.features.clubs.club_feed.presentation.main.mapper.ClubFeedItemsMapper

internal class ClubFeedStateReducer(
    private val mainFeedUIMapper: ClubFeedItemsMapper,
    private val pollUIMapper: PollFeedUIMapper,
    private val commentsPopularUIMapper: PopularCommentsUIMapper,
) {

    /**
     * loading is set before mapping so the rebuilt render list reflects it; poll selections,
     * expansions and loaded polls are dropped, while feedItems, pageNumber and hasMore are kept as
     * they are.
     */
    fun clearFeed(state: ClubFeedMainScreenState): ClubFeedMainScreenState {
        val newState = state.copy(loading = true)
        return newState.copy(
            renderItems = mainFeedUIMapper.mapToUiModels(newState),
            loadedPolls = emptyList(),
            pollInputData = emptyList(),
            pollExpandedIds = emptySet(),
        )
    }

    fun loadFeedPage(
        state: ClubFeedMainScreenState,
        hasMore: Boolean,
        feedItems: List<Any>,
        adPosition: Int?,
    ): ClubFeedMainScreenState {
        // Raw PollModel objects are kept in loadedPolls because feedItems stores only their mapped
        // rows, and togglePollVoted needs the model to map it again.
        val loadedPolls = feedItems.filterIsInstance<PollModel>()
        val items = feedItems.map { item ->
            if (item is PostFeedModel) {
                // Each post gets the roles already in state; setUserRoles applies later role
                // changes to posts that are already loaded.
                item.copy(currentUserRoles = state.currentUserRoles)
            } else {
                item
            }
        }
        // Each PollModel becomes several UI rows here, so feedItems holds poll rows rather than
        // PollModel objects.
        val pollItems = updatePollItems(items, state)
        // The new page is appended to existing items, and pageNumber goes up by one per call, for
        // example from 2 to 3. A null adPosition keeps the previous position.
        val newState = state.copy(
            feedItems = state.feedItems + pollItems,
            error = false,
            loading = false,
            feedItemsLoading = false,
            feedItemsError = false,
            hasMore = hasMore,
            loadedPolls = state.loadedPolls + loadedPolls,
            pageNumber = state.pageNumber + 1,
            adPosition = adPosition ?: state.adPosition,
        )
        return newState.copy(
            renderItems = mainFeedUIMapper.mapToUiModels(newState),
        )
    }

    fun refreshItems(state: ClubFeedMainScreenState): ClubFeedMainScreenState {
        // Hides the rate-us banner before re-mapping, which setRefreshing may have turned on.
        val newState = state.copy(showRateUsBanner = false)
        return newState.copy(
            renderItems = mainFeedUIMapper.mapToUiModels(newState),
        )
    }

    fun showLoading(state: ClubFeedMainScreenState): ClubFeedMainScreenState {
        // Clears any earlier page error so the mapper shows only the loading state.
        val newState = state.copy(feedItemsLoading = true, feedItemsError = false)
        return newState.copy(
            renderItems = mainFeedUIMapper.mapToUiModels(newState),
        )
    }

    fun removePost(
        state: ClubFeedMainScreenState,
        id: String,
    ): ClubFeedMainScreenState =
        state.copy(renderItems = state.renderItems.filterNot { it is PostFeedModel && it.id == id })

    fun setUserRoles(
        state: ClubFeedMainScreenState,
        userRoles: Set<UserRole>,
        userId: String,
    ): ClubFeedMainScreenState {
        // Roles are copied into every loaded post so the posts and currentUserRoles stay
        // consistent.
        val newFeedItems = state.feedItems.map {
            if (it is PostFeedModel) {
                it.copy(currentUserRoles = userRoles)
            } else {
                it
            }
        }
        val newState = state.copy(
            feedItems = newFeedItems,
            authUserId = userId,
            currentUserRoles = userRoles,
        )
        return newState.copy(renderItems = mainFeedUIMapper.mapToUiModels(newState))
    }

    fun setRefreshing(
        state: ClubFeedMainScreenState,
        isRefreshing: Boolean,
    ): ClubFeedMainScreenState {
        // Only the flag changes; renderItems is not re-mapped here.
        return state.copy(showRateUsBanner = isRefreshing)
    }

    fun applyPostVote(
        state: ClubFeedMainScreenState,
        data: VoteChange,
    ): ClubFeedMainScreenState {
        val newItems = state.renderItems.map { item ->
            if (item is PostFeedModel && item.id == data.postId) {
                // For example, rating 10 with count 2 becomes 12 on VOTE_UP and 8 on VOTE_DOWN;
                // any other result leaves 10.
                val rating = when (data.result) {
                    VoteResult.VOTE_UP -> item.voteRatingModel.rating + data.count
                    VoteResult.VOTE_DOWN -> item.voteRatingModel.rating - data.count
                    else -> item.voteRatingModel.rating
                }
                item.copy(voteRatingModel = item.voteRatingModel.copy(rating = rating))
            } else {
                item
            }
        }
        return state.copy(renderItems = newItems)
    }

    fun updateCommentVoteRating(
        commentId: String,
        state: ClubFeedMainScreenState,
        voteRatingModel: VoteRating,
        commentsScrollState: ScrollState,
    ): ClubFeedMainScreenState {
        // Only the comment with a matching id gets the newly mapped rating, but every popular
        // comments row receives the passed scroll state, so its scroll position is kept. A
        // successful update also clears any stored vote error.
        val newItems = state.renderItems.map { item ->
            if (item is PopularCommentsCommentsRowUIModel) {
                val newComments = item.comments.map { comment ->
                    if (comment.id == commentId) {
                        comment.copy(voteRating = commentsPopularUIMapper.mapVoteRating(voteRating = voteRatingModel))
                    } else {
                        comment
                    }
                }
                item.copy(
                    comments = newComments,
                    commentsScrollState = commentsScrollState,
                )
            } else {
                item
            }
        }
        return state.copy(renderItems = newItems, popularCommentsVoteError = null)
    }

    fun setError(
        state: ClubFeedMainScreenState,
        error: Throwable? = null,
    ): ClubFeedMainScreenState {
        // Calling it without an error argument stores null, which clears the vote error.
        return state.copy(popularCommentsVoteError = error)
    }

    fun setCommentsData(
        state: ClubFeedMainScreenState,
        data: PopularComments,
    ): ClubFeedMainScreenState {
        val newState = state.copy(popularCommentsData = data)
        return newState.copy(renderItems = mainFeedUIMapper.mapToUiModels(newState))
    }

    fun setPopularCommentsFilter(
        state: ClubFeedMainScreenState,
        type: PopularCommentsFilterType,
    ): ClubFeedMainScreenState {
        // A new ScrollState2 resets the comments scroll position whenever the filter changes.
        val newState =
            state.copy(
                popularCommentsFilter = type,
                popularCommentsScrollState = ScrollState2(),
            )
        return newState.copy(renderItems = mainFeedUIMapper.mapToUiModels(newState))
    }

    fun removeComment(commentId: String, state: ClubFeedMainScreenState): ClubFeedMainScreenState {
        // The comment is removed from every popular comments row, and rows stay in place even if
        // they become empty.
        val newItems = state.renderItems.map { item ->
            if (item is PopularCommentsCommentsRowUIModel) {
                item.copy(
                    comments = item.comments.filter { commentUIModel -> commentUIModel.id != commentId }
                )
            } else item
        }
        return state.copy(renderItems = newItems)
    }

    fun updatePoll(state: ClubFeedMainScreenState, poll: PollModel): ClubFeedMainScreenState {
        // index is the first row keyed to this poll. If the poll is not rendered, the state is
        // returned unchanged.
        val index = state.renderItems.indexOfFirst { it is FeedItemKeyed && it.key == poll.id }
        if (index == -1) return state
        // All rows of the poll are removed before the new rows are added. Since no removed row
        // came before index, the new rows start at the same position the old ones did.
        val newItems = state.renderItems.filterNot { it is FeedItemKeyed && it.key == poll.id }
            .toMutableList()
            .apply {
                // This is true only when the poll has an entry with at least one chosen option.
                val hasSelectedItems = state.pollInputData.find { it.pollId == poll.id }
                    ?.selectedOptionsIds?.isNotEmpty() == true
                val isOpened = state.pollExpandedIds.contains(poll.id)
                addAll(
                    index,
                    pollUIMapper.mapPoll(
                        poll,
                        hasSelectedItems,
                        isOpened,
                    ),
                )
            }
        // The updated model replaces the stored one so later re-mapping, for example in
        // togglePollVoted, uses the new data.
        return state.copy(
            renderItems = newItems,
            loadedPolls = state.loadedPolls.map { existingPoll ->
                if (existingPoll.id == poll.id) poll else existingPoll
            },
        )
    }

    fun updatePollOptionVote(
        state: ClubFeedMainScreenState,
        model: PollFeedWidgetOptionUIModel,
        isSelected: Boolean,
    ): ClubFeedMainScreenState {
        // For a single-choice option, the earlier set is cleared first, so selecting gives exactly
        // {option} and deselecting gives an empty set. For multiple choice, {a, b} plus c gives
        // {a, b, c}. A poll with no entry yet gets a new entry.
        val data = state.pollInputData.find { model.pollId == it.pollId }?.let { pollInputData ->
            pollInputData.copy(
                selectedOptionsIds =
                    if (isSelected) {
                        pollInputData.selectedOptionsIds.clearVotesIfSingleChoice(model) + model.optionId
                    } else {
                        pollInputData.selectedOptionsIds.clearVotesIfSingleChoice(model) - model.optionId
                    }
            )
        } ?: PollsInputData(model.pollId, if (isSelected) setOf(model.optionId) else emptySet())

        // Any old entry for the poll is replaced, so pollInputData holds at most one entry per
        // poll id.
        val newState = state.copy(
            pollInputData = state.pollInputData.filterNot { it.pollId == model.pollId } + data,
        )
        // Updates selected and enabled flags on the rows already rendered, without mapping the
        // poll again.
        return newState.updateSelectedOptions()
    }

    private fun Set<String>.clearVotesIfSingleChoice(option: PollFeedWidgetOptionUIModel) =
        if (option.type == PollFeedWidgetOptionUIModel.Type.SINGLE_CHOICE) emptySet() else this

    /**
     * Switches the poll between expanded and collapsed by mapping its rows again with the opposite
     * expanded flag. This needs the poll to be both rendered and present in loadedPolls; otherwise
     * the state is returned unchanged.
     */
    fun togglePollVoted(
        state: ClubFeedMainScreenState,
        pollId: String,
    ): ClubFeedMainScreenState {
        val index = state.renderItems.indexOfFirst { it is FeedItemKeyed && it.key == pollId }
        if (index == -1) return state
        val poll = state.loadedPolls.find { it.id == pollId } ?: return state
        val isOpened = state.pollExpandedIds.contains(poll.id)
        val newOpenedState = !isOpened
        val newItems = state.renderItems.filterNot { it is FeedItemKeyed && it.key == pollId }
            .toMutableList()
            .apply {
                val hasSelectedItems = state.pollInputData.find { it.pollId == poll.id }
                    ?.selectedOptionsIds?.isNotEmpty() == true
                addAll(
                    index,
                    pollUIMapper.mapPoll(
                        poll,
                        hasSelectedItems,
                        newOpenedState,
                    ),
                )
            }
        return state.copy(
            renderItems = newItems,
            pollExpandedIds = if (isOpened) state.pollExpandedIds - pollId else state.pollExpandedIds + pollId,
        )
    }

    private fun ClubFeedMainScreenState.updateSelectedOptions() = copy(
        renderItems = renderItems.map { uiModel ->
            when (uiModel) {
                is PollFeedWidgetOptionUIModel -> {
                    // An option row is selected only when its poll's entry contains that option
                    // id.
                    val selected = pollInputData.any {
                        it.pollId == uiModel.pollId && it.selectedOptionsIds.contains(
                            uiModel.optionId
                        )
                    }
                    uiModel.copy(selected = selected)
                }

                is PollFeedWidgetVoteButtonUIModel -> {
                    // The vote button is matched by its key against the poll id, and it is enabled
                    // when that poll has any chosen option.
                    val selected = pollInputData.any {
                        it.pollId == uiModel.key && it.selectedOptionsIds.isNotEmpty()
                    }
                    uiModel.copy(enabled = selected)
                }

                else -> uiModel
            }
        },
    )

    private fun updatePollItems(items: List<Any>, state: ClubFeedMainScreenState) = items
        .flatMap { item ->
            if (item is PollModel) {
                // A poll with no stored entry gets an empty set, so its vote button starts
                // disabled.
                val selectedOptionIds = state.pollInputData.firstOrNull { it.pollId == item.id }
                    ?.selectedOptionsIds.orEmpty()
                pollUIMapper.mapPoll(
                    poll = item,
                    voteEnabled = selectedOptionIds.isNotEmpty(),
                    isExpanded = state.pollExpandedIds.contains(item.id),
                )
            } else {
                // Non-poll items are passed through as single-element lists so that flatMap keeps
                // their order.
                listOf(item)
            }
        }

    fun setWidgets(
        state: ClubFeedMainScreenState,
        widgets: List<Any>,
    ): ClubFeedMainScreenState {
        // The widgets are stored without changes and placed in the feed by the mapper.
        val newState = state.copy(adsBookmakersWidget = widgets)
        return newState.copy(renderItems = mainFeedUIMapper.mapToUiModels(newState))
    }

    fun applyAdsData(
        state: ClubFeedMainScreenState,
        adsModel: AdsHeaderBannerModel?,
    ): ClubFeedMainScreenState {
        // A null model is stored too, which leaves no header banner in the mapped state.
        val newState = state.copy(adsHeaderBannerModel = adsModel)
        return newState.copy(renderItems = mainFeedUIMapper.mapToUiModels(newState))
    }

    fun updateEmptyState(state: ClubFeedMainScreenState): ClubFeedMainScreenState {
        // Exactly one of the two error flags is set: with no items loaded, error is true and
        // feedItemsError false; with items loaded, it is the other way round. Loading is stopped
        // in both cases.
        val newState = state.copy(
            error = state.feedItems.isEmpty(),
            loading = false,
            feedItemsError = state.feedItems.isNotEmpty(),
        )
        return newState.copy(renderItems = mainFeedUIMapper.mapToUiModels(newState))
    }
}

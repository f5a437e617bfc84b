/*
 * Turns feed events into new immutable MainFeedScreenState values: each public method takes the
 * current state and returns a modified copy, never changing the input. Most methods update raw
 * fields such as contentData, info states, transfers or ads and then rebuild renderItems by
 * passing the whole updated state to tagMainFeedUIMapper. Others patch renderItems directly
 * (favourites, user roles, vote results, polls) or skip the rebuild entirely, so callers must call
 * withRebuiltItems themselves when they need fresh items. Poll state is split across loadedPolls
 * (models), pollInputData (selected options per poll) and pollExpandedIds, and the poll methods
 * keep these consistent with the rendered poll blocks.
 */
package com.valvorix.feature_tags_main_feed.presentation.state

import android.os.Parcelable
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.EssentialContent
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.ViewRenderItems
import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.common.common_models.domain.extensions.cast
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatch
import com.valvorix.common.common_models.domain.news.NewsFeedModel
import com.valvorix.common.common_models.domain.player.Teammate
import com.valvorix.common.common_models.domain.poll.PollModel
import com.valvorix.common.common_models.domain.posts.PostFeedModel
import com.valvorix.common.common_models.domain.season.TopLeaguesLeaderboardsData
import com.valvorix.common.common_models.domain.season.TournamentSummary
import com.valvorix.common.common_models.domain.tags.TournamentCompetitionFormat
import com.valvorix.common.common_models.domain.team.TeamRanksInTournamentModel
import com.valvorix.common.common_models.domain.transfers.TournamentTransfers
import com.valvorix.common.common_models.domain.transfers.TransferRecord
import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.common.common_models.domain.vote.VoteChange
import com.valvorix.common.common_models.domain.vote.VoteRating
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_ui.presentation.mapper.feed.PollFeedUIMapper
import com.valvorix.common.common_ui.presentation.mapper.match.PersonMatchStatsInfoUIMapper
import com.valvorix.common.common_ui.presentation.ui_model.feed.FeedItemKeyed
import com.valvorix.common.common_ui.presentation.ui_model.feed.PollFeedWidgetOptionUIModel
import com.valvorix.common.common_ui.presentation.ui_model.feed.PollFeedWidgetVoteButtonUIModel
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.feature_tags_main_feed.presentation.mapper.TagMainFeedStateMapper
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus

/**
 * Holds no state of its own; the three mappers are used only to turn state into render items,
 * whole feed or single poll or bottom sheet.
 */
class TagMainFeedStateReducer(
    private val personMatchStatsInfoUIMapper: PersonMatchStatsInfoUIMapper,
    private val pollUIMapper: PollFeedUIMapper,
    private val tagMainFeedUIMapper: TagMainFeedStateMapper,
) {

    /**
     * Puts the screen back into a loading state and drops tag-specific info, transfers, polls and
     * saved widget states; contentData, favourites and user roles are kept, and applyTagsResult
     * later appends to that contentData.
     */
    fun reset(state: MainFeedScreenState): MainFeedScreenState {
        return state
            .copy(
                hasMore = false,
                loading = true,
                error = null,
                refreshEnabled = false,
                playerInfoState = null,
                teamInfoState = null,
                tournamentInfoState = null,
                transfersRawData = listOf(),
                transfersWidgetState = null,
                playerRecommendationLayoutState = null,
                pollInputData = emptyList(),
                loadedPolls = emptyList(),
                pollExpandedIds = emptySet(),
            )
            .run { copy(renderItems = tagMainFeedUIMapper.map(this)) }
    }

    /**
     * Appends one loaded page: with 10 items already in contentData and 5 in the result,
     * contentData ends with 15 and any polls on the page are added to loadedPolls. Refresh is
     * enabled only when the result has no error, and renderItems is rebuilt from the merged state.
     */
    fun applyTagsResult(state: MainFeedScreenState, tagsResult: EssentialContent): MainFeedScreenState {
        val polls = tagsResult.content.filterIsInstance<PollModel>()
        // Posts are stamped with the roles known at this moment, so pages loaded after
        // withUserRoles carry the new roles.
        val items = tagsResult.content.map { if (it is PostFeedModel) it.copy(currentUserRoles = state.currentUserRoles) else it }
        return state
            .copy(
                hasMore = tagsResult.hasNext,
                loading = false,
                error = tagsResult.error,
                refreshEnabled = tagsResult.error == null,
                contentData = state.contentData.orEmpty() + items,
                loadedPolls = state.loadedPolls + polls,
            )
            .run { copy(renderItems = tagMainFeedUIMapper.map(this)) }
    }

    /**
     * Unlike applyTagsResult, this replaces contentData with the model's items instead of
     * appending, still adds polls to loadedPolls, records the recent-item threshold flag, and does
     * not rebuild renderItems.
     */
    fun applyTagsModel(state: MainFeedScreenState, model: EssentialContent): MainFeedScreenState {
        val polls = model.content.filterIsInstance<PollModel>()
        val items = model.content.map {
            if (it is PostFeedModel) it.copy(currentUserRoles = state.currentUserRoles) else it
        }
        return state.copy(
            hasMore = model.hasNext,
            loading = false,
            error = model.error,
            refreshEnabled = model.error == null,
            contentData = items,
            loadedPolls = state.loadedPolls + polls,
            belowRecentItemThreshold = isBelowRecentItemThreshold(items),
        )
    }

    fun withPersonData(state: MainFeedScreenState, personData: PlayerInfoState): MainFeedScreenState {
        return state.copy(playerInfoState = personData).let { withRebuiltItems(it) }
    }

    /**
     * transfersRawData becomes an empty list when the team info has no transfers, so stale
     * transfers from an earlier tag do not remain.
     */
    fun withTeamInfo(state: MainFeedScreenState, teamInfoData: TeamInfoState): MainFeedScreenState {
        return state.copy(
            transfersRawData = teamInfoData.transfers?.items.orEmpty(),
            teamInfoState = teamInfoData,
        ).let { withRebuiltItems(it) }
    }

    fun withTournamentInfo(
        state: MainFeedScreenState,
        tournamentInfoData: TournamentInfoState,
    ): MainFeedScreenState {
        return state.copy(
            transfersRawData = tournamentInfoData.transfers?.items.orEmpty(),
            tournamentInfoState = tournamentInfoData,
        ).let { withRebuiltItems(it) }
    }

    fun withTeamRankInTournament(
        state: MainFeedScreenState,
        teamRankInTournament: TeamRanksInTournamentModel,
    ): MainFeedScreenState {
        return state
            .copy(teamRankInTournamentRawData = teamRankInTournament)
            .run { copy(renderItems = tagMainFeedUIMapper.map(this)) }
    }

    /**
     * Keeps only domestic league tournaments and preselects the first one; with none, the selected
     * id becomes an empty string. renderItems is not rebuilt here.
     */
    fun withDomesticLeagueTournaments(
        state: MainFeedScreenState,
        tournaments: List<TournamentSummary>,
    ): MainFeedScreenState {
        val domesticLeagueTournaments = tournaments
            .filter { it.type == TournamentCompetitionFormat.DOMESTIC_LEAGUE }
        return state.copy(
            selectedTeamRankTournamentId = domesticLeagueTournaments.firstOrNull()?.id.orEmpty(),
            teamRankTournaments = domesticLeagueTournaments,
        )
    }

    fun withSelectedTournamentId(state: MainFeedScreenState, tournamentId: String): MainFeedScreenState {
        return state.copy(selectedTeamRankTournamentId = tournamentId)
    }

    /**
     * Sets up the by-tournament transfers widget with the first tournament preselected, or an
     * empty id when the list is empty. associateBy keeps the last tournament when ids repeat.
     */
    fun withTournamentTransfers(
        state: MainFeedScreenState,
        tournaments: List<TournamentTransfers>,
        transfers: List<TransferRecord>,
    ): MainFeedScreenState {
        return state.copy(
            transfersByTournamentWidgetState = state.transfersByTournamentWidgetState.copy(
                selectedTournamentId = tournaments.firstOrNull()?.id.orEmpty(),
                tournamentsMap = tournaments.associateBy { it.id },
                transfers = transfers,
            ),
        ).run { copy(renderItems = tagMainFeedUIMapper.map(this)) }
    }

    /**
     * The players are shuffled on every call, so each call produces a new order before the
     * rebuild.
     */
    fun withPlayers(state: MainFeedScreenState, players: List<Teammate>): MainFeedScreenState {
        return state.copy(
            teammatesRawData = players.shuffled(),
        ).run { copy(renderItems = tagMainFeedUIMapper.map(this)) }
    }

    /**
     * Replaces only the transfer list; the selected tournament and the tournament map stay as they
     * were.
     */
    fun withTransfers(state: MainFeedScreenState, transfers: List<TransferRecord>): MainFeedScreenState {
        return state.copy(
            transfersByTournamentWidgetState = state.transfersByTournamentWidgetState.copy(
                transfers = transfers,
            ),
        ).run { copy(renderItems = tagMainFeedUIMapper.map(this)) }
    }

    /**
     * Patches posts already in renderItems with the new roles without a rebuild; posts stored in
     * contentData keep the roles they were stamped with.
     */
    fun withUserRoles(state: MainFeedScreenState, userId: String, userRoles: Set<UserRole>): MainFeedScreenState {
        val items = state.renderItems.map { item ->
            if (item is PostFeedModel) item.cast<PostFeedModel>().copy(currentUserRoles = userRoles) else item
        }
        return state.copy(currentUserRoles = userRoles, authUserId = userId, renderItems = items)
    }

    /**
     * Removes every post with the given id; a null contentData stays null.
     */
    fun withoutPost(state: MainFeedScreenState, id: String): MainFeedScreenState {
        return state
            .copy(contentData = state.contentData?.filterNot { it is PostFeedModel && it.id == id })
            .run { copy(renderItems = tagMainFeedUIMapper.map(this)) }
    }

    /**
     * Adjusts the stored rating of the matching post by reactionsCount: rating 10 with VOTE_UP and
     * reactionsCount 2 becomes 12, with VOTE_DOWN becomes 8, and any other vote result leaves 10.
     */
    fun applyVote(state: MainFeedScreenState, data: VoteChange): MainFeedScreenState {
        val contentData = state.contentData?.map { item ->
            if (item is PostFeedModel && item.id == data.postId) {
                val post = item.cast<PostFeedModel>()
                val newValue = when (data.vote) {
                    VoteResult.VOTE_UP -> post.voteRatingModel.rating + data.reactionsCount
                    VoteResult.VOTE_DOWN -> post.voteRatingModel.rating - data.reactionsCount
                    else -> post.voteRatingModel.rating
                }
                post.copy(voteRatingModel = post.voteRatingModel.copy(rating = newValue))
            } else {
                item
            }
        }
        return state.copy(contentData = contentData).run { copy(renderItems = tagMainFeedUIMapper.map(this)) }
    }

    /**
     * Both branches clear the post's in-progress vote flag. Success writes the returned rating
     * into the first matching post in renderItems only, leaving contentData as it was; Failure
     * records the error and leaves the items untouched.
     */
    fun applyVoteRatingResult(
        state: MainFeedScreenState,
        voteRatingResult: OperationResult<VoteRating>,
        postId: String,
    ): MainFeedScreenState {
        return when (voteRatingResult) {
            is OperationResult.Success -> {
                val newItems = state.renderItems.toMutableList()
                val index = newItems.indexOfFirst { it is PostFeedModel && it.id == postId }
                if (index != -1) {
                    // The index predicate guarantees a PostFeedModel here, and removing then
                    // inserting at the same index keeps the post in its position.
                    val post = newItems.removeAt(index) as PostFeedModel
                    newItems.add(index, post.copy(voteRatingModel = voteRatingResult.data))
                }
                state.copy(
                    renderItems = newItems,
                    voteProgressSet = state.voteProgressSet.toMutableSet().apply {
                        remove(postId)
                    },
                )
            }

            is OperationResult.Failure -> state.copy(
                error = voteRatingResult.error,
                voteProgressSet = state.voteProgressSet.toMutableSet().apply {
                    remove(postId)
                },
            )
        }
    }

    /**
     * POST searches posts and any other content type searches news; only the first item with the
     * id is updated, e.g. commentsCount 4 becomes 5. A null contentData stays null.
     */
    fun incrementCommentCount(id: String, contentType: ContentType, state: MainFeedScreenState): MainFeedScreenState {
        val needPost = contentType == ContentType.POST
        val contentData = state.contentData?.let { content ->
            val newContent = content.toMutableList()
            val servicesIndex = content.indexOfFirst {
                if (needPost) {
                    it is PostFeedModel && it.id == id
                } else {
                    it is NewsFeedModel && it.id == id
                }
            }
            // When nothing matches, the copied list is returned unchanged.
            if (servicesIndex != -1) {
                val post = newContent.removeAt(servicesIndex)
                if (post is PostFeedModel) {
                    newContent.add(servicesIndex, post.copy(commentsCount = post.commentsCount + 1))
                } else if (post is NewsFeedModel) {
                    newContent.add(servicesIndex, post.copy(commentsCount = post.commentsCount + 1))
                }
            }
            newContent
        }
        return state.copy(contentData = contentData).run { copy(renderItems = tagMainFeedUIMapper.map(this)) }
    }

    /**
     * Adds the id if absent and removes it if present, so two calls with the same id cancel out.
     */
    fun toggleItemSelection(state: MainFeedScreenState, itemId: String): MainFeedScreenState {
        val newExpandedIds = state.expandedItemIds.toMutableSet()
        if (newExpandedIds.contains(itemId)) {
            newExpandedIds.remove(itemId)
        } else {
            newExpandedIds.add(itemId)
        }
        return state.copy(expandedItemIds = newExpandedIds).run { copy(renderItems = tagMainFeedUIMapper.map(this)) }
    }

    /**
     * Stores the Parcelable as given; renderItems is not rebuilt.
     */
    fun withWidgetState(state: MainFeedScreenState, widgetState: Parcelable): MainFeedScreenState {
        return state.copy(transfersWidgetState = widgetState)
    }

    fun withLayoutState(state: MainFeedScreenState, layoutState: Parcelable): MainFeedScreenState {
        return state.copy(playerRecommendationLayoutState = layoutState)
    }

    /**
     * Builds the bottom sheet from the player's last match stats; when playerInfoState is null,
     * null is passed to the mapper.
     */
    fun withMappedPersonStats(state: MainFeedScreenState): MainFeedScreenState {
        return state.copy(
            bottomSheetRenderItems = personMatchStatsInfoUIMapper.map(
                state.playerInfoState?.lastMatchStats,
            ),
        )
    }

    fun clearRenderItems(state: MainFeedScreenState): MainFeedScreenState {
        return state.copy(bottomSheetRenderItems = ViewRenderItems())
    }

    /**
     * Updates the id set and the matching teasers in place without a rebuild; adding an id already
     * in the set changes nothing in the set.
     */
    fun addFavoriteMatch(state: MainFeedScreenState, matchId: String): MainFeedScreenState {
        val newSet = state.favoriteMatchesIds.plus(matchId)
        val newRenderItems = state.renderItems.map {
            if (it is MatchTeaserUIModel && it.matchId == matchId) {
                it.cast<MatchTeaserUIModel>().copy(favoriteSelected = true)
            } else {
                it
            }
        }
        return state.copy(favoriteMatchesIds = newSet, renderItems = newRenderItems)
    }

    fun removeFavoriteMatch(state: MainFeedScreenState, matchId: String): MainFeedScreenState {
        val newSet = state.favoriteMatchesIds.minus(matchId)
        val newRenderItems = state.renderItems.map {
            if (it is MatchTeaserUIModel && it.matchId == matchId) {
                it.cast<MatchTeaserUIModel>().copy(favoriteSelected = false)
            } else {
                it
            }
        }
        return state.copy(favoriteMatchesIds = newSet, renderItems = newRenderItems)
    }

    /**
     * Replaces the whole favourite id set but leaves existing teasers' favoriteSelected flags as
     * they were until items are rebuilt or patched.
     */
    fun withFavoriteMatchIds(
        state: MainFeedScreenState,
        favoriteMatchDataModels: List<FavoriteMatch>,
    ): MainFeedScreenState {
        return state.copy(
            favoriteMatchesIds = favoriteMatchDataModels
                .map { it.matchId }
                .toSet(),
        )
    }

    fun withAds(
        state: MainFeedScreenState,
        ads: AdsHeaderBannerModel?,
    ): MainFeedScreenState {
        return state
            .copy(adsHeaderBannerModel = ads)
            .run { copy(renderItems = tagMainFeedUIMapper.map(this)) }
    }

    /**
     * Toggles one poll between expanded and collapsed by swapping its rendered block. Returns the
     * state unchanged when the poll is not rendered or not in loadedPolls.
     */
    fun expandPoll(
        state: MainFeedScreenState,
        pollId: String,
    ): MainFeedScreenState {
        val pollIndex = state.renderItems.indexOfFirst {
            it is FeedItemKeyed && it.getKey() == pollId
        }
        if (pollIndex == -1) return state
        val poll = state.loadedPolls.firstOrNull { it.id == pollId } ?: return state
        val pollExpanded = state.pollExpandedIds.contains(poll.id)
        val expandPoll = !pollExpanded
        // Every item keyed with the poll id is removed and the newly mapped block is inserted at
        // the first old index; e.g. a block at indices 4 to 7 is replaced by a new block starting
        // at 4. This keeps the block in place as long as its items are adjacent.
        val oldPollUi = state.renderItems.filterNot { it is FeedItemKeyed && it.getKey() == pollId }.toMutableList()
        val pollInput = state.pollInputData.firstOrNull { it.pollId == poll.id }
        // The poll counts as selected when its input entry has at least one option id; a missing
        // entry counts as not selected.
        val pollSelected = pollInput?.selectedOptionsIds.orEmpty().isNotEmpty()
        oldPollUi.addAll(pollIndex, pollUIMapper.mapPoll(poll, pollSelected, expandPoll))
        return state.copy(
            pollExpandedIds = if (!pollExpanded) {
                state.pollExpandedIds.plus(pollId)
            } else {
                state.pollExpandedIds.minus(pollId)
            },
            renderItems = oldPollUi,
        )
    }

    /**
     * Re-renders a poll with new data while keeping its current expansion and selection, and swaps
     * the model in loadedPolls. If the poll is not rendered, nothing changes, loadedPolls
     * included.
     */
    fun replacePoll(
        state: MainFeedScreenState,
        poll: PollModel,
    ): MainFeedScreenState {
        val pollIndex = state.renderItems.indexOfFirst {
            it is FeedItemKeyed && it.getKey() == poll.id
        }
        if (pollIndex == -1) return state
        val oldPollUi = state.renderItems.filterNot { it is FeedItemKeyed && it.getKey() == poll.id }.toMutableList()
        val pollInput = state.pollInputData.firstOrNull { it.pollId == poll.id }
        val pollSelected = pollInput?.selectedOptionsIds.orEmpty().isNotEmpty()
        oldPollUi.addAll(pollIndex, pollUIMapper.mapPoll(poll, pollSelected, state.pollExpandedIds.contains(poll.id)))
        return state.copy(
            renderItems = oldPollUi,
            loadedPolls = state.loadedPolls.map { if (it.id == poll.id) poll else it },
        )
    }

    /**
     * Computes the new option set for the poll: in a multiple-choice poll {a} plus b gives {a, b};
     * in a single-choice poll {a} plus b gives {b}, and deselecting gives an empty set. With no
     * entry yet, selecting gives {optionId} and deselecting an empty set.
     */
    fun updatePollOptionSelection(
        state: MainFeedScreenState,
        model: PollFeedWidgetOptionUIModel,
        selected: Boolean,
    ): MainFeedScreenState {
        val pollData = state.pollInputData.firstOrNull { model.pollId == it.pollId }
        val newPollData = pollData?.copy(
            selectedOptionsIds = if (selected) {
                selectedOptionsFor(model, pollData.selectedOptionsIds).plus(model.optionId)
            } else {
                selectedOptionsFor(model, pollData.selectedOptionsIds).minus(model.optionId)
            },
        ) ?: PollsInputData(model.pollId, if (selected) setOf(model.optionId) else emptySet())
        // The old entry for this poll is dropped before the new one is appended, so pollInputData
        // holds one entry per poll.
        return state.copy(pollInputData = state.pollInputData.filterNot { it.pollId == model.pollId } + newPollData)
            .let { refreshPollSelection(it) }
    }

    /**
     * Recomputes option and vote-button flags from pollInputData: an option is selected only when
     * its id is in its poll's set, and the vote button is enabled only when that set is non-empty.
     */
    private fun refreshPollSelection(state: MainFeedScreenState): MainFeedScreenState {
        return state.copy(
            renderItems = state.renderItems.map { item ->
                when (item) {
                    is PollFeedWidgetOptionUIModel -> item.copy(
                        selected = state.pollInputData.any { pollInput ->
                            pollInput.pollId == item.pollId && pollInput.selectedOptionsIds.contains(item.optionId)
                        },
                    )

                    is PollFeedWidgetVoteButtonUIModel -> item.copy(
                        enabled = state.pollInputData.any { pollInput ->
                            pollInput.pollId == item.pollId && pollInput.selectedOptionsIds.isNotEmpty()
                        },
                    )

                    else -> item
                }
            },
        )
    }

    // A single-choice poll drops the previous selection before the new option is applied.
    private fun selectedOptionsFor(
        model: PollFeedWidgetOptionUIModel,
        selectedOptionsIds: Set<String>,
    ): Set<String> {
        return if (model.type == PollFeedWidgetOptionUIModel.Type.SINGLE_CHOICE) {
            emptySet()
        } else {
            selectedOptionsIds
        }
    }

    fun withTopLeaguesLeaderboards(
        state: MainFeedScreenState,
        topLeaguesLeaderboards: TopLeaguesLeaderboardsData,
    ): MainFeedScreenState {
        return state
            .copy(topLeaguesLeaderboardsRawData = topLeaguesLeaderboards)
            .run { copy(renderItems = tagMainFeedUIMapper.map(this)) }
    }

    /**
     * Changes only the selected tournament of the transfers widget; its tournaments and transfers
     * are kept.
     */
    fun withTournamentId(state: MainFeedScreenState, tournamentId: String): MainFeedScreenState {
        return state
            .copy(
                transfersByTournamentWidgetState = state.transfersByTournamentWidgetState.copy(
                    selectedTournamentId = tournamentId,
                ),
            )
            .run { copy(renderItems = tagMainFeedUIMapper.map(this)) }
    }

    /**
     * Shared rebuild step used by the info-state methods; the mapper receives the entire state.
     */
    fun withRebuiltItems(newState: MainFeedScreenState): MainFeedScreenState {
        return newState.run { copy(renderItems = tagMainFeedUIMapper.map(this)) }
    }

    // True when the list is short or fewer than three news/posts were published within the last day.
    private fun isBelowRecentItemThreshold(items: List<FeedItem>): Boolean {
        // Lists with fewer than three items count as below the threshold without checking times.
        if (items.size < 3) return true
        // Subtracting one calendar day in the system time zone can span 23 or 25 hours around a
        // daylight-saving change; item times are compared as epoch seconds.
        val oneDayAgo = Clock.System.now()
            .minus(1, DateTimeUnit.DAY, TimeZone.currentSystemDefault())
            .epochSeconds
        // Only news and posts count; e.g. five items with two published in the last day give 2, so
        // the result is true.
        val recentItemsCount = items.count { item ->
            when (item) {
                is NewsFeedModel -> item.time >= oneDayAgo
                is PostFeedModel -> item.publicationTime >= oneDayAgo
                else -> false
            }
        }
        return recentItemsCount < 3
    }
}

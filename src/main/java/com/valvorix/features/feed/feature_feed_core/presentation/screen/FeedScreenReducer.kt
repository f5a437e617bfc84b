/*
 * Turns feed load results and user actions into new MainFeedScreenState values: each public method
 * takes the current state and returns a copy with a rebuilt data list of feed rows. On a full
 * load, updateFeedData expands poll models into widget rows. Then buildScreenItems and
 * composeFeedItems place best posts, the match teaser, bookmaker ads, a rate-us banner, top
 * leagues, popular comments and a header banner around SectionMarker rows. Paging runs through
 * resetPollState, which appends a LoadingMoreItem, followed by applyFeedData or markDataLoaded,
 * which both drop the last row. The fields pollInputData, pollExpandedIds, loadedPolls and
 * popularCommentsData keep what later edits need to rebuild poll and comment rows in place.
 */
package com.valvorix.features.feed.feature_feed_core.presentation.screen

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.ErrorItem
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.LoaderItem
import com.valvorix.common.common_models.domain.LoadingMoreItem
import com.valvorix.common.common_models.domain.SectionMarker
import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.common.common_models.domain.ads.AdsDomainModel as AdModel
import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.common.common_models.domain.ads.TeaserAd
import com.valvorix.common.common_models.domain.comments.PopularComments
import com.valvorix.common.common_models.domain.match.ShortTeaserMatchModel as Match
import com.valvorix.common.common_models.domain.news.NewsFeedModel
import com.valvorix.common.common_models.domain.poll.PollModel
import com.valvorix.common.common_models.domain.posts.PostFeedModel
import com.valvorix.common.common_models.domain.season.TopLeaguesLeaderboardsData
import com.valvorix.common.common_models.domain.vote.VoteChange
import com.valvorix.common.common_models.domain.vote.VoteRating
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.common.common_ui.presentation.mapper.ads.AdsUiMapper
import com.valvorix.common.common_ui.presentation.mapper.best_posts.BestPostsUIMapper
import com.valvorix.common.common_ui.presentation.mapper.feed.PollFeedUIMapper
import com.valvorix.common.common_ui.presentation.mapper.feed.PopularCommentsUIMapper
import com.valvorix.common.common_ui.presentation.mapper.leagues.LeaguesLeaderboardsUIMapper
import com.valvorix.common.common_ui.presentation.mapper.matches.MatchShortTeaserUIMapper
import com.valvorix.common.common_ui.presentation.ui_model.ScrollState
import com.valvorix.common.common_ui.presentation.ui_model.ScrollState2
import com.valvorix.common.common_ui.presentation.ui_model.SpaceItem
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdBannerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.feed.FeedItemKeyed
import com.valvorix.common.common_ui.presentation.ui_model.feed.FeedItemMarker
import com.valvorix.common.common_ui.presentation.ui_model.feed.PollFeedWidgetOptionUIModel
import com.valvorix.common.common_ui.presentation.ui_model.feed.PollFeedWidgetVoteButtonUIModel
import com.valvorix.common.common_ui.presentation.ui_model.feed.PopularCommentsCommentsRowUIModel
import com.valvorix.common.common_ui.presentation.ui_model.feed.PopularCommentsFilterType
import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchShortTeaserContainerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.rate_us.RateUsBannerItem
import com.valvorix.common.common_utils.extension.indexOfNth
import com.valvorix.common.common_utils.extension.removeLastOrNull
import com.valvorix.features.feed.feature_feed_core.domain.models.FeedContent
import com.valvorix.features.feed.feature_feed_core.domain.models.FeedData

/**
 * Holds no state of its own besides the injected mappers, so every result depends only on the
 * arguments and the state passed in.
 */
class FeedScreenReducer(
    private val bestPostsUIMapper: BestPostsUIMapper,
    private val matchShortTeaserUIMapper: MatchShortTeaserUIMapper,
    private val adBookmakersWidgetUIMapper: AdsUiMapper,
    private val pollUIMapper: PollFeedUIMapper,
    private val commentsPopularUIMapper: PopularCommentsUIMapper,
    private val topLeaguesLeaderboardsUIMapper: LeaguesLeaderboardsUIMapper,
) {
    /**
     * Builds the state for a complete, fresh feed page: polls are expanded into rows, posts
     * receive the current user roles, and the whole list is assembled with all extra widgets.
     */
    fun updateFeedData(
        screenState: MainFeedScreenState,
        data: FeedContent,
        bestPostModels: List<PostFeedModel>,
        popularComments: PopularComments,
        topLeaguesLeaderboards: TopLeaguesLeaderboardsData?,
    ): MainFeedScreenState {
        // The raw PollModel objects are kept aside before expansion because later poll edits
        // (updatePollWidget) rebuild rows from loadedPolls, not from the list.
        val loadedPollsFromNewData = extractPollModels(data.feedData.items)
        // Poll input and expansion state from the existing screen state are reused, so a refresh
        // keeps a user's selected options and expanded polls.
        val currentUiItems = expandPolls(data.feedData.items, screenState)
            .map {
                // Every post row gets the roles already known in the state; only posts carry this
                // field, other rows pass through unchanged.
                if (it is PostFeedModel) {
                    it.copy(
                        currentUserRoles = screenState.currentUserRoles,
                    )
                } else {
                    it
                }
            }
        // The expanded items replace the originals inside a copy of the content, so
        // buildScreenItems works on UI rows rather than raw poll models.
        val modifiedData = data.copy(feedData = data.feedData.copy(items = currentUiItems))
        // A missing sport falls back to the default model, so the premium check and the comment
        // mapping always have a sport to read.
        val sport = data.feedData.sport ?: SportModel.Default.create()
        // Example: a non-premium user on a sport whose slug is "FOOTBALL" gets showPremiumButton
        // true; a premium user never does; a non-football sport shows it only when hasLeagues is
        // set.
        return screenState.copy(
            loading = false,
            hasMore = data.feedData.hasMore,
            showPremiumButton = if (
                !screenState.userIsPremium &&
                (sport.slug == "FOOTBALL" || sport.hasLeagues)
            ) {
                true
            } else {
                false
            },
            refreshEnabled = data.feedData.error == null,
            hasError = data.feedData.error != null,
            data = buildScreenItems(
                bestPostModels = bestPostModels,
                data = modifiedData,
                popularComments = popularComments,
                sports = data.feedData.sports,
                sport = sport,
                state = screenState,
                topLeaguesLeaderboards = topLeaguesLeaderboards,
            ),
            selectedSport = sport,
            sports = data.feedData.sports,
            teaserMatches = data.teaserMatches,
            loadedPolls = screenState.loadedPolls + loadedPollsFromNewData,
            popularCommentsData = popularComments,
            topLeaguesLeaderboards = topLeaguesLeaderboards,
            popularCommentsFilter = screenState.popularCommentsFilter,
        )
    }

    /**
     * Adds best posts into the plain feed items first, then hands off to composeFeedItems with the
     * teaser built from the teaser matches and teaser ad.
     */
    private fun buildScreenItems(
        bestPostModels: List<PostFeedModel>,
        data: FeedContent,
        popularComments: PopularComments?,
        sports: List<SportModel>,
        sport: SportModel,
        state: MainFeedScreenState,
        topLeaguesLeaderboards: TopLeaguesLeaderboardsData?,
    ): List<FeedItem> {
        val showRateUs = data.showRateUs
        // Null when the content has no teaser matches, in which case composeFeedItems adds no
        // teaser row.
        val teaser = buildBestPostsWidget(data.teaserMatches, data.teaserAd)
        val initial = insertBestPosts(
            data = data.feedData.items,
            bestPosts = bestPostModels,
        )
        return composeFeedItems(
            showRateUs = showRateUs,
            teaser = teaser,
            adBookmakers = data.adBookmakers,
            items = initial,
            popularComments = popularComments,
            headerBanner = data.headerBanner,
            sports = sports,
            sport = sport,
            state = state,
            topLeaguesLeaderboards = topLeaguesLeaderboards,
        )
    }

    /**
     * Order matters because later inserts search the list again. Example with [A, Marker, B] and
     * every widget present: teaser gives [T, A, Marker, B]; ads give [T, A, Marker, Ad, B];
     * rate-us gives [R, S, T, A, Marker, Ad, B]; top leagues give [..., Marker, L, Ad, B];
     * comments go after the last marker, giving [..., Marker, C, L, Ad, B]; the header banner goes
     * first.
     */
    private fun composeFeedItems(
        showRateUs: Boolean,
        teaser: FeedItem?,
        adBookmakers: List<AdModel>,
        items: List<FeedItem>,
        popularComments: PopularComments?,
        headerBanner: AdsHeaderBannerModel?,
        sports: List<SportModel>,
        sport: SportModel,
        state: MainFeedScreenState,
        topLeaguesLeaderboards: TopLeaguesLeaderboardsData?,
    ): List<FeedItem> {
        // The teaser must be placed before the ad insertion so that it sits at the very top of the
        // content, above the first section marker.
        var list = items.toMutableList().apply {
            if (teaser != null) {
                add(0, teaser)
            }
        }.let { feedItems ->
            insertAdBookmakers(
                items = feedItems,
                ads = adBookmakers,
            )
        }

        // The rate-us banner and an 8-unit spacer are prepended together, so removeRateUs later
        // leaves the spacer in place.
        if (showRateUs) {
            list = listOf(
                RateUsBannerItem.INSTANCE,
                SpaceItem("rate_us_bottom_offset_item_id", 8),
            ) + list
        }

        // Top leagues are inserted before popular comments; with a single marker both go right
        // after it, and comments end up first because they are inserted second at the same index.
        list = insertPopularComments(
            items = insertTopLeagues(
                items = list,
                topLeaguesLeaderboards = topLeaguesLeaderboards,
            ),
            popularComments = popularComments,
            sports = sports,
            sport = sport,
            state = state,
        )

        // The header banner gets an 8 bottom padding only when the rate-us banner follows it,
        // otherwise 0.
        return if (headerBanner != null) {
            listOf(
                AdBannerUIModel(
                    id = HEADER_BANNER_ID,
                    imageUrl = headerBanner.banner,
                    bottomPadding = if (showRateUs) {
                        8
                    } else {
                        0
                    },
                ),
            ) + list
        } else {
            list
        }
    }

    /**
     * Replaces each PollModel with the rows the poll mapper produces, keeping only rows that are
     * FeedItem; every other item is kept as a single-element list.
     */
    private fun expandPolls(
        feedData: List<FeedItem>,
        state: MainFeedScreenState,
    ): List<FeedItem> =
        feedData.flatMap {
            if (it is PollModel) {
                // True only when the state has input for this poll with at least one selected
                // option; no input or an empty selection gives false.
                val hasUserVotedForPoll =
                    state.pollInputData.find { input -> input.pollId == it.id }?.selectedOptionsIds?.isNotEmpty() == true
                pollUIMapper.mapPoll(
                    poll = it,
                    voteEnabled = hasUserVotedForPoll,
                    isExpanded = state.pollExpandedIds.contains(it.id),
                ).filterIsInstance<FeedItem>()
            } else {
                listOf(it)
            }
        }

    /**
     * Returns the list unchanged when the mapper yields null; otherwise inserts all mapped rows as
     * a block.
     */
    private fun insertPopularComments(
        items: List<FeedItem>,
        popularComments: PopularComments?,
        sports: List<SportModel>,
        sport: SportModel,
        state: MainFeedScreenState,
    ): List<FeedItem> {
        val uiModel = commentsPopularUIMapper.mapPopularComments(
            popularComments = popularComments,
            popularCommentsFilter = state.popularCommentsFilter,
            sports = sports,
            currentUserId = state.authUserId,
            sport = sport,
            currentUserRoles = state.currentUserRoles,
            popularCommentsScrollState = state.popularCommentsScrollState.toScrollState2(),
        ) ?: return items

        val mutableList = items.toMutableList()
        // Popular comments go right after the last section marker
        val dividerPosition = mutableList.indexOfLast { it is SectionMarker }

        // With no SectionMarker in the list, the mapped comments are dropped and the list stays as
        // it was.
        if (dividerPosition != -1) {
            mutableList.addAll(dividerPosition + 1, uiModel)
        }

        return mutableList
    }


    /**
     * Places the single mapped leaderboard row right after the first SectionMarker; a null mapping
     * or a missing marker leaves the list unchanged.
     */
    private fun insertTopLeagues(
        items: List<FeedItem>,
        topLeaguesLeaderboards: TopLeaguesLeaderboardsData?,
    ): List<FeedItem> {
        val uiModel = topLeaguesLeaderboardsUIMapper.mapTopLeagues(topLeaguesLeaderboards)
            ?: return items

        val mutableList = items.toMutableList()
        val divider = mutableList.indexOfFirst { it is SectionMarker }
        if (divider != -1) {
            mutableList.add(divider + 1, uiModel)
        }
        return mutableList
    }

    /**
     * Shared by composeFeedItems and withWidget: maps the ad list to one row and puts it right
     * after the first SectionMarker, or returns the input when the mapping is null or no marker
     * exists.
     */
    private fun insertAdBookmakers(
        items: List<FeedItem>,
        ads: List<AdModel>,
    ): List<FeedItem> {
        val uiModel = adBookmakersWidgetUIMapper.mapAdsList(ads) ?: return items

        val mutableList = items.toMutableList()
        val divider = mutableList.indexOfFirst { it is SectionMarker }
        if (divider != -1) {
            mutableList.add(divider + 1, uiModel)
        }
        return mutableList
    }

    /**
     * A null matches list gives no widget; otherwise the result is whatever the match mapper
     * returns for the matches and the ad.
     */
    private fun buildBestPostsWidget(
        matches: List<Match>?,
        teaserAd: TeaserAd?,
    ): FeedItem? = matches?.let { matchShortTeaserUIMapper.mapMatchesBlock(it, teaserAd) }

    /**
     * An empty best-posts list skips the search entirely, and the input is returned as a new
     * mutable copy either way.
     */
    private fun insertBestPosts(
        data: List<FeedItem>,
        bestPosts: List<PostFeedModel>,
    ): List<FeedItem> {
        val mutableList = data.toMutableList()
        if (bestPosts.isNotEmpty()) {
            // Best posts are inserted after the n-th post of the feed
            val targetIndex = mutableList.indexOfNth(BEST_POSTS_INSERT_POSITION_IN_FEED) { item ->
                isPostItem(item)
            }
            // indexOfNth returns -1 when it cannot find that many posts, so a short feed gets no
            // best-posts block at all.
            if (targetIndex != -1) {
                mutableList.addAll(
                    index = targetIndex + 1,
                    elements = bestPostsUIMapper.mapItems(bestPosts),
                )
            }
        }
        return mutableList
    }

    /**
     * Keeps only the raw polls so they can be appended to loadedPolls.
     */
    private fun extractPollModels(data: List<FeedItem>) = data.filterIsInstance<PollModel>()

    /**
     * Ends a loading round without new data: loading flags are cleared, hasError is set, and the
     * last row is removed, which is the LoadingMoreItem when resetPollState ran just before.
     */
    fun markDataLoaded(screenState: MainFeedScreenState): MainFeedScreenState =
        screenState.copy(
            loading = false,
            loadingMore = false,
            refreshEnabled = true,
            hasError = true,
            data = screenState.data.toMutableList().apply {
                // On an empty list this has nothing to remove; the call's name signals a null
                // result rather than an exception.
                removeLastOrNull()
            },
        )

    /**
     * Appends a further page: the trailing row is removed, then the new items are added after the
     * poll expansion and role copy that updateFeedData uses, without rebuilding any widgets.
     */
    fun applyFeedData(
        screenState: MainFeedScreenState,
        dataModel: FeedData,
    ): MainFeedScreenState {
        val loadedPollsFromNewData = extractPollModels(dataModel.items)
        return screenState.copy(
            loading = false,
            loadingMore = false,
            hasMore = dataModel.hasMore,
            refreshEnabled = true,
            hasError = dataModel.error != null,
            data = screenState.data.toMutableList().apply {
                // This must run before addAll, otherwise the appended page would land before the
                // loading row and the loading row would stay in the list.
                removeLastOrNull()
                addAll(
                    expandPolls(dataModel.items, screenState).map {
                        if (it is PostFeedModel) {
                            it.copy(currentUserRoles = screenState.currentUserRoles)
                        } else {
                            it
                        }
                    },
                )
            },
            loadedPolls = screenState.loadedPolls + loadedPollsFromNewData,
        )
    }

    /**
     * Replaces the whole list with one ErrorItem and turns off both paging and pull-to-refresh.
     */
    fun showErrorPlaceholder(screenState: MainFeedScreenState): MainFeedScreenState =
        screenState.copy(
            loading = false,
            hasMore = false,
            refreshEnabled = false,
            hasError = true,
            data = listOf(ErrorItem()),
        )

    /**
     * Finds the first item of the matching kind and id, then swaps it for a copy with one more
     * comment. Example: a post with 5 comments becomes 6 at the same index.
     */
    fun incrementCommentCount(
        id: String,
        contentType: ContentType,
        state: MainFeedScreenState,
    ): MainFeedScreenState {
        // Any content type other than POST is matched against news items only.
        val isPost = contentType == ContentType.POST

        return state.copy(
            data = state.data.toMutableList().apply {
                val position = indexOfFirst {
                    (isPost && it is PostFeedModel && it.id == id) ||
                            (!isPost && it is NewsFeedModel && it.id == id)
                }
                if (position != -1) {
                    // Removing and re-adding at the same position keeps the list order; the else
                    // branch cannot be reached, because the search only matches posts or news.
                    val targetItem = removeAt(position)
                    when (targetItem) {
                        is PostFeedModel ->
                            add(
                                position,
                                targetItem.copy(
                                    commentsCount = targetItem.commentsCount + 1,
                                ),
                            )

                        is NewsFeedModel ->
                            add(
                                position,
                                targetItem.copy(
                                    commentsCount = targetItem.commentsCount + 1,
                                ),
                            )

                        else -> Unit
                    }
                }
            },
        )
    }

    /**
     * Inserts the ad row into the current list and records the ad models in bookmakersWidgetAd.
     */
    fun withWidget(
        screenState: MainFeedScreenState,
        widget: List<AdModel>,
    ): MainFeedScreenState =
        screenState.copy(
            data = insertAdBookmakers(
                items = screenState.data,
                ads = widget,
            ),
            bookmakersWidgetAd = widget,
        )

    /**
     * Rebuilds only the cards of every match teaser container from the stored teaserMatches and
     * the new ad, and stores the ad in teaserAd.
     */
    fun updateBestPosts(
        screenState: MainFeedScreenState,
        teaserAd: TeaserAd?,
    ): MainFeedScreenState {
        return screenState.copy(
            data = screenState.data.map { item ->
                if (item is MatchShortTeaserContainerUIModel) {
                    val required = matchShortTeaserUIMapper.mapMatchesBlock(
                        matches = screenState.teaserMatches,
                        noGroupTeaserAd = teaserAd,
                    )?.teaserMatchesCards
                    // A null or empty mapping keeps the old cards, so the container never ends up
                    // empty through this path.
                    if (!required.isNullOrEmpty()) {
                        item.copy(teaserMatchesCards = required)
                    } else {
                        item
                    }
                } else {
                    item
                }
            },
            teaserAd = teaserAd,
        )
    }

    /**
     * Drops the banner rows only; the spacer added next to the banner in composeFeedItems stays.
     */
    fun removeRateUs(state: MainFeedScreenState): MainFeedScreenState =
        state.copy(
            data = state.data.filterNot { it is RateUsBannerItem },
        )

    /**
     * Puts the screen into full reload mode: four LoaderItem placeholders by default replace all
     * rows, and loadedPolls and pollExpandedIds are cleared because updateFeedData appends to them
     * afterwards.
     */
    fun reloadDataProgressState(
        screenState: MainFeedScreenState,
        loaders: List<FeedItem> = listOf(
            LoaderItem(),
            LoaderItem(),
            LoaderItem(),
            LoaderItem(),
        ),
    ): MainFeedScreenState {
        return screenState.copy(
            loading = true,
            hasMore = false,
            refreshEnabled = false,
            hasError = false,
            data = loaders,
            reloadTimeMs = System.currentTimeMillis(),
            loadedPolls = emptyList(),
            pollExpandedIds = emptySet(),
        )
    }

    /**
     * Predicate for insertBestPosts; only PostFeedModel rows count toward the insertion position.
     */
    private fun isPostItem(item: FeedItem): Boolean = item is PostFeedModel

    /**
     * Starts loading a further page: sets the loading flags and appends one LoadingMoreItem, which
     * applyFeedData or markDataLoaded remove as the last row.
     */
    fun resetPollState(screenState: MainFeedScreenState): MainFeedScreenState {
        return screenState.copy(
            loading = true,
            loadingMore = true,
            refreshEnabled = false,
            hasError = false,
            data = screenState.data + LoadingMoreItem(),
        )
    }

    /**
     * Records a tap on a poll option in pollInputData, then recomputes selection and button state
     * for all poll rows. Example: a multi-choice poll with {a, b} and a select of c gives {a, b,
     * c}; a single-choice poll with {a} and a select of c gives {c}.
     */
    fun updatePollOption(
        state: MainFeedScreenState,
        model: PollFeedWidgetOptionUIModel,
        isSelected: Boolean,
    ): MainFeedScreenState {
        val currentPollInput = state.pollInputData.find { model.pollId == it.pollId }

        // When the poll has no input yet, a new entry is made: the option alone when selecting, or
        // an empty set when deselecting.
        val pollInput = (currentPollInput?.copy(
            selectedOptionsIds =
                if (isSelected) {
                    selectPollVoters(model, currentPollInput.selectedOptionsIds) + model.optionId
                } else {
                    selectPollVoters(model, currentPollInput.selectedOptionsIds) - model.optionId
                },
        ) ?: PollsInputData(
            pollId = model.pollId,
            selectedOptionsIds = if (isSelected) {
                setOf(model.optionId)
            } else {
                emptySet()
            },
        ))

        // The old entry for this poll is filtered out and the new one appended, so each poll id
        // has at most one input entry.
        return markPollVotes(
            state =
                state.copy(
                    pollInputData =
                        state.pollInputData
                            .filter { model.pollId != it.pollId } + pollInput,
                ),
        )
    }

    /**
     * For single-choice polls, previous selections are discarded, so adding one option replaces
     * them and removing one leaves nothing selected.
     */
    private fun selectPollVoters(
        model: PollFeedWidgetOptionUIModel,
        selectedOptionIds: Set<String>,
    ): Set<String> {
        val singleChoiceVote = model.type == PollFeedWidgetOptionUIModel.Type.SINGLE_CHOICE
        return if (singleChoiceVote) {
            emptySet()
        } else {
            selectedOptionIds
        }
    }

    /**
     * Sets selected on each option row from pollInputData by poll id and option id, and enables a
     * vote button only when its key matches a poll with a non-empty selection.
     */
    private fun markPollVotes(state: MainFeedScreenState): MainFeedScreenState {
        return state.copy(
            data = state.data.map { item ->
                when (item) {
                    is PollFeedWidgetOptionUIModel -> {
                        val isSelected =
                            state.pollInputData.find {
                                it.pollId == item.pollId && it.selectedOptionsIds.contains(item.optionId)
                            } != null
                        item.copy(selected = isSelected)
                    }

                    is PollFeedWidgetVoteButtonUIModel -> {
                        val isEnabled =
                            state.pollInputData.find { it.pollId == item.key && it.selectedOptionsIds.isNotEmpty() } !=
                                null
                        item.copy(enabled = isEnabled)
                    }

                    else -> item
                }
            },
        )
    }

    /**
     * Example: leagueIsNotAvailable true on a "FOOTBALL" sport gives userIsPremium false and
     * showPremiumButton true; false makes the user premium and hides the button.
     */
    fun updateLeaguesVisibility(
        state: MainFeedScreenState,
        leagueIsNotAvailable: Boolean,
    ): MainFeedScreenState =
        state.copy(
            userIsPremium = !leagueIsNotAvailable,
            showPremiumButton = leagueIsNotAvailable && (state.selectedSport.hasLeagues || state.selectedSport.slug == "FOOTBALL"),
        )

    /**
     * Toggles a poll between expanded and collapsed: all keyed rows whose key equals the poll id
     * are removed, and the rows mapped again are inserted where the first of them was.
     */
    fun updatePollWidget(
        state: MainFeedScreenState,
        pollId: String,
    ): MainFeedScreenState {
        val needToUpdateIndex = state.data.indexOfFirst { it is FeedItemKeyed && it.key == pollId }

        if (needToUpdateIndex != -1) {
            // The poll must already be in loadedPolls; otherwise the state is returned unchanged
            // even though rows were found.
            val updatedPoll =
                state.loadedPolls.find { it.id == pollId }
                    ?: return state

            // Expansion flips the current state, and the same flag decides both the mapping and
            // the update to pollExpandedIds below.
            val needToExpand = !state.pollExpandedIds.contains(updatedPoll.id)

            // Filtering removes the poll rows wherever they are; reinserting at the first row's
            // index keeps the block in place, provided its rows were contiguous.
            val mutableData = state.data.filterNot { it is FeedItemKeyed && it.key == pollId }.toMutableList()

            val selectedOptionForPoll = state.pollInputData.find { it.pollId == updatedPoll.id }

            val hasUserVotedForPoll = selectedOptionForPoll?.selectedOptionsIds?.isNotEmpty() == true

            mutableData.addAll(
                index = needToUpdateIndex,
                elements =
                    pollUIMapper.mapPoll(
                        poll = updatedPoll,
                        voteEnabled = hasUserVotedForPoll,
                        isExpanded = needToExpand,
                    ).filterIsInstance<FeedItem>(),
            )

            return state.copy(
                data = mutableData,
                pollExpandedIds = if (needToExpand) state.pollExpandedIds + pollId else state.pollExpandedIds - pollId,
            )
        } else {
            return state
        }
    }

    /**
     * Applies a new signed-in user: the popular comments block is mapped again for that user and
     * roles, and every post gets the new roles.
     */
    fun updateUserInfo(
        state: MainFeedScreenState,
        userId: String,
        userRoles: Set<UserRole>,
    ): MainFeedScreenState {
        // Every FeedItemMarker row is treated as part of the popular comments block: all are
        // removed, and the new block goes at the index of the first one.
        val position = state.data.indexOfFirst { it is FeedItemMarker }
        val uiModel =
            commentsPopularUIMapper.mapPopularComments(
                popularComments = state.popularCommentsData,
                popularCommentsFilter = state.popularCommentsFilter,
                sports = state.sports,
                currentUserId = userId,
                sport = state.selectedSport,
                currentUserRoles = userRoles,
                popularCommentsScrollState = state.popularCommentsScrollState.toScrollState2(),
            )
        val withoutMarker = state.data.filterNot { it is FeedItemMarker }.toMutableList()
        // With no marker or a null mapping, nothing is inserted, so a null mapping leaves the list
        // without the old block.
        if (position != -1 && uiModel != null) {
            withoutMarker.addAll(position, uiModel)
        }
        return state.copy(
            data =
                withoutMarker.map {
                    if (it is PostFeedModel) {
                        it.copy(currentUserRoles = userRoles)
                    } else {
                        it
                    }
                },
            authUserId = userId,
            currentUserRoles = userRoles,
        )
    }

    /**
     * Swaps in a fresh PollModel, for example after a vote: its rows are rebuilt in place with the
     * current selection and expansion, and the stored copy in loadedPolls is replaced.
     */
    fun replacePollWidget(
        state: MainFeedScreenState,
        poll: PollModel,
    ): MainFeedScreenState {
        val needToUpdateIndex =
            state.data.indexOfFirst {
                it is FeedItemKeyed && it.key == poll.id
            }

        // A poll that has no rows on screen leaves both the rows and loadedPolls untouched.
        if (needToUpdateIndex == -1) {
            return state
        }

        val mutableData =
            state.data.filterNot {
                it is FeedItemKeyed && it.key == poll.id
            }.toMutableList()

        val selectedOptionForPoll = state.pollInputData.find { it.pollId == poll.id }

        val hasUserVotedForPoll = selectedOptionForPoll?.selectedOptionsIds?.isNotEmpty() == true

        mutableData.addAll(
            index = needToUpdateIndex,
            elements =
                pollUIMapper.mapPoll(
                    poll = poll,
                    voteEnabled = hasUserVotedForPoll,
                    isExpanded = state.pollExpandedIds.contains(poll.id),
                ).filterIsInstance<FeedItem>(),
        )

        return state.copy(
            data = mutableData,
            loadedPolls = state.loadedPolls.map { if (it.id == poll.id) poll else it },
        )
    }

    /**
     * Removes every post with this id; news and other rows are never affected.
     */
    fun removePost(
        state: MainFeedScreenState,
        id: String,
    ): MainFeedScreenState =
        state.copy(
            data =
            state.data.filterNot {
                it is PostFeedModel && it.id == id
            },
        )

    /**
     * Updates the rating of the matching post by the reaction count. Example: rating 10 with 2
     * reactions gives 12 for VOTE_UP and 8 for VOTE_DOWN; any other result leaves 10.
     */
    fun applyVoteResult(
        state: MainFeedScreenState,
        data: VoteChange,
    ): MainFeedScreenState =
        state.copy(
            data =
            state.data.map {
                if (it is PostFeedModel && it.id == data.postId) {
                    val newRating =
                        when (data.vote) {
                            VoteResult.VOTE_UP -> it.voteRatingModel.rating + data.reactionsCount
                            VoteResult.VOTE_DOWN -> it.voteRatingModel.rating - data.reactionsCount

                            else -> it.voteRatingModel.rating
                        }
                    it.copy(
                        voteRatingModel =
                        it.voteRatingModel.copy(
                            rating = newRating,
                        ),
                    )
                } else {
                    it
                }
            },
        )

    /**
     * Replaces the vote rating of the comment with this id in every popular-comments row, stores
     * the given scroll state on those rows, and clears any earlier vote error.
     */
    fun updateCommentVote(
        commentId: String,
        state: MainFeedScreenState,
        voteRatingModel: VoteRating,
        scrollState: ScrollState,
    ): MainFeedScreenState =
        state.copy(
            data =
            state.data.map { item ->
                if (item is PopularCommentsCommentsRowUIModel) {
                    item.copy(
                        comments = (item.comments).map { comment ->
                            if (comment.id == commentId) {
                                comment.copy(
                                    voteRating = commentsPopularUIMapper.mapVoteRating(voteRatingModel),
                                )
                            } else {
                                comment
                            }
                        },
                        commentsScrollState = scrollState,
                    )
                } else {
                    item
                }
            },
            popularCommentsVoteError = null,
        )

    /**
     * Calling this without an error clears the stored one.
     */
    fun setPopularCommentsVoteError(
        state: MainFeedScreenState,
        e: Throwable? = null,
    ) = state.copy(
        popularCommentsVoteError = e,
    )

    /**
     * Rebuilds the popular comments block for another filter and resets its scroll to a default
     * ScrollState; with no marker row or a null mapping, the state is returned unchanged,
     * including the old filter.
     */
    fun setPopularCommentsFilter(
        state: MainFeedScreenState,
        type: PopularCommentsFilterType,
    ): MainFeedScreenState {
        val position = state.data.indexOfFirst { it is FeedItemMarker }
        if (position != -1) {
            val uiModel =
                commentsPopularUIMapper.mapPopularComments(
                    popularComments = state.popularCommentsData,
                    popularCommentsFilter = type,
                    sports = state.sports,
                    currentUserId = state.authUserId,
                    sport = state.selectedSport,
                    currentUserRoles = state.currentUserRoles,
                    popularCommentsScrollState = ScrollState().toScrollState2(),
                )
            if (uiModel != null) {
                // The same marker rule as updateUserInfo: all marker rows are removed and the new
                // block goes where the first one was.
                val removedMarker = state.data.filterNot { it is FeedItemMarker }.toMutableList()
                removedMarker.addAll(position, uiModel)
                return state.copy(
                    data = removedMarker,
                    popularCommentsFilter = type,
                    popularCommentsScrollState = ScrollState(),
                )
            }
        }
        return state
    }

    /**
     * Removes a comment both from the source data used for later rebuilds and from every rendered
     * comments row.
     */
    fun removeComment(
        commentId: String,
        state: MainFeedScreenState,
    ): MainFeedScreenState =
        state.copy(
            popularCommentsData =
            when (state.popularCommentsFilter) {
                // Only the list behind the active filter is edited; the other list keeps the
                // comment until it is rebuilt from elsewhere. Null data stays null.
                PopularCommentsFilterType.BY_DAY -> {
                    state.popularCommentsData?.copy(
                        strongMessages =
                        state.popularCommentsData.strongMessages.filter { comment ->
                            comment.id != commentId
                        },
                    )
                }

                PopularCommentsFilterType.BY_WEEK -> {
                    state.popularCommentsData?.copy(
                        commentsOfTheWeek =
                        state.popularCommentsData.commentsOfTheWeek.filter { comment ->
                            comment.id != commentId
                        },
                    )
                }
            },
            data =
            state.data.map { item ->
                if (item is PopularCommentsCommentsRowUIModel) {
                    // The existing scroll state is passed through unchanged, so the row keeps its
                    // position after the removal.
                    item.copy(
                        comments =
                        (item.comments).filter { comment ->
                            comment.id != commentId
                        },
                        commentsScrollState = item.commentsScrollState,
                    )
                } else {
                    item
                }
            },
        )

    companion object {
        // Fixed id of the header banner row, so it keeps the same identity across rebuilds.
        private const val HEADER_BANNER_ID = "header_banner_id"
        // Passed to indexOfNth in insertBestPosts, which sets how many posts come before the
        // best-posts block.
        private const val BEST_POSTS_INSERT_POSITION_IN_FEED = 4
    }
}

/**
 * Copies scrollValue into index and scrollOffset into offset, as the popular comments mapper takes
 * ScrollState2.
 */
private fun ScrollState.toScrollState2() = ScrollState2(index = scrollValue, offset = scrollOffset)

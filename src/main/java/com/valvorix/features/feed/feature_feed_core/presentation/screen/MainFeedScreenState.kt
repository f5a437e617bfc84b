/*
 * Holds one immutable snapshot of the main feed screen. It covers the loading and paging flags,
 * the feed blocks and the chosen sport, user details, teaser matches, ads, poll state and popular
 * comments. Every property has a default, so calling the constructor with no arguments gives the
 * initial state, and changes are made by copying with new values. Poll answers are kept as
 * PollsInputData entries next to the loaded polls and the set of expanded poll ids.
 */
package com.valvorix.features.feed.feature_feed_core.presentation.screen

import com.valvorix.common.common_models.domain.FeedItem as FeedBlock
import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.common.common_models.domain.ads.AdsDomainModel as BookmakersWidgetAdData
import com.valvorix.common.common_models.domain.match.ShortTeaserMatchModel as TeaserMatchData
import com.valvorix.common.common_models.domain.poll.PollModel as PollBlock
import com.valvorix.common.common_models.domain.ads.TeaserAd
import com.valvorix.common.common_models.domain.comments.PopularComments
import com.valvorix.common.common_models.domain.season.TopLeaguesLeaderboardsData
import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.common.common_ui.presentation.ui_model.ScrollState
import com.valvorix.common.common_ui.presentation.ui_model.feed.PopularCommentsFilterType

/**
 * Nullable properties such as teaserMatches, teaserAd, bookmakersWidgetAd and popularCommentsData
 * default to null, which keeps "no value" apart from an empty list. currentUserRoles starts as a
 * set holding only UserRole.USER rather than an empty set.
 */
data class MainFeedScreenState(
    val loading: Boolean = false,
    val userInfoLoading: Boolean = false,
    val loadingMore: Boolean = false,
    val hasMore: Boolean = false,
    val userIsPremium: Boolean = false,
    val showPremiumButton: Boolean = false,
    val refreshEnabled: Boolean = true,
    val hasError: Boolean = false,
    val data: List<FeedBlock> = emptyList(),
    val selectedSport: SportModel = SportModel.ALL_SPORTS,
    val bestPostShown: Boolean = false,
    val authUserId: String = "",
    val sports: List<SportModel> = emptyList(),
    val teaserMatches: List<TeaserMatchData>? = null,
    val teaserAd: TeaserAd? = null,
    val bookmakersWidgetAd: List<BookmakersWidgetAdData>? = null,
    val reloadTimeMs: Long = 0,
    val currentUserRoles: Set<UserRole> = setOf(UserRole.USER),
    val pollInputData: List<PollsInputData> = emptyList(),
    val loadedPolls: List<PollBlock> = emptyList(),
    val pollExpandedIds: Set<String> = emptySet(),
    val popularCommentsData: PopularComments? = null,
    val topLeaguesLeaderboards: TopLeaguesLeaderboardsData? = null,
    val popularCommentsFilter: PopularCommentsFilterType = PopularCommentsFilterType.BY_DAY,
    val popularCommentsVoteError: Throwable? = null,
    val popularCommentsScrollState: ScrollState = ScrollState(),
)

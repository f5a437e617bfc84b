/*
 * Holds the whole state of the club feed main screen as one immutable data class, so each change
 * is a copy with updated fields. Its defaults describe the starting screen: nothing loaded, no
 * errors, the first page with twenty items, and only the USER role.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.state

import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.common.common_models.domain.comments.PopularComments
import com.valvorix.common.common_models.domain.poll.PollModel
import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.common.common_ui.presentation.ui_model.ScrollState2
import com.valvorix.common.common_ui.presentation.ui_model.feed.PopularCommentsFilterType

/**
 * Error and loading are flagged twice, once for the screen as a whole and once for the feed list,
 * so each can fail or load on its own. Both item lists are typed as Any, so nothing here checks
 * what kinds of item they hold.
 */
public data class ClubFeedMainScreenState(
    val renderItems: List<Any> = emptyList(),
    val feedItems: List<Any> = emptyList(),
    val error: Boolean = false,
    val loading: Boolean = false,
    val feedItemsError: Boolean = false,
    val feedItemsLoading: Boolean = false,
    val hasMore: Boolean = false,
    val pageSize: Int = 20,
    val pageNumber: Int = 1,
    val adPosition: Int = 3,
    val adOffset: Int = 10,
    val showRateUsBanner: Boolean = false,
    val adsHeaderBannerModel: AdsHeaderBannerModel? = null,
    val adsBookmakersWidget: List<Any>? = null,
    val authUserId: String = "",
    val currentUserRoles: Set<UserRole> = setOf(UserRole.USER),
    val pollInputData: List<PollsInputData> = emptyList(),
    val loadedPolls: List<PollModel> = emptyList(),
    val pollExpandedIds: Set<String> = emptySet(),
    val popularCommentsData: PopularComments? = null,
    val popularCommentsFilter: PopularCommentsFilterType = PopularCommentsFilterType.BY_DAY,
    val popularCommentsVoteError: Throwable? = null,
    val popularCommentsScrollState: ScrollState2 = ScrollState2(),
)

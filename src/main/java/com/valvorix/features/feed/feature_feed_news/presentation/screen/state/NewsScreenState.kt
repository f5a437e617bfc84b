package com.valvorix.features.feed.feature_feed_news.presentation.screen.state

import com.valvorix.common.common_models.domain.BaseFeedItem
import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.common.common_models.domain.comments.PopularComments
import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.common.common_ui.presentation.ui_model.ScrollState
import com.valvorix.common.common_ui.presentation.ui_model.feed.PopularCommentsFilterType

/**
 * What the news feed shows: the rendered items, paging and refresh flags, the selected sport, the
 * popular comments block and the new-news indicator.
 */
data class NewsScreenState(
    val data: List<BaseFeedItem> = emptyList(),
    val loading: Boolean = false,
    val loadingMore: Boolean = false,
    val hasMore: Boolean = false,
    val hasError: Boolean = false,
    val refreshEnabled: Boolean = false,
    val selectedSport: SportModel? = null,
    val sports: List<SportModel> = emptyList(),
    val sportPopularButtonVisible: Boolean = false,
    val userIsPremium: Boolean = false,
    val showPremiumButton: Boolean = false,
    val firstNewsId: String = "",
    val showUpdateIndicator: Boolean = false,
    val indicatorNewItemsCount: Int = 0,
    val popularComments: PopularComments? = null,
    val popularCommentsConfig: List<SportModel> = emptyList(),
    val popularCommentsFilterSelected: PopularCommentsFilterType = PopularCommentsFilterType.BY_DAY,
    val popularCommentScrollState: ScrollState = ScrollState(),
    val popularCommentsVoteError: Throwable? = null,
    val authUserId: String = "",
    val currentUserRoles: Set<UserRole> = setOf(UserRole.USER),
    val isViewActive: Boolean = true,
    val adsHeaderBannerModel: AdsHeaderBannerModel? = null,
)

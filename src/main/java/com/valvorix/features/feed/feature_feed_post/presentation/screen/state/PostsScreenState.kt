/*
 * Holds the posts screen's immutable state; every field has a default, so PostsScreenState() is
 * the starting screen and later changes are made with copy.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.state

import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.common.common_ui.presentation.ui_model.posts_feed.PostsFeedFilter

/**
 * Defaults start with refresh and the filter switcher on, POPULAR selected out of POPULAR and NEW,
 * only the USER role, and no selectedSport; data and voteProgressSet hold Any, so readers must
 * cast their items.
 */
data class PostsScreenState(
    val loading: Boolean = false,
    val userInfoLoading: Boolean = false,
    val loadingMore: Boolean = false,
    val hasMore: Boolean = false,
    val showPremiumButton: Boolean = false,
    val refreshEnabled: Boolean = true,
    val hasError: Boolean = false,
    val data: List<Any> = emptyList(),
    val voteProgressSet: Set<Any> = emptySet(),
    val selectedSport: SportModel? = null,
    val bestPostShown: Boolean = false,
    val authUserId: String = "",
    val sports: List<SportModel> = emptyList(),
    val postFilterSwitcherVisible: Boolean = true,
    val postFilterSelected: PostsFeedFilter = PostsFeedFilter.POPULAR,
    val availablePostFilters: List<PostsFeedFilter> = listOf(PostsFeedFilter.POPULAR, PostsFeedFilter.NEW),
    val currentUserRoles: Set<UserRole> = setOf(UserRole.USER),
    val userIsPremium: Boolean = false,
)

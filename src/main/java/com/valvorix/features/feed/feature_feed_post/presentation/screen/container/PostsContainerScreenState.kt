/*
 * Immutable snapshot of the posts container screen, replaced whole by the reducer's copies. Its
 * defaults describe an idle screen with no sport selected.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.container

import com.valvorix.common.common_models.domain.SportModel

internal data class PostsContainerScreenState(
    val selectedSport: SportModel? = null,
    val sports: List<SportModel> = emptyList(),
    val loading: Boolean = false,
    val hasError: Boolean = false,
    val showPremiumButton: Boolean = false,
    val userIsPremium: Boolean = false,
    val hasUnreadDiscussions: Boolean = false,
    )

/*
 * Pure screen-state transitions: each method returns a changed copy of the given state and never
 * mutates it. Callers must keep the returned value.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.container

import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.features.feed.feature_feed_post.domain.model.PostsFeedData

internal class PostsContainerReducer {
    // Premium sports and football both offer the premium button
    private fun isPremiumSport(sport: SportModel?): Boolean {
        // A null sport gives false. This name check is case-sensitive, unlike the sport lookup in
        // applyFeedData.
        return sport?.hasLeagues == true || sport?.name == "FOOTBALL"
    }

    fun showLoading(state: PostsContainerScreenState): PostsContainerScreenState {
        return state.copy(
            loading = true,
            hasError = false,
        )
    }

    fun applyFeedData(
        state: PostsContainerScreenState,
        data: PostsFeedData,
        sportName: String?,
    ): PostsContainerScreenState {
        // A name such as "football" matches a sport named FOOTBALL. A null name or no match falls
        // back to data.defaultSport().
        val selectedSport = sportName?.let { sport ->
            data.sports().firstOrNull { it.name.equals(sport, ignoreCase = true) } ?: data.defaultSport()
        } ?: data.defaultSport()
        // The premium button reads userIsPremium from the incoming state, which this copy keeps
        // unchanged.
        return state.copy(
            selectedSport = selectedSport,
            sports = data.sports(),
            loading = false,
            hasError = data.hasError(),
            showPremiumButton = !state.userIsPremium && isPremiumSport(selectedSport),
        )
    }

    fun withSelectedSport(
        state: PostsContainerScreenState,
        selectedSport: SportModel,
    ): PostsContainerScreenState {
        // Only the selection changes; showPremiumButton keeps the value computed for the earlier
        // sport.
        return state.copy(selectedSport = selectedSport)
    }

    fun withPremiumState(
        state: PostsContainerScreenState,
        premium: Boolean,
    ): PostsContainerScreenState {
        return state.copy(
            showPremiumButton = premium && isPremiumSport(state.selectedSport),
            userIsPremium = !premium,
        )
    }
}

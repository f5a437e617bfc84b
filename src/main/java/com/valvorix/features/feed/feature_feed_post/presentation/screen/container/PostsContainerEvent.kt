/*
 * Events for the posts container: a chosen sport, a refreshed sport list with its selection, a
 * user icon and premium status. Only ShowUserIcon compares by value.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.container

import com.valvorix.common.common_models.domain.SportModel

sealed interface PostsContainerEvent {
    class SportSelected(val selectedSport: SportModel) : PostsContainerEvent

    class SportsUpdated(
        val selectedSport: SportModel,
        val sports: List<SportModel>,
    ) : PostsContainerEvent

    data class ShowUserIcon(val icon: String) : PostsContainerEvent

    class PremiumStatus(val premium: Boolean) : PostsContainerEvent
}

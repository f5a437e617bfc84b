/*
 * Events sent once to a feed screen, telling it to navigate, show a selector, a snackbar or a
 * report result, or toggle a flag. The interface is sealed, so a when over it can be exhaustive.
 */
package com.valvorix.features.feed.feature_feed_core.presentation.screen

import com.valvorix.common.common_models.domain.ComplaintStatus
import com.valvorix.common.common_models.domain.SportModel

sealed interface FeedEffect {
    object FeedScreenRetryEvent : FeedEffect
    class ToggleFlag(val enabled: Boolean) : FeedEffect
    /**
     * This is a plain class rather than a data class, so two instances are equal only if they are
     * the same object.
     */
    class ShowSportsSelector(
        val selectedSport: SportModel,
        val sports: List<SportModel>,
    ) : FeedEffect

    data class ShowAllNewsScreen(
        val selectedSport: SportModel
    ) : FeedEffect

    data class ShowUserIcon(
        val iconUrl: String,
    ) : FeedEffect

    data class ShowReportSuccessful(
        val status: ComplaintStatus
    ) : FeedEffect

    object ShowErrorEffect : FeedEffect
    object ScrollToTop : FeedEffect
    data class UnreadDiscussionsChanged(val unreadDiscussions: Boolean) : FeedEffect
    object ShowSearchScreen : FeedEffect
    object ShowPremiumScreen : FeedEffect
    object ShowProfileScreen : FeedEffect
    object ShowNotificationsScreen : FeedEffect
    object CloseScreen : FeedEffect
}

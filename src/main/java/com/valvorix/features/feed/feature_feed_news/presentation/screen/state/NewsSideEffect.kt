/*
 * Events the news feed raises once, unlike NewsScreenState, which holds what stays rendered; some
 * carry the data the receiver needs to act on them.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.screen.state

import com.valvorix.common.common_models.domain.SportModel

/**
 * One-off events of the news feed, shown by NewsFeedFragment.
 */
sealed interface NewsSideEffect {
    /**
     * Carries both the full list and the current pick, so the picker can be built from the event
     * alone.
     */
    data class ShowSportSelection(val sports: List<SportModel>, val selectedSport: SportModel) : NewsSideEffect
    data class ShowUserIcon(val iconUrl: String) : NewsSideEffect
    data object ScrollUp : NewsSideEffect
    data object ShowError : NewsSideEffect
    data object VoteError : NewsSideEffect
    data object ShowLoadMoreError : NewsSideEffect
    /**
     * A flag, not a count.
     */
    data class UnreadDiscussionsChanged(val unreadDiscussions: Boolean) : NewsSideEffect
}

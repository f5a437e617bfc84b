package com.valvorix.feature_tags_main_feed.presentation.screen

import com.valvorix.common.common_models.domain.ComplaintStatus

/**
 * One-off events of the tag main feed, shown by MainFeedFragment.
 */
sealed interface MainFeedEvent {
    data object LoadMoreEvent : MainFeedEvent
    data object ShowError : MainFeedEvent
    data object BanRequested : MainFeedEvent
    data object ComplaintSent : MainFeedEvent
    data class ComplaintStatusUpdated(val status: ComplaintStatus) : MainFeedEvent
}

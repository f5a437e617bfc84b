package com.valvorix.features.clubs.club_feed.presentation.container.model

/**
 * Pages of the club feed container, in pager order; links and the bottom menu pass them by
 * ordinal.
 */
enum class ClubFeedTabs {
    MAIN,
    POSTS,
    NEWS,
}

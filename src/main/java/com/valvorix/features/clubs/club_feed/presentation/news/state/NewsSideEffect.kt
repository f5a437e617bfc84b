package com.valvorix.features.clubs.club_feed.presentation.news.state

sealed interface NewsSideEffect {
    /**
     * The tab was tapped again while shown: the page goes back to its top.
     */
    data object RefreshScreen : NewsSideEffect
}

package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import kotlinx.coroutines.delay

internal suspend fun MainFeedViewModel.selectSeasonTournament(seasonId: String) {
    loadTagFeed(seasonId)
    // Tags reload only after the feed call returns and a 300 ms pause.
    delay(300L)
    loadTagsSuspend()
}

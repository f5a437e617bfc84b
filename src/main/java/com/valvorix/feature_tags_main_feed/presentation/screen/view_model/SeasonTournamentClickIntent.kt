package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.MediatorEvent
import kotlinx.coroutines.delay

internal suspend fun MainFeedViewModel.selectSeasonTournament(seasonId: String) {
    eventMediator.send(MediatorEvent("select_season", seasonId))
    // Statistics open only after the season is sent and a 300 ms pause.
    delay(300L)
    eventMediator.send(MediatorEvent("open_statistic"))
}

/*
 * Emits the top-leagues leaderboards for a sport into a flow collector, or null when that sport
 * should not show them.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model

import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.common.common_utils.result_api.getOrThrow
import com.valvorix.core.core_network.wrapper.Sports
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun MainFeedSportsViewModel.getTopLeaguesLeaderboardsOptional(
    collector: FlowCollector<Any?>,
    sportModel: SportModel
) {
    // The default sport loads leaderboards even when its model does not flag them; every other
    // sport needs hasTopLeaguesLeaderboards to be true.
    if (sportModel.hasTopLeaguesLeaderboards() || sportModel.sportId() == Sports.defaultSportId()) {
        val topLeaguesLeaderboards = leaguesInteractor
            .getTopLeaguesLeaderboards()
            .getOrThrow()
        collector.emit(topLeaguesLeaderboards)
    } else {
        collector.emit(null)
    }
}

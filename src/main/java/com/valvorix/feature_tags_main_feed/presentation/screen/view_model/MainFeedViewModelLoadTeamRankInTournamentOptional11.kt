/*
 * Orbit reducer step that writes a loaded list of team tournament ranks into MainFeedScreenState
 * through the view model's getMainFeedState helper.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_models.domain.team.TeamRanksInTournamentModel
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

// Применяет загруженный список рейтингов команды к состоянию экрана
internal suspend fun <SE : Any> SimpleSyntax<MainFeedScreenState, SE>.applyTeamRanks(
    model: MainFeedViewModel,
    list: List<TeamRanksInTournamentModel>,
) {
    // with makes updateTeamRanks resolve on getMainFeedState, and reduce replaces the state with
    // what it returns for the current state.
    reduce { with(model.getMainFeedState) { updateTeamRanks(state, list) } }
}

/*
 * Applies newly loaded tournaments and seasons to the screen state, then checks whether a hint
 * should show and triggers loading of match stats.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.view_model

import com.valvorix.common.common_models.domain.season.PlayerStatTournamentsAndSeasonsModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.state.PersonStatisticsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<PersonStatisticsScreenState, *>.reloadDataSeasonChange(
    model: PersonStatisticsViewModel,
    tournamentsAndSeasons: PlayerStatTournamentsAndSeasonsModel
) {
    // Reduced first, so the state holds the new data before the follow-up calls run.
    reduce { model.stateReducer.setTournamentsAndSeasons(state, tournamentsAndSeasons) }
    model.runCheckShouldShowHint()
    model.triggerLoadMatchesStats()
}

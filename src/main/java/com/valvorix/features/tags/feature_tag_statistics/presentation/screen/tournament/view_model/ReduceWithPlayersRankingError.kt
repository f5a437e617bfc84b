/*
 * Maps a players ranking load failure to screen state through the view model's state reducer,
 * inside an Orbit reduce.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.view_model

import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.state.TournamentStatisticsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Only the throwable is passed to withError; the current state is not handed to the reducer.
 */
internal suspend fun <SE : Any> SimpleSyntax<TournamentStatisticsScreenState, SE>.reduceWithPlayersRankingError(
    model: TournamentStatisticsViewModel,
    throwable: Throwable,
) = reduce { model.stateReducer.withError(throwable) }

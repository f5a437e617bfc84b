/*
 * Applies loaded teams ranking stats to screen state by delegating to the view model's state
 * reducer within an Orbit reduce.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.view_model

import com.valvorix.common.common_models.domain.statistics.TeamStat
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.state.TournamentStatisticsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * The current state, the stats and selectedSeason go to withTeamsRankingStats unchanged, and its
 * return value becomes the new state.
 */
internal suspend fun <SE : Any> SimpleSyntax<TournamentStatisticsScreenState, SE>.reduceWithTeamsRankingStats(
    model: TournamentStatisticsViewModel,
    stats: TeamStat,
    selectedSeason: String,
) = reduce { model.stateReducer.withTeamsRankingStats(state, stats, selectedSeason) }

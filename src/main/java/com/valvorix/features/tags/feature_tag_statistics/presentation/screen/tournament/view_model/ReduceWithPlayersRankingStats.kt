package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.view_model

import com.valvorix.common.common_models.domain.statistics.TournamentStats
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.state.TournamentStatisticsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

// Reduces the current state with the loaded players ranking stats for the selected season.
internal suspend fun <SE : Any> SimpleSyntax<TournamentStatisticsScreenState, SE>.reduceWithPlayersRankingStats(
    model: TournamentStatisticsViewModel,
    stats: TournamentStats,
    selectedSeason: String,
) = reduce { model.stateReducer.withPlayersRankingStats(state, stats, selectedSeason) }

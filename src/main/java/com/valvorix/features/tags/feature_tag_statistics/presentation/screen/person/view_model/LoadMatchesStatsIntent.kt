/*
 * Stores loaded match statistics in the screen state, then asks the view model to load the summary
 * widget.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.view_model

import com.valvorix.common.common_models.domain.statistics.MatchesStats
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.state.PersonStatisticsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun <SE : Any> SimpleSyntax<PersonStatisticsScreenState, SE>.loadMatchesStatsIntent(
    viewModel: PersonStatisticsViewModel,
    matchesStats: MatchesStats,
) {
    reduce { viewModel.stateReducer.reduceMatchesStats(state, matchesStats) }

    // Runs only after the reduce above completes, so the widget load starts with the match stats
    // already in state.
    viewModel.loadSummaryMatchesStatsWidgetOptional()
}

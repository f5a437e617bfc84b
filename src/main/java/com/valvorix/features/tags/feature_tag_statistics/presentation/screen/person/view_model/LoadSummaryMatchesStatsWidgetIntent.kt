/*
 * Writes player stat totals into the screen state through the view model's stateReducer. The
 * totals may be null, and the reducer receives that null unchanged, so it decides how absent
 * totals are shown.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.view_model

import com.valvorix.common.common_models.domain.statistics.PlayerStatsTotals
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.state.PersonStatisticsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun <SE : Any> SimpleSyntax<PersonStatisticsScreenState, SE>.loadSummaryMatchesStatsWidgetIntent(
    viewModel: PersonStatisticsViewModel,
    playerStatsTotals: PlayerStatsTotals?,
) {
    reduce { viewModel.stateReducer.reduceSummaryMatchesStats(state, playerStatsTotals) }
}

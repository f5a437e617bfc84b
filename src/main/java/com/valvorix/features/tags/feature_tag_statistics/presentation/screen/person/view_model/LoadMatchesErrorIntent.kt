/*
 * Records a matches-loading error: the view model's stateReducer derives the new state from the
 * current state alone, since no error details are passed in.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.view_model

import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.state.PersonStatisticsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun <SE : Any> SimpleSyntax<PersonStatisticsScreenState, SE>.loadMatchesErrorIntent(
    viewModel: PersonStatisticsViewModel,
) {
    reduce { viewModel.stateReducer.reduceMatchesError(state) }
}

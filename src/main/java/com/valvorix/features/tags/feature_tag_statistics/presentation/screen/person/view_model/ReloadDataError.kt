/*
 * Puts the person statistics screen into its error state through the shared state reducer when
 * reloading data fails.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.view_model

import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.state.PersonStatisticsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<PersonStatisticsScreenState, *>.reloadDataError(
    model: PersonStatisticsViewModel,
) {
    reduce { model.stateReducer.setError(state) }
}

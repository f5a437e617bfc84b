/*
 * Sets the screen state's player-stats hint flag to the given value in an Orbit reduce, leaving
 * every other state field unchanged, for any side-effect type SE.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.view_model

import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.state.PersonStatisticsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun <SE : Any> SimpleSyntax<PersonStatisticsScreenState, SE>.checkShouldShowHintIntent(
    shouldShow: Boolean,
) {
    reduce { state.copy(showPlayerStatsHint = shouldShow) }
}

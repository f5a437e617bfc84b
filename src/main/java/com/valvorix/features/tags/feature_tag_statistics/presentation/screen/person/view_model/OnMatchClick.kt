/*
 * Reacts to a tap on a match, either by navigating to it or by fetching the player's stats for
 * that match, keyed by tagObjectId and the match id.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.view_model

import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.state.PersonStatisticsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

// Without any stats the match screen is opened directly; otherwise the player's match stats are loaded.
internal suspend fun SimpleSyntax<PersonStatisticsScreenState, *>.onMatchClick(
    model: PersonStatisticsViewModel,
    allStatsAreEmpty: Boolean,
    id: String
) {
    if (allStatsAreEmpty) model.appNavigator.openMatch(id)
    else {
        // Only a successful result reduces state with the returned stats; any other outcome leaves
        // the state as it was.
        model.getPlayerMatchStatsInfoInteractor.checkMatchInfo(model.tagObjectId, id).onSuccessSuspend { stats ->
            reduce { model.stateReducer.setMatchStatistics(state, stats) }
        }
    }
}

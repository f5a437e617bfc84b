/*
 * Sets the loading flag through the view model's reducer setRefreshing, replacing the club feed
 * screen state with its result inside an Orbit reduce.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun <SE : Any> SimpleSyntax<ClubFeedMainScreenState, SE>.applyLoading(
    model: ClubFeedMainViewModel,
    loading: Boolean
) {
    reduce { model.stateReducer.setRefreshing(state, loading) }
}

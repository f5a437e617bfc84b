/*
 * Merges popular comments into the club feed screen state through the view model's reducer, inside
 * an Orbit reduce.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.common.common_models.domain.comments.PopularComments
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun <SE : Any> SimpleSyntax<ClubFeedMainScreenState, SE>.applyComments(
    model: ClubFeedMainViewModel,
    comments: PopularComments?
) {
    // Null comments skip the reducer and return the current state, so the previously shown data
    // stays in place.
    reduce { comments?.let { model.stateReducer.setCommentsData(state, it) } ?: state }
}

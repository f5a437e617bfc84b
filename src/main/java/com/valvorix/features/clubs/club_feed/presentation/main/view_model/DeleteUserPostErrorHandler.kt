/*
 * When deleting a user post fails, posts ShowReportDialog as a one-off side effect.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainEvent
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class DeleteUserPostErrorHandler(
    private val context: SimpleSyntax<ClubFeedMainScreenState, ClubFeedMainEvent>,
) {
    suspend operator fun invoke(error: Throwable) {
        // The state is left as it was, since no reduce is made.
        context.postSideEffect(ClubFeedMainEvent.ShowReportDialog)
    }
}

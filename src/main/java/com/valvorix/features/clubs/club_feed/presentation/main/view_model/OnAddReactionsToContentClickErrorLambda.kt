/*
 * Handles a failed add-reactions call by posting a ShowReportDialog side effect through the Orbit
 * intent it was built with, leaving the screen state untouched.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainEvent
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class OnAddReactionsToContentClickErrorLambda(
    private val intent: SimpleSyntax<ClubFeedMainScreenState, ClubFeedMainEvent>,
) {

    /**
     * The error is not inspected, so every failure leads to the same dialog.
     */
    suspend operator fun invoke(error: Throwable) {
        intent.postSideEffect(ClubFeedMainEvent.ShowReportDialog)
    }
}

/*
 * Handles a temporary ban failure by posting ShowReportDialog, the same side effect the permanent
 * ban handler posts; the throwable's type and message do not change the outcome.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainEvent
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<ClubFeedMainScreenState, ClubFeedMainEvent>.onTemporaryBanError(throwable: Throwable) {
    postSideEffect(ClubFeedMainEvent.ShowReportDialog)
}

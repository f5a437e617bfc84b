/*
 * Handles a failure while picking a report reason by posting ShowReportCancelled; every throwable
 * leads to that same side effect, regardless of its type or message.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainEvent
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<ClubFeedMainScreenState, ClubFeedMainEvent>.onReportReasonError(throwable: Throwable) {
    postSideEffect(ClubFeedMainEvent.ShowReportCancelled)
}

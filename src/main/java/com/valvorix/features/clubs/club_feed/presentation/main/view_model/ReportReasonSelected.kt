/*
 * Turns a selected complaint status into a ShowReportSuccessful side effect that carries the
 * status unchanged; screen state is not reduced here.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.common.common_models.domain.ComplaintStatus
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainEvent
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<ClubFeedMainScreenState, ClubFeedMainEvent>.onReportReasonSelected(status: ComplaintStatus) {
    postSideEffect(ClubFeedMainEvent.ShowReportSuccessful(status = status))
}

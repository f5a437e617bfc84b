/*
 * Handles a permanent ban failure by posting ShowReportDialog; every throwable gives the same side
 * effect, whatever its type or message, and screen state is left unchanged.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainEvent
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<ClubFeedMainScreenState, ClubFeedMainEvent>.onPermanentBanError(throwable: Throwable) {
    postSideEffect(ClubFeedMainEvent.ShowReportDialog)
}

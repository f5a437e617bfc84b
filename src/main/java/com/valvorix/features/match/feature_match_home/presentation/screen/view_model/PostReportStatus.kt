/*
 * Reacts to a finished post report by posting the one-shot ShowReportSent side effect to the match
 * home screen.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.view_model

import com.valvorix.common.common_models.domain.ComplaintStatus
import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeScreenSideEffect
import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<MatchHomeScreenState, MatchHomeScreenSideEffect>.postReportStatus(status: ComplaintStatus) {
    // The same ShowReportSent effect is posted for every ComplaintStatus value, and the screen
    // state is not reduced here.
    postSideEffect(MatchHomeScreenSideEffect.ShowReportSent.INSTANCE)
}

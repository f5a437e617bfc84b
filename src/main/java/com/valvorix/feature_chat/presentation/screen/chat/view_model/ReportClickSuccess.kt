/*
 * Reacts to a successful report by posting the one-off ChatEffect.ReportSent for the screen to
 * show; no state reduction happens here.
 */
package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.common.common_models.domain.ComplaintStatus
import com.valvorix.feature_chat.presentation.screen.chat.ChatEffect
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<ChatState, ChatEffect>.reportClickSuccess(status: ComplaintStatus) {
    postSideEffect(ChatEffect.ReportSent)
}
